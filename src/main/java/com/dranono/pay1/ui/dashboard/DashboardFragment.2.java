package com.dranono.pay1.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.RekycActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that routes each service tile tap by the service state in a kyc settings object: blocked,
 * active, kit needed, registration needed, documents in process or manually deactivated.
 */
public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity
{

    private String profileData;
    private String vendorID;

    private Context mContext;

    // Bill payment tile: checks the service state, then the stored BBPS onboarding state
    private void _lambda$callDynamicActivity$24(Object pay1Product, JSONObject kycSettings) {


        if (kycSettings == null) {
            return;
        }
        // The blocked state is checked before the stored onboarding data, so a blocked service
        // only ever shows the alert and never opens a screen.
        if (KitUtility.contactCCforKit(kycSettings, "6")) {
            try {
                UIUtility.showAlertDialog(mContext, kycSettings.getJSONObject("service_info").getJSONObject("6").getString("title"), kycSettings.getJSONObject("service_info").getJSONObject("6").getString("message"), "OK", "", null, null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            try {

                // An empty stored value means no onboarding record, and the user goes straight to
                // bill payments with no form check.
                String onboardingProcess = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("bbps_data", "");

                if (onboardingProcess.isEmpty()) {

                    EventsConstant.setSimpleEvent("bill_payments");
                    Intent intent = new Intent(mContext, BillPaymentHomeActivity.class);
                    // The cast assumes the tapped item is a Pay1Product. Any other type throws a
                    // ClassCastException, which is not caught here.
                    intent.putExtra("is_uppcl", ((Pay1Product) pay1Product).getIs_uppcl());
                    mContext.startActivity(intent);

                } else {

                    // Stored text that is not valid JSON, or that lacks "bbps_form_flag", throws
                    // here and is only logged, so the tap does nothing.
                    JSONObject obj_onboarding = new JSONObject(onboardingProcess);
                    // Flag "1" opens the onboarding form. Flag "2" is a rejection. Any other
                    // value, or a value that differs only in letter case from these, is treated as
                    // approved.
                    if (obj_onboarding.getString("bbps_form_flag").equalsIgnoreCase("1")) {

                        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));

                    } else if (obj_onboarding.getString("bbps_form_flag").equalsIgnoreCase("2")) {

                        if (obj_onboarding.has("msg")) {
                            // A rejection with a "msg" shows that message first, and the button
                            // handler decides what happens next. Without "msg", the user goes back
                            // to the form.
                            UIUtility.showAlertDialog(mContext, "Rejected", obj_onboarding.getString("msg"), "OK", "", (dialog, which) -> _lambda$callDynamicActivity$23(dialog, which), null);
                        } else {
                            mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", getId()));
                        }
                    } else {

                        Intent intent = new Intent(mContext, BillPaymentHomeActivity.class);
                        intent.putExtra("is_uppcl", ((Pay1Product) pay1Product).getIs_uppcl());
                        mContext.startActivity(intent);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Service "8" tile. The branches are checked in a fixed order and only the first match acts,
     * so a service that is both active and blocked only shows the blocked alert.
     */
    private void _lambda$callDynamicActivity$25(Pay1Product pay1Product, JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            if(KitUtility.contactCCforKit(data,"8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","deactivated");
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("8").getString("title"),data.getJSONObject("service_info").getJSONObject("8").getString("message") ,"OK","",null,null);
            }
            else if (KitUtility.isActive(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","activated");
                // The rekyc and step-up screens appear only when the popup flag is set. Otherwise
                // an active service launches its module directly.
                if (KitUtility.isShowPopUp(data, "8")) {
                    if (KitUtility.isRekyc(data, "8")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "8");
                        // The day count and flag are read as ints and passed as strings. If either
                        // key is missing, the whole tap is swallowed by the outer catch and
                        // nothing opens.
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("rekyc_flag")));
                        // Request code 10025 is shared by the rekyc, step-up and registration
                        // screens of this service, so a result handler cannot tell them apart by
                        // code alone.
                        startActivityForResult(intent, 10025);
                    } else if (KitUtility.isStepUp(data, "8")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "8");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("8").getInt("trial_flag")));
                        startActivityForResult(intent, 10025);
                    } else {
                        loadAndLaunchModule("banking_service", "banking_service_two", pay1Product.getId());
                    }
                } else {
                    loadAndLaunchModule("banking_service", "banking_service_two", pay1Product.getId());
                }
            } else if (KitUtility.isKitRequired(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","kit_not_purchased");
                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "8"); // service_activation_params....service id....
                intent.putExtra("service_id", "8"); // service id
                KitPlan plan = KitUtility.getPlan(data, "8");
                // Both branches set the same title, and the plan extra is added only when a plan
                // exists, so the receiving screen must allow for a missing "plan".
                if (plan == null) {
                    intent.putExtra("title","MPOS");
                } else {
                    intent.putExtra("title","MPOS");
                    intent.putExtra("plan", plan);
                }
                // This inner catch keeps a missing or malformed landing page from stopping the
                // purchase screen from opening. It then opens without "json_data".
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("8");
                    // The landing page can be any JSON value; toString() is applied to it, so an
                    // empty string is skipped but an empty object or array is still passed.
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","MPOS");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }

                startActivityForResult(intent, 10024);
            } else if (KitUtility.needRegistration(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial","mPOS","kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "8");
                intent.putExtra("service_id", "8");
                intent.putExtra("service_name", "MPOS");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("8");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","MPOS");
                        intent.putExtra("json_data", json_data);
                    }
                }
                catch (JSONException e){
                    e.printStackTrace();
                }
              // Registration opens only when showSelfKycMessageIfNeeded() returns true. Otherwise
              // the intent is built and dropped.
              if(showSelfKycMessageIfNeeded())
                    startActivityForResult(intent, 10025);
            } else if (KitUtility.isDocInProcess(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("8").getString("title"), data.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(data, "8")) {
                EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("8").getString("title"), data.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service "9" tile. It follows the same branch order as service "8" but has no analytics
     * events, and each JSON read has its own catch instead of one outer catch.
     */
    private void _lambda$callDynamicActivity$26(JSONObject data) {
        if (data == null) {
            return;
        }
        if(KitUtility.contactCCforKit(data,"9")) {
            try {
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("9").getString("title"),data.getJSONObject("service_info").getJSONObject("9").getString("message") ,"OK","",null,null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            if (KitUtility.isActive(data, "9")) {
                // Failures in the active branch, such as a missing "rekyc_left_days", are
                // swallowed with no log, so the tap silently does nothing.
                try {
                    if (KitUtility.isShowPopUp(data, "9")) {
                        if (KitUtility.isRekyc(data, "9")) {
                            Intent intent = new Intent(mContext, RekycActivity.class);
                            intent.putExtra("service_id", "9");
                            intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("rekyc_left_days")));
                            intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("rekyc_flag")));
                            startActivityForResult(intent, 10010);
                        } else if (KitUtility.isStepUp(data, "9")) {
                            Intent intent = new Intent(mContext, RekycActivity.class);
                            intent.putExtra("service_id", "9");
                            intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("trial_left_days")));
                            intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("9").getInt("trial_flag")));
                            startActivityForResult(intent, 10010);
                        } else {
                            // This uses the overload that takes one module name and a numeric id,
                            // unlike the two-name call used for service "8".
                            loadAndLaunchModule("banking_service_two", 9);
                        }
                    } else {
                        loadAndLaunchModule("banking_service_two", 9);
                    }
                } catch (Exception e) {

                }
            } else if (KitUtility.isKitRequired(data, "9")) {

                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "9"); // service_activation_params....service id....
                intent.putExtra("service_id", "9"); // service id
                KitPlan plan = KitUtility.getPlan(data, "9");
                if (plan == null) {
                    intent.putExtra("title", "UPI");
                } else {
                    intent.putExtra("title", "UPI");
                    intent.putExtra("plan", plan);
                }
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("9");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","UPI");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                // 10009 is for the purchase result. 10010 is for the rekyc, step-up and
                // registration results of this service.
                startActivityForResult(intent, 10009);
            } else if (KitUtility.needRegistration(data, "9")) {
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "9");
                intent.putExtra("service_id", "9");
                intent.putExtra("service_name", "UPI");
                // The landing title is set before the landing page check, so it is present even
                // when there is no landing page JSON.
                intent.putExtra("landing_title","UPI");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("9");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","UPI");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(showSelfKycMessageIfNeeded())
                startActivityForResult(intent, 10010);
            } else if (KitUtility.isDocInProcess(data, "9")) {
                try {
                    UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("9").getString("title"), data.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (KitUtility.isManualDeactivation(data, "9")) {
                try {
                    UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("9").getString("title"), data.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Service "10" tile. Each state records two analytics events, a category event and a flow
     * event, before it acts.
     */
    private void _lambda$callDynamicActivity$27(Pay1Product pay1Product, JSONObject data) {

        if (data==null){
            return;
        }
        try {

            if (KitUtility.contactCCforKit(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "deactivated");
                UIUtility.showAlertDialog(mContext,data.getJSONObject("service_info").getJSONObject("10").getString("title") ,data.getJSONObject("service_info").getJSONObject("10").getString("message") ,"OK","",null,null);
            }else if (KitUtility.isActive(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "activated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "activated");

                // The vendor and the full settings text are kept in fields before any popup check.
                // Code that runs after the rekyc result can then use them without another lookup.
                // A missing "params" or "vendor" throws here, so the service does not launch.
                vendorID = data.getJSONObject("service_info").getJSONObject("10").getJSONObject("params").getString("vendor");
                profileData = data.toString();
                if (KitUtility.isShowPopUp(data, "10")) {
                    if (KitUtility.isRekyc(data, "10")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "10");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("rekyc_left_days")));
                        // Unlike services "8" and "9", the rekyc popup value here comes from
                        // "show_popup" rather than "rekyc_flag".
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("show_popup")));
                        startActivityForResult(intent, 10004);
                    } else if (KitUtility.isStepUp(data, "10")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "10");
                        intent.putExtra("rekyc_left_days", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(data.getJSONObject("service_info").getJSONObject("10").getInt("trial_flag")));
                        startActivityForResult(intent, 10004);
                    } else {
                        // The launch target for this service is chosen by
                        // launchActivityForService10. The tapped product is passed on there
                        // unchanged.
                        launchActivityForService10(pay1Product);
                    }
                } else {
                    launchActivityForService10(pay1Product);
                }

            } else if (KitUtility.isKitRequired(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kit_not_purchased");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kit_not_purchased");
                // plan found in service activation param....launch membership plan purchase screen
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", "10"); // service_activation_params....service id....
                intent.putExtra("service_id", "10"); // service id
                KitPlan plan = KitUtility.getPlan(data, "10");
                if (plan == null) {
                    intent.putExtra("title","AePS Service");
                } else {
                    intent.putExtra("title","AePS Service");
                    intent.putExtra("plan", plan);
                }
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("10");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        // The purchase screen gets the title "AePS Service" but the landing title
                        // "Aadhar ATM", which matches the service name used for registration.
                        intent.putExtra("landing_title","Aadhar ATM");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                // 10003 is for the purchase result. 10004 is shared by rekyc, step-up and
                // registration.
                startActivityForResult(intent, 10003);

            } else if (KitUtility.needRegistration(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_pending");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", "10");
                intent.putExtra("service_id", "10");
                intent.putExtra("service_name", "Aadhar ATM");
                try{
                    JSONObject service_info=data.getJSONObject("service_info");
                    JSONObject service_details = service_info.getJSONObject("10");
                    if (service_details.has("landing_page") && !service_details.get("landing_page").toString().isEmpty()) {
                        String json_data = service_details.get("landing_page").toString();
                        intent.putExtra("landing_title","Aadhar ATM");
                        intent.putExtra("json_data", json_data);
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(showSelfKycMessageIfNeeded())
                startActivityForResult(intent, 10004);
            } else if (KitUtility.isDocInProcess(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_in_process");
                EventsConstant.setServiceFlowClickedEvents("aeps", "kyc_in_process");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("10").getString("title"), data.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);

            }
            else if (KitUtility.isManualDeactivation(data, "10")) {
                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                EventsConstant.setServiceFlowClickedEvents("aeps", "deactivated");
                UIUtility.showAlertDialog(mContext, data.getJSONObject("service_info").getJSONObject("10").getString("title"), data.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
