package com.dranono.pay1.ui.dashboard;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.dranono.pay1.R;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.RekycActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.GetCommissionTask;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.utility.Logs;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment  implements Injectable , DashboardIconAdaptor.OnDynamicActivity {

    private CardView cvDailyDeposit;
    private CardView cvLoan;
    private Context mContext;
    private TextView mMoreProduct;
    private DashboardIconAdaptor mPay1ProductAdaptor;
    private List<DashboardItem> mPay1Products;
    private LinearLayout meraFaydaItemsLayout;
    private ImageView showHideHome;
    String residentialAddress, ShopAddress, groupId;
    private JSONObject jsonObjectPanCard;
    private String profileData;

    private boolean checkForHighTxnUser;
    private String vendorID;
    private String showSelfKyc;
    private String selfKycMessage;


    private void handleHighTxnAepsStatus(JSONObject serviceList) {
        if (serviceList == null)
            return;
        try {
            // Contact-customer-care is checked before the active state, so it wins when both
            // apply. Here it ends the flow with no dialog, unlike the loan and daily deposit
            // handlers.
            if (KitUtility.contactCCforKit(serviceList, "10")) {
                return;
            }
            if (KitUtility.isActive(serviceList, "10")) {
                vendorID = serviceList.getJSONObject("service_info").getJSONObject("10").getJSONObject("params").getString("vendor");
                profileData = serviceList.toString();
                //rekyc or step up pending, skip the daily 2FA check
                if (KitUtility.isShowPopUp(serviceList, "10")) {
                    if (KitUtility.isRekyc(serviceList, "10")) {
                        return;
                    }
                    if (KitUtility.isStepUp(serviceList, "10")) {
                        return;
                    }
                }
                Intent aepsIntent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
                aepsIntent.putExtra("vendor_type", vendorID);
                aepsIntent.putExtra("aadhar_pay", 0);
                // Integer.parseInt("10") is 10, the same service id used as the string key above.
                aepsIntent.putExtra("csp_id", getCspID(Integer.parseInt("10")));
                aepsIntent.putExtra("csp_pass", getCspPass(Integer.parseInt("10")));
                aepsIntent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("10")));
                Map params = new HashMap<>();
                params.put("user_id", Pay1Library.getUserId());
                params.put("lat", "" + Pay1Library.getLatitude());
                params.put("long", "" + Pay1Library.getLongitude());
                // The force flag is sent only when the stored value is exactly "1". Any other
                // value, null included, leaves the key out of the request.
                if ("1".equals(Pay1Library.getAepsForceDaily2fa())) {
                    params.put("is_force_daily2fa", "1");
                }
                // The AEPS intent is fully built before the task starts and is handed to it. With
                // the fail dialog off and background mode on, this check runs without a visible
                // error.
                CheckDaily2FATask checkDaily2FATask = new CheckDaily2FATask(getActivity(), aepsIntent, true);
                checkDaily2FATask.setShowFailDialog(false);
                checkDaily2FATask.setBackground(true);
                checkDaily2FATask.execute("aeps/check-daily2fa-status", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleLoanServiceStatus(String requestFor, String loanId, JSONObject serviceList) {
        if (serviceList == null)
            return;
        try {
            // The checks run in a fixed order and the first match wins: contact care, then active,
            // kit required, registration, documents in process, manual deactivation. If none
            // match, nothing happens.
            if (KitUtility.contactCCforKit(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (KitUtility.isActive(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "activated");
                //need to show rekyc or step up
                if (KitUtility.isShowPopUp(serviceList, "11")) {
                    //need to show rekyc
                    if (KitUtility.isRekyc(serviceList, "11")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "11");
                        // getInt throws if rekyc_left_days or rekyc_flag is missing. The outer
                        // catch then only logs it, so no screen opens.
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("rekyc_flag")));
                        // Re-KYC, step-up and the plans screen all share request code 10026, and
                        // onboarding uses 10027. Result handling must keep these values in step.
                        startActivityForResult(intent, 10026);
                    } else if (KitUtility.isStepUp(serviceList, "11")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "11");
                        intent.putExtra("rekyc_left_days", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(serviceList.getJSONObject("service_info").getJSONObject("11").getInt("trial_flag")));
                        startActivityForResult(intent, 10026);
                    } else {
                        Intent loanIntent = new Intent(getActivity(), com.dranono.pay1.ui.loan.ui.activity.HomeActivity.class);
                        loanIntent.putExtra("token", Pay1Library.getUserToken());
                        loanIntent.putExtra("user_id", Pay1Library.getUserId());
                        loanIntent.putExtra("mobile_number", Pay1Library.getUserMobileNumber());
                        loanIntent.putExtra("requestFor", requestFor);
                        loanIntent.putExtra("loanId", loanId);
                        loanIntent.putExtra("from", "dashboard");
                        mContext.startActivity(loanIntent);
                    }
                } else {
                    //no need to show popup
                    Intent loanIntent = new Intent(getActivity(), com.dranono.pay1.ui.loan.ui.activity.HomeActivity.class);
                    loanIntent.putExtra("token", Pay1Library.getUserToken());
                    loanIntent.putExtra("user_id", Pay1Library.getUserId());
                    loanIntent.putExtra("mobile_number", Pay1Library.getUserMobileNumber());
                    loanIntent.putExtra("requestFor", requestFor);
                    loanIntent.putExtra("loanId", loanId);
                    loanIntent.putExtra("from", "dashboard");
                    mContext.startActivity(loanIntent);

                }
            } else if (KitUtility.isKitRequired(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kit_not_purchased");
                Intent subscriptionIntent = new Intent(getActivity(), MemberShipPlansActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "11");
                subscriptionIntent.putExtra("service_id", "11");
                KitPlan kitPlan = KitUtility.getPlan(serviceList, "11");

                if (kitPlan == null) {
                    subscriptionIntent.putExtra("title", "Loan");
                } else {
                    subscriptionIntent.putExtra("title", "Loan");
                    subscriptionIntent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject jsonObject = serviceList.getJSONObject("service_info").getJSONObject("11");
                    // The landing page is forwarded only when the key exists and its text is
                    // non-empty. An explicit JSON null still passes, because its toString is
                    // "null".
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Loan");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                startActivityForResult(subscriptionIntent, 10026);
            } else if (KitUtility.needRegistration(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kyc_pending");
                Intent subscriptionIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "11");
                subscriptionIntent.putExtra("service_id", "11");
                subscriptionIntent.putExtra("service_name", "Loan");
                try {
                    JSONObject jsonObject = serviceList.getJSONObject("service_info").getJSONObject("11");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Loan");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Onboarding starts only when showSelfKycMessageIfNeeded returns true. Otherwise
                // this click only records the event.
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(subscriptionIntent, 10027);
                }
            } else if (KitUtility.isDocInProcess(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "kyc_in_process");
                UIUtility.showAlertDialog(getActivity(), "Document in process",
                        "Your document are under process", "OK", null,
                        null, null);
            } else if (KitUtility.isManualDeactivation(serviceList, "11")) {
                EventsConstant.setServiceClickedEvents("loan", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Service Deactivated",
                        "Your service is deactivated please contact cc", "OK", null,
                        null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleDailyDepositServiceStatus(JSONObject jsonObjectPanCard) {
        if (jsonObjectPanCard == null)
            return;
        try {
            if (KitUtility.contactCCforKit(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (KitUtility.isActive(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "activated");
                try {
                    // The object is cached on the field only for an active service, so later steps
                    // can reuse it.
                    this.jsonObjectPanCard = jsonObjectPanCard;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //need to show rekyc or step up
                if (KitUtility.isShowPopUp(jsonObjectPanCard, "40")) {
                    //need to show rekyc
                    if (KitUtility.isRekyc(jsonObjectPanCard, "40")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "40");
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("rekyc_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("rekyc_flag")));
                        // Daily deposit uses 10019 for re-KYC, step-up and plans, and 10020 for
                        // onboarding. These mirror the loan codes 10026 and 10027.
                        startActivityForResult(intent, 10019);
                    } else if (KitUtility.isStepUp(jsonObjectPanCard, "40")) {
                        Intent intent = new Intent(mContext, RekycActivity.class);
                        intent.putExtra("service_id", "40");
                        intent.putExtra("rekyc_left_days", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("trial_left_days")));
                        intent.putExtra("show_popup", String.valueOf(jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40").getInt("trial_flag")));
                        startActivityForResult(intent, 10019);
                    } else {
                        // With no popup needed, the noncore module is opened with id 102. Both
                        // branches below reach the same call.
                        loadAndLaunchModule("noncore", 102);
                    }
                } else {
                    //no need to show popup
                    loadAndLaunchModule("noncore", 102);
                }
            } else if (KitUtility.isKitRequired(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kit_not_purchased");
                Intent subscriptionIntent = new Intent(getActivity(), MemberShipPlansActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "40");
                subscriptionIntent.putExtra("service_id", "40");
                KitPlan kitPlan = KitUtility.getPlan(jsonObjectPanCard, "40");

                if (kitPlan == null) {
                    subscriptionIntent.putExtra("title", "Daily Deposit");
                } else {
                    subscriptionIntent.putExtra("title", "Daily Deposit");
                    subscriptionIntent.putExtra("plan", kitPlan);
                }

                try {
                    JSONObject jsonObject = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Daily Deposit");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                startActivityForResult(subscriptionIntent, 10019);
            } else if (KitUtility.needRegistration(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kyc_pending");
                Intent subscriptionIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                subscriptionIntent.putExtra("service_activation_params", "40");
                subscriptionIntent.putExtra("service_id", "40");
                subscriptionIntent.putExtra("service_name", "Daily Deposit");
                try {
                    JSONObject jsonObject = jsonObjectPanCard.getJSONObject("service_info").getJSONObject("40");
                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                        subscriptionIntent.putExtra("landing_title", "Daily Deposit");
                        subscriptionIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (showSelfKycMessageIfNeeded()) {
                    startActivityForResult(subscriptionIntent, 10020);
                }
            } else if (KitUtility.isDocInProcess(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "kyc_in_process");
                UIUtility.showAlertDialog(getActivity(), "Document in process",
                        "Your document are under process", "OK", null,
                        null, null);
            } else if (KitUtility.isManualDeactivation(jsonObjectPanCard, "40")) {
                EventsConstant.setServiceClickedEvents("daily_deposit", null, "deactivated");
                UIUtility.showAlertDialog(getActivity(), "Service Deactivated",
                        "Your service is deactivated please contact cc", "OK", null,
                        null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void updateDailyDepositVisibility(String terminalPick) {
        // Only the exact string "1" shows the card. Null or any other value hides it with GONE, so
        // it takes no space.
        if (terminalPick != null && terminalPick.equals("1"))
            cvDailyDeposit.setVisibility(View.VISIBLE);
        else
            cvDailyDeposit.setVisibility(View.GONE);
    }

    private void updateSelfKycState(DashboardViewModel dashboardViewModel, String showSelfKyc) {

        // Both values are stored together so the self-KYC flag and its message stay in step for
        // later checks.
        this.showSelfKyc = showSelfKyc;
        this.selfKycMessage = dashboardViewModel.getSelfKycMessage();

    }

    private void updateProductsFromList(List<DashboardItem> list) {
        // A list with exactly one item is treated as a failed load. Null, empty or failed lists
        // leave the products already shown untouched.
        if (list != null && list.size() > 1) {
            mPay1Products.clear();
            mPay1Products.addAll(list);
            mMoreProduct.setVisibility(View.GONE);
            mPay1ProductAdaptor.notifyDataSetChanged();

        } else if (list != null && list.size() == 1) {
            Logs.d("Dashboard", "Dashboard Failed");
        }
    }

    private void refreshDhanakIcon(String imagePath) {
        checkDhanakShowIcon();
    }

    private void updateDashboardProducts(List<DashboardItem> data) {
        if (data != null && data.size() > 1) {
            mPay1Products.clear();
            mPay1Products.addAll(data);
            mMoreProduct.setVisibility(View.GONE);
            mPay1ProductAdaptor.notifyDataSetChanged();
        } else if (data != null && data.size() == 1) {
            Toast.makeText(getActivity(), "Something went wrong in Dashboard", Toast.LENGTH_LONG).show();
            Logs.d("Dashboard", "Dashboard Failed");
        }

        // The HomeActivity refreshes run whatever the list outcome. They are skipped only when the
        // fragment is hosted elsewhere or detached.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updatePnwBorOptions();


        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).updateAppInboxVisibility();
        }

        /**
         * Check High Txn limit user
         * */
        if (checkForHighTxnUser) {
            // The high-transaction 2FA check runs only after the product list has been handled,
            // and only when the flag is set.
            checkDaily2FAHighTxnUser();
        }
    }

    private void updateLoanVisibility(String loanPAytm) {
        // Only the exact string "1" shows the card. Null or any other value hides it with GONE.
        if (loanPAytm != null && loanPAytm.equals("1"))
            cvLoan.setVisibility(View.VISIBLE);
        else
            cvLoan.setVisibility(View.GONE);
    }


    private void toggleMeraFaydaItems(View view) {
        EventsConstant.setSimpleEvent("mera_fay_clicked");
        // The visibility and arrow rotation are flipped together, so the arrow direction always
        // matches whether the items are open.
        if (meraFaydaItemsLayout.getVisibility() == View.VISIBLE) {
            meraFaydaItemsLayout.setVisibility(View.GONE);
            rotate_AntiClockwise(showHideHome);
        } else {
            meraFaydaItemsLayout.setVisibility(View.VISIBLE);
            rotate_Clockwise(showHideHome);
        }
    }


    private void onBannerClick(String url, View view) {
        if (Pay1Library.isLoggedIn()) {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.pay1Red));
                CustomTabsIntent customTabsIntent = builder.build();
                // The custom tab is pinned to Chrome. If Chrome is absent,
                // ActivityNotFoundException falls back to a plain ACTION_VIEW. Any other exception
                // is only logged, and no page opens.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(requireContext(), Uri.parse(url));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A logged-out user goes to login with request code 1001 instead of opening the
            // banner.
            startActivityForResult(new Intent(getContext(), LoginActivity.class), 1001);
        }
    }



    private void onInsuranceDataResponse(GetCommissionTask.OnCommissionListener commissionListener, JSONObject response) {
        // The dialog is hidden first, so it closes on every path, including failures.
        hideDialog();
        try {
            if (response != null) {
                if (response.getString("status").equalsIgnoreCase("success")) {
                    commissionListener.commission(response);
                    Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                    // "101" is stored on success and "501" on any parse or runtime failure. Any
                    // reader of InsuranceAttachErrorCode depends on these codes.
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");

                } else {
                    if (response.has("errorCode")) {
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                    }
                    // When both errorCode and errCode are present, errCode is the one kept,
                    // because it is written last.
                    if (response.has("errCode")) {
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));
                    }
                }
            } else {
                if (response.has("errorCode")) {
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                }
                if (response.has("errCode")) {
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));
                }
            }
        } catch (JSONException e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        } catch (Exception e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        }
    }

    private void onInsuranceDataResponseStrict(GetCommissionTask.OnCommissionListener commissionListener, JSONObject response) {
        hideDialog();
        try {
            // In this variant, a missing status, or a missing errorCode on failure, throws and is
            // recorded as "501".
            if (response.getString("status").equalsIgnoreCase("success")) {
                commissionListener.commission(response);
                Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");
            } else {
                Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
            }
        } catch (JSONException e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        } catch (Exception e) {
            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
        }
    }

    private void onProfileDataReceived(JSONObject response) {
        if (response != null) {
            profileData = response.toString();
            // The profile JSON is stored before the QR step, which may read profileData.
            getUserDataForQR(getActivity());
        }

    }

    private void onCollectLinkProfileReceived(JSONObject response) {
        if (response != null) {
            profileData = response.toString();
            // The activity is started by explicit class name within the package. Settlement
            // options are looked up for service 26.
            Intent cl = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.upi.activity.CollectLinkActivity");
            cl.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("26")));
            startActivity(cl);
        }
    }

    private void parseDocInfo(JSONObject docInfoJson) {
        try {
            JSONArray array = docInfoJson.getJSONObject("basic_profile_info").getJSONArray("group_id");

            // Group "5" takes priority and stops the scan. Otherwise the last entry wins:
            // ["3","5","7"] gives "5", while ["3","7"] gives "7". An empty array leaves groupId
            // unchanged.
            for (int i = 0; i < array.length(); i++) {
                if (array.getString(i).equalsIgnoreCase("5")) {
                    groupId = "5";
                    break;
                } else {
                    groupId = array.getString(i);
                }
            }

            JSONObject textualInfo = docInfoJson.getJSONObject("doc_info").getJSONObject("textual_info");

            // Five fields are joined with "|" and appended to the current value, in the form
            // name|address|city|state|pincode. The residential line is set before the shop line.
            // If a shop field is missing, the residential value has already changed while
            // ShopAddress has not.
            residentialAddress = residentialAddress + textualInfo.getJSONObject("name").getString("value") + "|" + textualInfo.getJSONObject("address").getString("value") + "|" + textualInfo.getJSONObject("residential_city").getString("value") + "|" + textualInfo.getJSONObject("residential_state").getString("value") + "|" + textualInfo.getJSONObject("residential_pincode").getString("value");
            ShopAddress = ShopAddress + textualInfo.getJSONObject("shop_est_name").getString("value") + "|" + textualInfo.getJSONObject("shop_est_address").getString("value") + "|" + textualInfo.getJSONObject("shop_city").getString("value") + "|" + textualInfo.getJSONObject("shop_state").getString("value") + "|" + textualInfo.getJSONObject("shop_pincode").getString("value");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
