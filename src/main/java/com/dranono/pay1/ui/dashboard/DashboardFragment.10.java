package com.dranono.pay1.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.model.UserData;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements Injectable, DashboardIconAdaptor.OnDynamicActivity {

    private String vendorID;

    Context context;



    /**
     * Asks whether the day's AEPS 2FA is done. Depending on the reply it opens the AEPS screen, an
     * OTP 2FA screen or a biometric 2FA screen. When show2FADialog is true, a pending 2FA goes to
     * showCompleteDaily2FADialog and the AEPS screen is never started from here.
     */
    public class CheckDaily2FATask extends SmartPayBaseTask {
        String daily2FaChargesMessage;
        Intent aepsIntent;
        boolean show2FADialog;

        public CheckDaily2FATask(Context context, Intent aepsIntent, boolean show2FADialog) {
            super(context, context.getString(R.string.aeps_error));
            this.aepsIntent = aepsIntent;
            this.show2FADialog = show2FADialog;
        }

        /**
         * Opens AepsAuthenticationActivity in flow type "1" and marks it as the daily 2FA. The CSP
         * credentials and settlement options are those stored under service id 10.
         */
        private Intent creatOtp2FaIntent(String vendorID, int faceAuth) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
            intent.putExtra("flow_type", "1");
            intent.putExtra("vendorID", vendorID);
            intent.putExtra("vendor_type", vendorID);
            intent.putExtra("face_auth_supported",faceAuth);
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            intent.putExtra("csp_id", getCspIdFor(DashboardFragment.this,Integer.parseInt("10")));
            intent.putExtra("csp_pass", getCspPassFor(DashboardFragment.this,Integer.parseInt("10")));
            intent.putExtra("settlement_options", getSettlementOptionsFor(DashboardFragment.this,Integer.parseInt("10")));
            intent.putExtra("is_daily_2fa", true);
            return intent;
        }

        private Intent createSingleBank2FaIntent(int fType, int iType, String wadhKey, int pType, int faceAuthType) {
            Intent intent = new Intent()
                    .setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.Daily2FaActivity");
            intent.putExtra("ftype", fType);
            intent.putExtra("itype", iType);
            intent.putExtra("ptype", pType);
            intent.putExtra("wadh_key", wadhKey);
            intent.putExtra("face_auth_supported",faceAuthType);
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            // The original AEPS intent is nested so that Daily2FaActivity can carry on into it
            // afterwards.
            intent.putExtra("aeps_intent", aepsIntent);
            return intent;
        }

        /**
         * With exactly one bank its fields are copied into separate extras, as in the single-bank
         * intent, plus its vendor_id. With two or more banks the whole array is passed as a JSON
         * string in multi_banks. An empty list falls into the multi-bank branch, but
         * handleMultiBanks never calls this with one.
         */
        private Intent createMultiBank2FaIntent(JSONArray bankList) throws JSONException {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.Daily2FaActivity");
            if (bankList.length() == 1)  { // single bank flow
                JSONObject bank = bankList.getJSONObject(0);
                intent.putExtra("ftype", bank.optInt("ftype", 2));
                intent.putExtra("itype", bank.optInt("itype", 0));
                // getString throws when wadh_key or vendor_id is missing, whereas the numeric
                // fields fall back to defaults (ftype 2, itype 0, face auth 0).
                intent.putExtra("wadh_key", bank.getString("wadh_key"));
                intent.putExtra("face_auth_supported", bank.optInt("face_auth_supported", 0));
                intent.putExtra("multi_bank_vendor_id", bank.getString("vendor_id"));
            } else {
                intent.putExtra("multi_banks", bankList.toString());
            }
            if (daily2FaChargesMessage != null && !daily2FaChargesMessage.isEmpty()) {
                intent.putExtra("2fa_charges_message", daily2FaChargesMessage);
            }
            intent.putExtra("aadhar_pay", aepsIntent.getIntExtra("aadhar_pay", 0));
            intent.putExtra("cash_deposit", aepsIntent.getIntExtra("cash_deposit", 0));
            intent.putExtra("aeps_intent", aepsIntent);

            return intent;
        }

        /**
         * Sorts the per-bank entries: banks with is_daily_2fa_done "0" and otp_reqired "1" go to
         * the OTP flow, other pending banks are collected for the biometric flow, and banks
         * already done are skipped. getString throws if either flag is missing, which aborts the
         * whole list.
         */
        private void handleMultiBanks(JSONArray multiBanks) throws JSONException {
            JSONArray bankList = new JSONArray();
            for (int i = 0; i < multiBanks.length(); i++) {
                JSONObject bank = multiBanks.getJSONObject(i);
                String is_daily2fa_done = bank.getString("is_daily_2fa_done");
                if (is_daily2fa_done.equals("0")) {
                    String otp_reqired = bank.getString("otp_reqired");
                    if (otp_reqired.equals("1")) { // 1: OTP 2FA
                        Intent intent = creatOtp2FaIntent(getVendorID(DashboardFragment.this),bank.optInt("face_auth_supported", 0));
                        if (show2FADialog)
                            showCompleteDaily2FADialog(intent);
                        else
                            DashboardFragment.this.startActivity(intent);
                        // The first pending bank that needs OTP 2FA ends the scan, so any other
                        // pending banks are neither listed nor shown.
                        return;
                    } else {
                        bankList.put(bank);
                    }
                }
            }
            // If no bank is pending, the AEPS screen opens directly, and nothing opens at all when
            // the dialog mode is on.
            if (bankList.length() == 0) {
                if (!show2FADialog)
                    DashboardFragment.this.startActivity(aepsIntent);
            } else {
                if (show2FADialog)
                    showCompleteDaily2FADialog(createMultiBank2FaIntent(bankList));
                else
                    DashboardFragment.this.startActivity(createMultiBank2FaIntent(bankList));
            }
        }

        @Override
        public void failureResult(String response) {
            super.failureResult(response);
            try {
                JSONObject error = new JSONObject(response);

                // The charges message is reset on every response, so a message from an earlier
                // call never reaches a later 2FA intent.
                if(error.has("2fa_charges_message")) {
                    daily2FaChargesMessage = error.getString("2fa_charges_message");
                } else {
                    daily2FaChargesMessage = null;
                }
                // Error code 706 only shows the server's description and starts no activity, even
                // when the response also carries multi_banks or 2FA fields.
                if (error.optInt("errorCode") == 706) {
                    UIUtility.showAlertDialog(DashboardFragment.this.getActivity(), "Error", error.getString("description"), "OK", null, null, null);
                }else if (error.has("multi_banks")) {
                    JSONArray multiBanks = error.getJSONArray("multi_banks");
                    handleMultiBanks(multiBanks);
                } else if (error.getInt("is_daily_2fa_done") == 0) {
                    // Before a single-bank 2FA starts, the forced-2FA flag is cleared and the
                    // server's PID format is saved for the capture step.
                    Pay1Library.setAepsForceDaily2fa("0");
                    Pay1Library.setStringPreference("pid_format", error.getString("pid_format"));
                    int otpReq = error.getInt("otp_reqired");
                    Intent intent = null;
                    if (otpReq == 1) {
                        intent = creatOtp2FaIntent(getVendorID(DashboardFragment.this),error.optInt("face_auth_supported", 0));
                    } else {
                        intent = createSingleBank2FaIntent(error.optInt("ftype", 2), error.optInt("itype", 0), error.getString("wadh_key"), error.optInt("ptype", 0),error.optInt("face_auth_supported", 0));
                    }
                    if (show2FADialog)
                        showCompleteDaily2FADialog(intent);
                    else
                        DashboardFragment.this.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                if (response.has("2fa_charges_message")) {
                    daily2FaChargesMessage = response.getString("2fa_charges_message");
                } else daily2FaChargesMessage = null;
                if (response.has("multi_banks")) {
                    JSONArray multiBanks = response.getJSONArray("multi_banks");
                    handleMultiBanks(multiBanks);
                } else if (response.getInt("is_daily_2fa_done") == 1) {
                    if (!show2FADialog) {
                        getMContext(DashboardFragment.this).startActivity(aepsIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }
    }


    public class UserDetailsTask extends SmartPayBaseTask {
        public UserDetailsTask(Context context, String toastMessage) {
            super(context, toastMessage);
        }

        @Override
        public void successResult(JSONObject response) {
            Gson gson = new Gson();
            setUserData(DashboardFragment.this,gson.fromJson(response.toString(), UserData.class));
            // The same user object is also saved under the "bank_details" preference as bankList.
            ApplicationPreference.with("bank_details")
                    .addObject("bankList", getUserData(DashboardFragment.this).getUser())
                    .save();

            EventsConstant.setServiceClickedEvents( "upi", null, "activated");
            // isStaticQr() must not be null here; "1" in any letter case selects the static QR
            // screen, and any other value selects the dynamic one.
            if (getUserData(DashboardFragment.this).getUser().isStaticQr().equalsIgnoreCase("1")) {
                Intent intent = new Intent().setClassName(getMContext(DashboardFragment.this), "com.dranono.pay1.banking_service_two.digi.upi.activity.StaticQrUPIActivity");
                intent.putExtra("qr", getUserData(DashboardFragment.this).getUser().getUpiId());
                intent.putExtra("qr_jpg", getUserData(DashboardFragment.this).getUser().getQrJpg());
                intent.putExtra("qr_pdf", getUserData(DashboardFragment.this).getUser().getQrPdf());
                intent.putExtra("settlement_options", getSettlementOptionsFor(DashboardFragment.this,9));
                if (getUserData(DashboardFragment.this).getUser().getQrArray() != null) {
                    // The QR list is copied into an ArrayList because putParcelableArrayListExtra
                    // only accepts that type.
                    intent.putParcelableArrayListExtra("qr_array", new ArrayList<>(getUserData(DashboardFragment.this).getUser().getQrArray()));
                }
                getMContext(DashboardFragment.this).startActivity(intent);
            } else {
                Intent intent = new Intent().setClassName(getMContext(DashboardFragment.this), "com.dranono.pay1.banking_service_two.digi.upi.activity.DynamicQrActivity");
                getMContext(DashboardFragment.this).startActivity(intent);
            }

        }
    }

    /**
     * Checks the AEPS token for one vendor. Success opens AepsNewActivity; failure opens
     * AepsAuthenticationActivity for eKYC or 2FA.
     */
    public class CheckTokenTask extends SmartPayBaseTask {
        String vendorID;
        public CheckTokenTask(Context context, String vendorID) {
            super(context, context.getString(R.string.aeps_error));
            this.vendorID = vendorID;
        }

        @Override
        public void failureResult(String response) {
            super.failureResult(response);
            Intent intent;
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
            try {
                JSONObject responseJson = new JSONObject(response);
                // The raw failure response is stored before any field is read, so it is saved even
                // when the parsing below throws.
                Pay1Library.setStringPreference("2FAResponse",responseJson.toString());
                Pay1Library.setStringPreference("pid_format", responseJson.getString("pid_format"));
                // If either eKYC vendor flag is 1, eKYC is still due: the skip flag is set to "0",
                // the remaining days are saved, and flow type "2" is used. Otherwise flow type
                // "1", the 2FA flow, is used.
                if (String.valueOf(responseJson.getInt("ekyc_vendor_1")).equalsIgnoreCase("1") ||
                        String.valueOf(responseJson.getInt("ekyc_vendor_2")).equalsIgnoreCase("1")) {
                    Pay1Library.setStringPreference("aepsSkipFlag","0");
                    Pay1Library.setStringPreference("daysLestAeps", String.valueOf(responseJson.getInt("ekyc_day_left")));
                    intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent.putExtra("flow_type", "2");
                    intent.putExtra("vendor_type", vendorID);
                    intent.putExtra("csp_id",getCspIdFor(DashboardFragment.this,Integer.parseInt("10")));
                    intent.putExtra("csp_pass",getCspPassFor(DashboardFragment.this,Integer.parseInt("10")));
                    intent.putExtra("settlement_options",getSettlementOptionsFor(DashboardFragment.this,Integer.parseInt("10")));
                    DashboardFragment.this.startActivity(intent);
                } else {
                    intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent.putExtra("flow_type", "1");
                    intent.putExtra("vendorID", vendorID);
                    intent.putExtra("vendor_type", vendorID);
                    intent.putExtra("csp_id",getCspIdFor(DashboardFragment.this,Integer.parseInt("10")));
                    intent.putExtra("csp_pass",getCspPassFor(DashboardFragment.this,Integer.parseInt("10")));
                    intent.putExtra("settlement_options",getSettlementOptionsFor(DashboardFragment.this,Integer.parseInt("10")));
                    DashboardFragment.this.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject response) {

            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_sucess");
            Pay1Library.setStringPreference("2FAResponse",response.toString());
            // A missing pid_format is caught separately, so it does not stop AEPS from opening.
            try {
                Pay1Library.setStringPreference("pid_format", response.getString("pid_format"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // If ekyc_day_left is missing, the exception skips the launch, and AepsNewActivity
                // is not opened.
                Pay1Library.setStringPreference("daysLestAeps", String.valueOf(response.getInt("ekyc_day_left")));
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsNewActivity");
                intent.putExtra("vendor_type", vendorID);
                intent.putExtra("csp_id",getCspIdFor(DashboardFragment.this,Integer.parseInt("10")));
                intent.putExtra("csp_pass",getCspPassFor(DashboardFragment.this,Integer.parseInt("10")));
                intent.putExtra("settlement_options",getSettlementOptionsFor(DashboardFragment.this,Integer.parseInt("10")));
                getMContext(DashboardFragment.this).startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }
    }
}
