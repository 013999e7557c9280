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
 * Click handlers for kit-gated service tiles. Each handler tests the service's kit status in a
 * fixed order, and the first match wins, so reordering the checks changes which screen a user
 * reaches when several flags are set.
 */
public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity {
  private Context mContext;

  /**
   * Handles a click on the EMI collection tile (service 33) once its kit status is known:
   * opens the module, a re-KYC screen, the plan page, onboarding or an alert.
   */
  private void _lambda$callDynamicActivity$37(final Pay1Product product, JSONObject response) {
    // A null status response means the status lookup produced nothing, so the click is dropped
    // silently with no event and no screen.
    if (response == null) {
      return;
    }
    try {
      // This check must stay first: a service flagged for a support contact shows only the alert,
      // even if it is also active or needs a kit.
      if (KitUtility.contactCCforKit(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
        // The title and message come from service_info.33. If either key is absent, getString
        // throws, and the outer catch swallows it, so no dialog appears.
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "activated");
        // An active service only goes through re-KYC or step-up when the popup flag is set.
        // Otherwise the module opens directly.
        if (KitUtility.isShowPopUp(response, "33")) {
          // Re-KYC is checked before step-up, so when both apply the rekyc_left_days and
          // rekyc_flag values win.
          if (KitUtility.isRekyc(response, "33")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "33");
            // getInt throws if the key is missing or not numeric. The whole click then ends in the
            // outer catch without opening anything.
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("rekyc_flag")));
            // Request code 10001 is shared by re-KYC, step-up and the plan page for this service.
            // A result handler cannot tell them apart by code alone.
            startActivityForResult(intent, 10001);
          } else if (KitUtility.isStepUp(response, "33")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "33");
            // Step-up reuses the re-KYC screen and its extra names, but fills them from
            // trial_left_days and trial_flag.
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("33").getInt("trial_flag")));
            startActivityForResult(intent, 10001);
          } else {
            loadAndLaunchModule("noncore", product.getId());
          }
        } else {
          loadAndLaunchModule("noncore", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        intent.putExtra("service_activation_params", "33");
        intent.putExtra("service_id", "33");
        // The plan is optional. Without it the plan screen gets only the title and ids, and both
        // branches set the same title.
        KitPlan cardPlan = KitUtility.getPlan(response, "33");
        if (cardPlan == null) {
          intent.putExtra("title", "33");
        } else {
          intent.putExtra("title", "33");
          intent.putExtra("plan", cardPlan);
        }
        // The landing page is extra content. Its own catch keeps a malformed service_info from
        // stopping the plan screen from launching.
        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("33");
          // A present but empty landing_page is treated as absent, so no json_data extra is sent.
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "EMI Collection");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10001);
      } else if (KitUtility.needRegistration(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "33");
        intent.putExtra("service_id", "33");
        intent.putExtra("service_name", "Cashdrop");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("33");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "EMI Collection");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // The onboarding screen opens only when showSelfKycMessageIfNeeded returns true. A false
        // result suppresses the launch after the event has already been logged.
        if (showSelfKycMessageIfNeeded()) {
          // Onboarding uses its own request code, 10002, separate from the 10001 used by the plan
          // and re-KYC screens.
          startActivityForResult(intent, 10002);
        }
      } else if (KitUtility.isDocInProcess(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "33")) {
        EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("33").getString("title"), response.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles a click on the micro ATM tile (service 37) once its kit status is known.
   */
  private void _lambda$callDynamicActivity$38(final Pay1Product product, JSONObject response) {
    if (response == null) {
      return;
    }
    try {
      if (KitUtility.contactCCforKit(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "activated");
        if (KitUtility.isShowPopUp(response, "37")) {
          if (KitUtility.isRekyc(response, "37")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "37");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("rekyc_flag")));
            startActivityForResult(intent, 10007);
          } else if (KitUtility.isStepUp(response, "37")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "37");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("37").getInt("trial_flag")));
            startActivityForResult(intent, 10007);
          } else {
            // Opens the module by the two names shown plus the product id, unlike the single-name
            // call used for service 33.
            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
          }
        } else {
          loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        // The activation parameter sent to the plan screen is "20" while service_id is "37", so
        // the two extras carry different values here.
        intent.putExtra("service_activation_params", "20");
        intent.putExtra("service_id", "37");
        KitPlan cardPlan = KitUtility.getPlan(response, "37");
        if (cardPlan == null) {
          intent.putExtra("title", "Micro ATM");
        } else {
          intent.putExtra("title", "Micro ATM");
          intent.putExtra("plan", cardPlan);
        }

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("37");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "Micro ATM");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10007);
      } else if (KitUtility.needRegistration(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "37");
        intent.putExtra("service_id", "37");
        intent.putExtra("service_name", "Micro ATM");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("37");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "Micro ATM");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (showSelfKycMessageIfNeeded()) {
          startActivityForResult(intent, 10008);
        }
      } else if (KitUtility.isDocInProcess(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "37")) {
        EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("37").getString("title"), response.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Handles a click on the DPOS tile (service 39) once its kit status is known.
   */
  private void _lambda$callDynamicActivity$39(final Pay1Product product, JSONObject response) {
    if (response == null) {
      return;
    }
    try {
      if (KitUtility.contactCCforKit(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "dPOS", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", "", null, null);
      } else if (KitUtility.isActive(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "dPOS", "activated");
        if (KitUtility.isShowPopUp(response, "39")) {
          if (KitUtility.isRekyc(response, "39")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "39");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("rekyc_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("rekyc_flag")));
            startActivityForResult(intent, 10022);
          } else if (KitUtility.isStepUp(response, "39")) {
            Intent intent = new Intent(mContext, RekycActivity.class);
            intent.putExtra("service_id", "39");
            intent.putExtra("rekyc_left_days", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("trial_left_days")));
            intent.putExtra("show_popup", String.valueOf(response.getJSONObject("service_info").getJSONObject("39").getInt("trial_flag")));
            startActivityForResult(intent, 10022);
          } else {
            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
          }
        } else {
          loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
        }
      } else if (KitUtility.isKitRequired(response, "39")) {
        // From this branch on, the analytics events use the "pan" label rather than "dPOS".
        EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
        Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
        intent.putExtra("service_activation_params", "39");
        intent.putExtra("service_id", "39");
        KitPlan cardPlan = KitUtility.getPlan(response, "39");
        if (cardPlan == null) {
          intent.putExtra("title", "DPOS");
        } else {
          intent.putExtra("title", "DPOS");
          intent.putExtra("plan", cardPlan);
        }

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("39");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "DPOS");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivityForResult(intent, 10022);
      } else if (KitUtility.needRegistration(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
        Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
        intent.putExtra("service_activation_params", "39");
        intent.putExtra("service_id", "39");
        intent.putExtra("service_name", "DPOS");

        try {
          JSONObject service = response.getJSONObject("service_info").getJSONObject("39");
          if (service.has("landing_page") && !service.get("landing_page").toString().isEmpty()) {
            intent.putExtra("landing_title", "DPOS");
            intent.putExtra("json_data", service.get("landing_page").toString());
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        if (showSelfKycMessageIfNeeded()) {
          startActivityForResult(intent, 10023);
        }
      } else if (KitUtility.isDocInProcess(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
      } else if (KitUtility.isManualDeactivation(response, "39")) {
        EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
        UIUtility.showAlertDialog(mContext, response.getJSONObject("service_info").getJSONObject("39").getString("title"), response.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

}
