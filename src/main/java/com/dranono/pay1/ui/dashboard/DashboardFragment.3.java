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

public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity {

    /**
     * Request codes passed to startActivityForResult; each flow's result is routed by these
     * values, so they must stay distinct from each other and from any other code used by this
     * fragment.
     */
    private static final int DMT_ACTIVATION_REQUEST = 10013;
    private static final int DMT_POPUP_REQUEST = 10014;

    private static final int SHOP_ACTIVATION_REQUEST = 10022;
    private static final int SHOP_ACTIVATION = 10023;

    private static final int IRCTC_ACTIVATION_REQUEST = 24001;
    private static final int IRCTC_POPUP_REQUEST = 24002;

    private Context mContext;

    private String agentId;

    /**
     * Routes a tap on the DMT tile by the state of service "12" in serviceActiveJSON. The checks
     * run in a fixed order and only the first match acts: contact-CC, active, kit required,
     * registration needed, documents in process, manual deactivation. Reordering them changes
     * which screen a retailer in more than one state sees. If no check matches, the tap does
     * nothing.
     */
    private void handleDmtServiceClick(Pay1Product product, JSONObject serviceActiveJSON) {
        try {
            String SERVICE_ID = "12";
            // Contact-CC is checked before isActive, so an account flagged for it gets only the
            // server's alert even if the service is also active.
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                // When a popup is due, a re-KYC takes precedence over a step-up; if neither
                // applies the module still launches, so the popup flag alone never blocks access.
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        // RekycActivity receives both values as strings via String.valueOf; getInt
                        // throws if the key is missing or non-numeric, which aborts the click.
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        // The step-up path reuses the "rekyc_left_days" and "show_popup" extra
                        // keys but fills them from "trial_left_days" and "trial_flag", so
                        // RekycActivity reads the same keys for both cases.
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else {
                        loadAndLaunchModule("banking_service", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                // Both branches set the same title; the plan extra is added only when getPlan
                // returns one, so MemberShipPlansActivity must cope with a missing "plan".
                if (plan == null) {
                    intent.putExtra("title", "Money Transfer");
                } else {
                    intent.putExtra("title", "Money Transfer");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    // The landing extras are added only when "landing_page" exists and is not
                    // empty, so an empty value behaves the same as an absent one.
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, DMT_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "DMT");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The onboarding screen opens only when showSelfKycMessageIfNeeded returns true;
                // the intent is built beforehand either way.
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, DMT_POPUP_REQUEST);
                }
            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                // Passes null as the second button label, unlike the contact-CC alert, which
                // passes "".
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as handleDmtServiceClick but for service "60", with identical analytics labels
     * ("banking", "dmt") and request codes, so analytics and onActivityResult cannot tell the two
     * services apart.
     */
    private void handleDmtAltServiceClick(Pay1Product product, JSONObject serviceActiveJSON) {
        try {
            String SERVICE_ID = "60";
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, DMT_POPUP_REQUEST);
                    } else {
                        loadAndLaunchModule("banking_service", product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "Money Transfer");
                } else {
                    intent.putExtra("title", "Money Transfer");
                    intent.putExtra("plan", plan);
                }
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, DMT_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "DMT");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Money Transfer (DMT)");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, DMT_POPUP_REQUEST);
                }

            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);

            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the shop promotion tile for service "13". Unlike the DMT handlers, it returns early
     * on a null serviceActiveJSON and logs exceptions instead of dropping them silently.
     */
    private void handleShopPromotionClick(Pay1Product product, JSONObject serviceActiveJSON) {
        if (serviceActiveJSON == null) return;
        try {
            String SERVICE_ID = "13";
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "activated");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "Shop Promotion");
                } else {
                    intent.putExtra("title", "Shop Promotion");
                    intent.putExtra("plan", plan);
                }
                try {
                    // The landing page comes from service "34", not this method's SERVICE_ID "13";
                    // a missing "34" entry throws JSONException, caught here so the plans screen
                    // still opens without a landing page.
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("34");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Shop Promotion");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, SHOP_ACTIVATION_REQUEST);
            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "Shop Promotion");
                try {
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID);
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "Shop Promotion");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    // The onboarding screen uses SHOP_ACTIVATION (10023), while the plans and
                    // Rekyc screens above use SHOP_ACTIVATION_REQUEST (10022), so results from the
                    // two flows can be told apart.
                    startActivityForResult(intent, SHOP_ACTIVATION);
                }
            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the IRCTC tile for service "19". It returns early on null input and logs any
     * exception thrown while reading the JSON.
     */
    private void handleIrctcClick(Pay1Product product, JSONObject serviceActiveJSON) {
        if (serviceActiveJSON == null) return;
        String SERVICE_ID = "19";
        try {
            if (KitUtility.contactCCforKit(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", "", null, null);
            } else if (KitUtility.isActive(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "activated");
                // agentId is stored before the popup checks, so it is set even when a Rekyc screen
                // opens instead of the module; getString throws if "agent_id" is absent, which the
                // outer catch swallows and nothing is launched.
                this.agentId = serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("agent_id");
                if (KitUtility.isShowPopUp(serviceActiveJSON, SERVICE_ID)) {
                    if (KitUtility.isRekyc(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("rekyc_flag")));
                        startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                    } else if (KitUtility.isStepUp(serviceActiveJSON, SERVICE_ID)) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", SERVICE_ID);
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getInt("trial_flag")));
                        startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                    } else {
                        loadAndLaunchModule("noncore", product.getId());
                    }
                } else {
                    loadAndLaunchModule("noncore", product.getId());
                }
            } else if (KitUtility.isKitRequired(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                KitPlan plan = KitUtility.getPlan(serviceActiveJSON, SERVICE_ID);
                if (plan == null) {
                    intent.putExtra("title", "IRCTC");
                } else {
                    intent.putExtra("title", "IRCTC");
                    intent.putExtra("plan", plan);
                }
                try {
                    // The landing page comes from service "23", not SERVICE_ID "19"; if "23" is
                    // absent the JSONException is caught and the plans screen opens without
                    // landing data.
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("23");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "IRCTC");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, IRCTC_ACTIVATION_REQUEST);

            } else if (KitUtility.needRegistration(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", SERVICE_ID);
                intent.putExtra("service_id", SERVICE_ID);
                intent.putExtra("service_name", "IRCTC");
                try {
                    // The landing page comes from service "24", while the onboarding screen itself
                    // is opened for SERVICE_ID "19"; a missing "24" entry only drops the landing
                    // extras.
                    JSONObject kitJson = serviceActiveJSON.getJSONObject("service_info").getJSONObject("24");
                    if (kitJson.has("landing_page") && !kitJson.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", "IRCTC");
                        intent.putExtra("json_data", kitJson.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, IRCTC_POPUP_REQUEST);
                }

            } else if (KitUtility.isDocInProcess(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);

            } else if (KitUtility.isManualDeactivation(serviceActiveJSON, SERVICE_ID)) {
                EventsConstant.setServiceClickedEvents("travel", "irctc_base", "deactivated");
                UIUtility.showAlertDialog(mContext, serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("title"), serviceActiveJSON.getJSONObject("service_info").getJSONObject(SERVICE_ID).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
