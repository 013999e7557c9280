package com.dranono.pay1.ui.dashboard;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.insurance.ui.InsuranceMainActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.RekycActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.utility.Utility;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity {
    private Context mContext;

    // Handles the service info of a tile that has no dedicated handler: shows its status
    // or opens the matching activation, KYC or developer page.
    private void _lambda$callDynamicActivity$40(Pay1Product product, JSONObject jsonObject) {
        // A null service-info response ends the tap silently; nothing is shown to the user.
        if (jsonObject == null)
            return;
        try {
            // The checks run in a fixed order and each branch returns or ends the chain, so a
            // service that needs customer care is never treated as active, kit-required or pending
            // KYC even if those flags are also set.
            if (KitUtility.contactCCforKit(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "deactivated");
                // Title and message are read from service_info keyed by the product id as a
                // string; if either key is missing, getString throws and the outer catch swallows
                // it, so no dialog appears.
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", "", null, null);
                return;
            }

            // An active service only opens something when a popup, re-KYC, step-up or developer
            // flag applies; otherwise the tap records the event and does nothing else.
            if (KitUtility.isActive(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "activated");
                if (KitUtility.isShowPopUp(jsonObject, String.valueOf(product.getId()))) {
                    // Re-KYC is checked before step-up, so when both apply the re-KYC day count
                    // and flag are the ones sent.
                    if (KitUtility.isRekyc(jsonObject, String.valueOf(product.getId()))) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", String.valueOf(product.getId()));
                        // The day count and flag are read as ints and passed on as strings, for
                        // example 5 becomes "5"; a missing or non-numeric value throws and aborts
                        // the launch.
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("rekyc_flag")));
                        // Request code 10028 is shared with the membership plan screen, so the
                        // result handler cannot tell these two launches apart by code alone.
                        startActivityForResult(intent, 10028);
                    } else if (KitUtility.isStepUp(jsonObject, String.valueOf(product.getId()))) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", String.valueOf(product.getId()));
                        // Step-up reuses RekycActivity under the same extra names, sending the
                        // trial days and trial flag in the slots used for re-KYC.
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getInt("trial_flag")));
                        startActivityForResult(intent, 10028);
                    } else if (product.getDevFalg() == 1) {
                        // An outside flag of 0 opens the page in a custom tab inside the app; any
                        // other value hands the URL to whatever app handles ACTION_VIEW.
                        if (product.getOutside_flag() == 0) {
                            // The user id and token are joined into the query string as they are,
                            // without URL encoding.
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            // getActivity() is null once the fragment is detached; the resulting
                            // exception is caught by the outer handler and the tab is not opened.
                            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        } else {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                } else {
                    // Without the popup flag the developer page logic is the same as above,
                    // skipping the re-KYC and step-up checks.
                    if (product.getDevFalg() == 1) {
                        if (product.getOutside_flag() == 0) {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
                        } else {
                            String url = "https://developer.example/api/single-signon" + "?user_id=" + Pay1Library.getUserId() + "&service_id=" + product.getId() + "&token=" + Pay1Library.getUserToken();
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                }
                return;
            }

            // Kit purchase is checked before registration, so a service that needs both sends the
            // user to buy the kit first.
            if (KitUtility.isKitRequired(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kit_not_purchased");
                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                intent.putExtra("service_activation_params", String.valueOf(product.getId()));
                intent.putExtra("service_id", String.valueOf(product.getId()));
                KitPlan plan = KitUtility.getPlan(jsonObject, String.valueOf(product.getId()));
                // The title is always set; the plan extra is added only when a plan is found, so
                // the receiving screen must handle it being absent.
                if (plan == null) {
                    intent.putExtra("title", product.getName());
                } else {
                    intent.putExtra("title", product.getName());
                    intent.putExtra("plan", plan);
                }
                // This inner catch keeps a bad landing_page entry from stopping the launch; the
                // plans screen still opens, just without landing data.
                try {
                    JSONObject serviceInfo = jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId()));
                    // An empty landing_page value is treated like a missing one and no landing
                    // extras are added.
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", product.getName());
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 10028);
                return;
            }

            // The registration, in-process and manual deactivation checks are exclusive; if none
            // matches, the tap does nothing.
            if (KitUtility.needRegistration(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kyc_pending");
                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                intent.putExtra("service_activation_params", String.valueOf(product.getId()));
                intent.putExtra("service_id", String.valueOf(product.getId()));
                intent.putExtra("service_name", product.getName());
                try {
                    JSONObject serviceInfo = jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId()));
                    if (serviceInfo.has("landing_page") && !serviceInfo.get("landing_page").toString().isEmpty()) {
                        intent.putExtra("landing_title", product.getName());
                        intent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The onboarding screen opens only when showSelfKycMessageIfNeeded returns true,
                // and uses request code 10029 rather than 10028.
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(intent, 10029);
                }
            } else if (KitUtility.isDocInProcess(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "kyc_in_process");
                // Unlike the customer care dialog, these dialogs pass null rather than an empty
                // string as the second button text.
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", null, null, null);
            } else if (KitUtility.isManualDeactivation(jsonObject, String.valueOf(product.getId()))) {
                EventsConstant.setServiceClickedEvents("financial", product.getName(), "deactivated");
                UIUtility.showAlertDialog(mContext, jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("title"), jsonObject.getJSONObject("service_info").getJSONObject(String.valueOf(product.getId())).getString("message"), "OK", null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles a tap on a dashboard service tile: asks for login if needed, then opens the service.
    private void _lambda$callDynamicActivity$41(Pay1Product product, Object obj) {
        // Each known id first requires login; a user who is not logged in is sent to LoginActivity
        // and the service is not opened.
        switch (product.getId()) {
            case 1: // Mobile
                EventsConstant.setSimpleEvent("mobile_clicked");
                if (Pay1Library.isLoggedIn()) {

                    // When redirectToCoPartner returns true the tap is handed off and no service
                    // info is fetched.
                    if (Constant.redirectToCoPartner(mContext, 1))
                        return;
                    Pay1Library.getServiceInfo("1", object -> _lambda$callDynamicActivity$20(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 2: // DTH
                EventsConstant.setSimpleEvent("dth_clicked");
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, 2))
                        return;
                    Pay1Library.getServiceInfo("2", object -> _lambda$callDynamicActivity$21(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 4: // Recharge
                EventsConstant.setSimpleEvent("recharge");
                if (Pay1Library.isLoggedIn()) {

                    // The recharge tile checks the co-partner redirect with id 2, the DTH id, not
                    // 4, so its redirect follows the DTH setting.
                    if (Constant.redirectToCoPartner(mContext, 2))
                        return;
                    Pay1Library.getServiceInfo("4", object -> _lambda$callDynamicActivity$22(product, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 6: // Bill Payment
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("bill_payments");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(6))))
                        return;
                    // Bill payment passes the raw tap object to its handler instead of the
                    // product.
                    Pay1Library.getServiceInfo(String.valueOf(6), object -> _lambda$callDynamicActivity$24(obj, object), getContext(), false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 8:
                if (Pay1Library.isLoggedIn()) {

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(8))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(8), object -> _lambda$callDynamicActivity$25(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 9: // My QR
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("my_qr_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(9))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(9), this::_lambda$callDynamicActivity$26, mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case 10: // AEPS
                if (Pay1Library.isLoggedIn()) {
                    Utility.appendLog("aeps_clicked");
                    EventsConstant.setSimpleEvent("aeps_clicked");
                    EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(10))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(10), object -> _lambda$callDynamicActivity$27(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 12:
                if (Pay1Library.isLoggedIn()) {

                    // Ids 12, 13, 41 and 60 skip the co-partner redirect check and go straight on.
                    Pay1Library.getServiceInfo(String.valueOf(12), object -> _lambda$callDynamicActivity$28(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;


            case 13: // Shop1 Promotion
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("shop1_promotion_clicked");

                    Pay1Library.getServiceInfo(String.valueOf(13), object -> _lambda$callDynamicActivity$30(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 19: // IRCTC
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("irctc_base");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(19))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(19), object -> _lambda$callDynamicActivity$31(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 20: // PAN CARD
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("pan_card_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(20))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(20), object -> _lambda$callDynamicActivity$32(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case 23: // Flight
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("flight_base");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(23))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(23), object -> _lambda$callDynamicActivity$33(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 24: // Gold
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("gold_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(24))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(24), object -> _lambda$callDynamicActivity$34(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 26: // Collect via link
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("collect_via_link");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(26))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(26), object -> _lambda$callDynamicActivity$35(product, object), mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;


            case 29: // Insurance
                if (Pay1Library.isLoggedIn()) {

                    // Insurance opens its own screen directly rather than fetching service info
                    // first.
                    if (!Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(29)))) {
                        Intent goInsurance = new Intent(mContext, InsuranceMainActivity.class);
                        mContext.startActivity(goInsurance);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 30: // Money transfer
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("money_transfer_clicked");

                    // The stored error code "501" sends money transfer straight to the banking
                    // module; any other value loads insurance data first. equals is called on the
                    // stored preference, so a null value would throw here.
                    if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                        loadAndLaunchModule("banking_service", product.getId());
                    } else {
                        getInsuranceData(object -> _lambda$callDynamicActivity$36(product, object));
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 60:
                if (Pay1Library.isLoggedIn()) {

                    Pay1Library.getServiceInfo(String.valueOf(60), object -> _lambda$callDynamicActivity$29(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 33: // EMI
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("emi_collection_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(33))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(33), object -> _lambda$callDynamicActivity$37(product, object), mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;

            case 37: // Micro ATM
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("micro_atm_clicked");

                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(37))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(37), object -> _lambda$callDynamicActivity$38(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 39:
                if (Pay1Library.isLoggedIn()) {
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt(String.valueOf(39))))
                        return;
                    Pay1Library.getServiceInfo(String.valueOf(39), object -> _lambda$callDynamicActivity$39(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            case 41: // Supply Chain
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("supply_chain_clicked");

                    // Supply chain launches the noncore module directly, without fetching service
                    // info.
                    loadAndLaunchModule("noncore", product.getId());

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;

            default:
                // Any id not listed above fetches its service info and is handled by the generic
                // status handler.
                if (Pay1Library.isLoggedIn()) {
                    Pay1Library.getServiceInfo(String.valueOf(product.getId()), object -> _lambda$callDynamicActivity$40(product, object), mContext, false);

                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                break;
        }
    }

}
