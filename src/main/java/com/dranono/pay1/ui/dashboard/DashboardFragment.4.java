package com.dranono.pay1.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.RekycActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.Pay1Product;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard screen. Its service handlers open the flow for a single dashboard service,
 * choosing between contact support, activation, re-KYC, onboarding, kit purchase,
 * pending review and deactivation.
 */
public class DashboardFragment extends Fragment
        implements Injectable, DashboardIconAdaptor.OnDynamicActivity {
    private Context mContext;
    private JSONObject jsonObjectPanCard;

    /**
     * Checks run in a fixed order and only the first matching state acts, so contact-support wins
     * over active, active over kit-required, and so on. Reordering the branches changes which
     * screen a user sees when the payload sets several states at once. A null payload does
     * nothing.
     */
    private void handlePanCardService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","deactivated");
                // This alert passes "" as the fifth argument, where the in-process and
                // deactivation alerts below pass null. Keep each value as it stands when editing,
                // because the two dialog variants may differ.
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","activated");
                try {
                    // Only the PAN handler keeps the last active payload in this field. It is
                    // assigned only on the active branch, so it still holds an earlier payload (or
                    // null) after any other outcome.
                    jsonObjectPanCard = service_info;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a popup, or with a popup that is neither re-KYC nor step-up, an active
                // service goes straight to the module.
                if (KitUtility.isShowPopUp(service_info, "20")) {
                    if (KitUtility.isRekyc(service_info, "20")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "20");
                        // getInt throws if the counter is absent or not numeric. The outer catch
                        // then drops the whole tap, so RekycActivity is never started. The int is
                        // sent as a String extra, e.g. 7 becomes "7".
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("rekyc_flag")));
                        startActivityForResult(intent, 3001);
                    } else if (KitUtility.isStepUp(service_info, "20")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "20");
                        // The step-up path reuses the "rekyc_left_days" and "show_popup" extra
                        // keys but fills them from "trial_left_days" and "trial_flag".
                        // RekycActivity receives the same extra names for both cases.
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("20").getInt("trial_flag")));
                        startActivityForResult(intent, 3001);
                    } else {
                        // product is dereferenced only on the launch paths. A null product throws
                        // here, the outer catch swallows it, and nothing opens.
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "20");
                intent.putExtra("service_id", "20");
                // The title extra is always set. The plan extra is added only when a plan is
                // found, so the receiver must handle a missing "plan".
                KitPlan kitPlan = KitUtility.getPlan(service_info, "20");
                if (kitPlan == null) {
                    intent.putExtra("title", "Pan Service");
                } else {
                    intent.putExtra("title", "Pan Service");
                    intent.putExtra("plan", kitPlan);
                }

                // The landing-page lookup has its own catch, so a missing service entry or
                // "landing_page" key only leaves out the landing extras. The plans screen still
                // opens.
                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("20");
                    // The landing extras are added only for a present, non-empty value. Any JSON
                    // type is accepted because it is passed on as its toString() text.
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "PAN Card");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request code distinguishes results in onActivityResult. PAN uses 3001 for
                // re-KYC and plans, and 3002 for onboarding.
                startActivityForResult(intent, 3001);
            } else if (KitUtility.needRegistration(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "20");
                intent.putExtra("service_id", "20");
                intent.putExtra("service_name", "Pan Card");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("20");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "PAN Card");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The onboarding screen opens only when this returns true. Otherwise the intent is
                // built and dropped. The analytics event above has already been sent either way.
                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 3002);
            } else if (KitUtility.isDocInProcess(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "20")) {
                EventsConstant.setServiceClickedEvents("financial","pan","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("20").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same state order and fallbacks as the PAN handler, for service "23". Its
     * request codes are 24002 for re-KYC/step-up and onboarding, and 24001 for the plans screen.
     */
    private void handleFlightService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","activated");
                if (KitUtility.isShowPopUp(service_info, "23")) {
                    if (KitUtility.isRekyc(service_info, "23")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "23");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("rekyc_flag")));
                        startActivityForResult(intent, 24002);
                    } else if (KitUtility.isStepUp(service_info, "23")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "23");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("23").getInt("trial_flag")));
                        startActivityForResult(intent, 24002);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "23");
                intent.putExtra("service_id", "23");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "23");
                if (kitPlan == null) {
                    intent.putExtra("title", "Flight");
                } else {
                    intent.putExtra("title", "Flight");
                    intent.putExtra("plan", kitPlan);
                }
                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("23");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Flight");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 24001);
            } else if (KitUtility.needRegistration(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "23");
                intent.putExtra("service_id", "23");
                intent.putExtra("service_name", "Flight");

                try {
                    // The landing page for onboarding is read from entry "24", not "23". If that
                    // entry is absent, the inner catch only skips the landing extras.
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Flight");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 24002);
            } else if (KitUtility.isDocInProcess(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "23")) {
                EventsConstant.setServiceClickedEvents("travel","flight_base","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("23").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("23").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same state order and fallbacks as the PAN handler, for service "24". Its
     * request codes are 24001 for re-KYC/step-up and plans, and 24002 for onboarding, which
     * overlap with the flight handler's codes.
     */
    private void handleDigitalGoldService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","activated");
                if (KitUtility.isShowPopUp(service_info, "24")) {
                    if (KitUtility.isRekyc(service_info, "24")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "24");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("rekyc_flag")));
                        startActivityForResult(intent, 24001);
                    } else if (KitUtility.isStepUp(service_info, "24")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "24");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("24").getInt("trial_flag")));
                        startActivityForResult(intent, 24001);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "24");
                intent.putExtra("service_id", "24");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "24");
                if (kitPlan == null) {
                    intent.putExtra("title", "Digital Gold");
                } else {
                    intent.putExtra("title", "Digital Gold");
                    intent.putExtra("plan", kitPlan);
                }
                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Digital Gold");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 24001);
            } else if (KitUtility.needRegistration(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "24");
                intent.putExtra("service_id", "24");
                intent.putExtra("service_name", "Digital Gold");

                try {
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("24");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Digital Gold");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 24002);
            } else if (KitUtility.isDocInProcess(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "24")) {
                EventsConstant.setServiceClickedEvents("financial","gold","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("24").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This has the same state order as the PAN handler, for service "26". Active users are sent to
     * "banking_service_two" rather than "noncore". Its request codes are 10001 for re-KYC/step-up
     * and plans, and 10002 for onboarding.
     */
    private void handleCollectViaLinkService(Pay1Product product, JSONObject service_info) {
        if (service_info == null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","activated");

                if (KitUtility.isShowPopUp(service_info, "26")) {
                    if (KitUtility.isRekyc(service_info, "26")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "26");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("rekyc_flag")));
                        startActivityForResult(intent, 10001);
                    } else if (KitUtility.isStepUp(service_info, "26")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "26");
                        intent.putExtra("rekyc_left_days", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(service_info.getJSONObject("service_info").getJSONObject("26").getInt("trial_flag")));
                        startActivityForResult(intent, 10001);
                    } else {
                        loadAndLaunchModule("banking_service_two", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service_two", product.getId());
                }
            } else if (KitUtility.isKitRequired(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "26");
                intent.putExtra("service_id", "26");
                KitPlan kitPlan = KitUtility.getPlan(service_info, "26");
                if (kitPlan == null) {
                    intent.putExtra("title", "Collect Via Link");
                } else {
                    intent.putExtra("title", "Collect Via Link");
                    intent.putExtra("plan", kitPlan);
                }

                try {
                    // The landing page is read from entry "33" while every state check uses "26".
                    // If "33" is absent, the plans screen opens without landing extras.
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("33");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Collect Payment");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 10001);
            } else if (KitUtility.needRegistration(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "26");
                intent.putExtra("service_id", "26");
                // The service name here, "Collect Payment", differs from the plans title, "Collect
                // Via Link".
                intent.putExtra("service_name", "Collect Payment");

                try {
                    // This reads the same entry "33" as the plans branch, so onboarding and plans
                    // show the same landing data.
                    JSONObject serviceInfo = service_info.getJSONObject("service_info").getJSONObject("33");
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Collect Payment");
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 10002);
            } else if (KitUtility.isDocInProcess(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","kyc_in_process");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(service_info, "26")) {
                EventsConstant.setServiceClickedEvents("payment","collect_via_link","deactivated");
                UIUtility.showAlertDialog(mContext, service_info.getJSONObject("service_info").getJSONObject("26").getString("title"),
                        service_info.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This ignores service_info and runs no state checks, so banking always launches its module.
     * It has no try/catch, so a null product throws to the caller instead of being swallowed.
     */
    private void handleBankingService(Pay1Product product, JSONObject service_info) {
        loadAndLaunchModule("banking_service", product.getId());
    }

}
