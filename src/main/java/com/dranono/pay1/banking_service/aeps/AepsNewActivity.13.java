package com.dranono.pay1.banking_service.aeps;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.ButtonDetails;
import com.dranono.pay1.banking_service.aeps.model.Pay1Bank;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import java.lang.reflect.Type;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    ButtonsAdapter buttonsAdapter;
    String aadhar_no_preference;

    public class BankListTask extends SmartPayBaseTask {
        public BankListTask(final Context context, final String progressText) {
            super(context, progressText);
        }

        @Override
        public void successResult(final JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Pay1Bank>>() {
            }.getType();
            try {
                // The server list is trimmed into the shared bank list; clearing first means a
                // shorter reply removes stale entries. The list holds the first six entries or
                // fewer, for example 4 when only 4 arrive.
                List<Pay1Bank> pay1Banks1 = gson.fromJson(response.get("data").toString(), type);
                AepsNewActivity.getPay1Banks(AepsNewActivity.this).clear();
                // Only the first six banks are shown as popular banks
                for (int i = 0; i < 6 && i < pay1Banks1.size(); i++) {
                    AepsNewActivity.getPay1Banks(AepsNewActivity.this).add(pay1Banks1.get(i));
                }
                // Both bank tasks notify the same adapter after changing their list.
                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    public class AepsBankListTask extends SmartPayBaseTask {
        public AepsBankListTask(final Context context, final String progressText) {
            super(context, progressText);
        }

        @Override
        public void successResult(final JSONObject response) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AEPSBank>>() {
            }.getType();
            try {
                // Same trimming as the popular bank task, but it reads the "banks" key into the
                // AEPS bank list.
                List<AEPSBank> pay1Banks1 = gson.fromJson(response.get("banks").toString(), type);
                AepsNewActivity.getBanks(AepsNewActivity.this).clear();
                // Only the first six banks are shown as popular banks
                for (int i = 0; i < 6 && i < pay1Banks1.size(); i++) {
                    AepsNewActivity.getBanks(AepsNewActivity.this).add(pay1Banks1.get(i));
                }
                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    public class CheckTokenTask extends SmartPayBaseTask {
        String vendorID;

        /**
         * The flow argument is the vendor id passed on to the authentication screen, not a
         * progress message. The progress text is always the aeps_error string.
         */
        public CheckTokenTask(Context context, String flow) {
            super(context, context.getString(com.dranono.pay1.R.string.aeps_error));
            this.vendorID = flow;
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            AepsNewActivity.dismissProgress(AepsNewActivity.this);
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_fail");
            try {
                JSONObject object = new JSONObject(errorResponse);

                // The raw error body is stored as the 2FA response before any field is read, so it
                // is saved even when parsing pid_format or the vendor flags fails.
                Pay1Library.setStringPreference("2FAResponse", object.toString());

                Pay1Library.setStringPreference("pid_format", object.getString("pid_format"));
                // Either ekyc_vendor flag equal to 1 sends the user to flow_type "2" with the eKYC
                // days left stored first. Otherwise the user goes to flow_type "1", which also
                // carries vendorID. Both keys must exist, because getInt throws and the catch
                // below shows a toast and closes the screen.
                if (String.valueOf(object.getInt("ekyc_vendor_1")).equalsIgnoreCase("1") || String.valueOf(object.getInt("ekyc_vendor_2")).equalsIgnoreCase("1")) {
                    Pay1Library.setStringPreference("aepsSkipFlag", "0");
                    Pay1Library.setStringPreference("daysLestAeps", String.valueOf(object.getInt("ekyc_day_left")));

                    Intent intent2faAEPS = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent2faAEPS.putExtra("flow_type", "2");
                    intent2faAEPS.putExtra("vendor_type", vendorID);
                    intent2faAEPS.putExtra("csp_id", AepsNewActivity.this.getIntent().getStringExtra("csp_id"));
                    intent2faAEPS.putExtra("csp_pass", AepsNewActivity.this.getIntent().getStringExtra("csp_pass"));
                    intent2faAEPS.putExtra("settlement_options", AepsNewActivity.this.getIntent().getIntExtra("settlement_options", 0));
                    intent2faAEPS.putExtra("aadhar_pay", AepsNewActivity.getAadharPay(AepsNewActivity.this));
                    intent2faAEPS.putExtra("cash_deposit", AepsNewActivity.getCashDeposit(AepsNewActivity.this));
                    AepsNewActivity.this.startActivity(intent2faAEPS);
                    AepsNewActivity.this.finish();
                } else {

                    Intent intent2faAEPS = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsAuthenticationActivity");
                    intent2faAEPS.putExtra("flow_type", "1");
                    intent2faAEPS.putExtra("vendorID", vendorID);
                    intent2faAEPS.putExtra("vendor_type", vendorID);
                    intent2faAEPS.putExtra("csp_id", AepsNewActivity.this.getIntent().getStringExtra("csp_id"));
                    intent2faAEPS.putExtra("csp_pass", AepsNewActivity.this.getIntent().getStringExtra("csp_pass"));
                    intent2faAEPS.putExtra("settlement_options", AepsNewActivity.this.getIntent().getIntExtra("settlement_options", 0));
                    intent2faAEPS.putExtra("aadhar_pay", AepsNewActivity.getAadharPay(AepsNewActivity.this));
                    intent2faAEPS.putExtra("cash_deposit", AepsNewActivity.getCashDeposit(AepsNewActivity.this));
                    AepsNewActivity.this.startActivity(intent2faAEPS);
                    AepsNewActivity.this.finish();

                }

            } catch (Exception e) {
                Toast.makeText(AepsNewActivity.getMContext(AepsNewActivity.this), com.dranono.pay1.banking_service.R.string.some_error_has_occurred_try_again, Toast.LENGTH_SHORT).show();
                AepsNewActivity.this.finish();
            }
        }

        @Override
        public void failureResult() {
            super.failureResult();
        }

        @Override
        public void successResult(JSONObject object) {
            // The progress shown while the token check runs is dismissed first, so the UI is
            // released even if a later step throws.
            AepsNewActivity.dismissProgress(AepsNewActivity.this);
            EventsConstant.setServiceFlowClickedEvents("aeps", "aeps_2FA_sucess");
            Pay1Library.setStringPreference("2FAResponse", object.toString());
            // A missing pid_format is ignored here, unlike in the failure path, so the rest of the
            // success handling still runs.
            try {
                Pay1Library.setStringPreference("pid_format", object.getString("pid_format"));
            } catch (JSONException ignore) {
            }
            try {
                Pay1Library.setStringPreference("daysLestAeps", String.valueOf(object.getInt("ekyc_day_left")));

                // The info box is changed only when the key is present; without it, the box keeps
                // its current visibility.
                if (object.has("info_box")) {
                    if (object.getJSONObject("info_box").getInt("is_active") == 1) {
                        AepsNewActivity.getLlInfoBoxEkyc(AepsNewActivity.this).setVisibility(View.VISIBLE);
                        AepsNewActivity.getTxteKycHeader(AepsNewActivity.this).setText(object.getJSONObject("info_box").getString("msg"));
                    } else {
                        AepsNewActivity.getLlInfoBoxEkyc(AepsNewActivity.this).setVisibility(View.GONE);
                    }
                }


            } catch (Exception ignore) {
            }
            // initData always runs, even if reading the eKYC days or the info box failed, because
            // those failures are swallowed above.
            AepsNewActivity.initData(AepsNewActivity.this);
        }
    }

    public class GetCustomerPreferenceTask extends SmartPayBaseTask {

        public GetCustomerPreferenceTask(Context context, String flow) {
            super(context, flow);
            // The base task is asked to show its failure dialog in addition to the alerts raised
            // below.
            setShowFailDialog(true);
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            try {
                JSONObject object = new JSONObject(errorResponse);
                // Every branch reads description; if it is missing, the JSONException is swallowed
                // and no alert appears.
                if (object.has("errorCode")) {
                    // Error code 1212 closes the screen after the alert. Any other error leaves
                    // the user on the screen.
                    if (object.getString("errorCode").equalsIgnoreCase("1212")) {

                        UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {
                            AepsNewActivity.this.finish();
                        }, null);
                    } else {
                        UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {

                        }, null);
                    }
                } else {

                    UIUtility.showAlertDialog(AepsNewActivity.this, "Alert", object.getString("description"), "Ok", "", (dialog1, which) -> {

                    }, null);

                }

            } catch (JSONException e) {
            }
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                // The preference data is applied only when the embedded check_token status is
                // success. A failed check_token goes to check2FA instead, and a response without
                // check_token does nothing.
                if (object.has("check_token") && object.getJSONObject("check_token").getString("status").equalsIgnoreCase("success")) {
                    Pay1Library.setStringPreference("2FAResponse", object.getJSONObject("check_token").toString());
                    // initData runs before the outer status check, so the screen is initialised
                    // even when the preference status itself is not success.
                    AepsNewActivity.initData(AepsNewActivity.this);
                    if (object.getString("status").equalsIgnoreCase("success")) {

                        AepsNewActivity.this.aadhar_no_preference = object.getString("aadhar_no_preference");
                        // The request type buttons come from the retailer preference, not from
                        // this response, and the list is cleared first so repeated calls do not
                        // duplicate buttons. Every button starts unchecked.
                        JSONArray jsonArray = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONArray("available_request_type");
                        AepsNewActivity.getArrAvailableRequestType(AepsNewActivity.this).clear();
                        for (int j = 0; j < jsonArray.length(); ++j) {
                            ButtonDetails details = new ButtonDetails();
                            details.setTitle(jsonArray.getJSONObject(j).getString("title"));
                            details.setType(jsonArray.getJSONObject(j).getInt("request_type"));
                            details.setChecked(false);
                            AepsNewActivity.getArrAvailableRequestType(AepsNewActivity.this).add(details);
                        }
                        if (AepsNewActivity.getRetailerPref(AepsNewActivity.this).has("amount_validation")) {
                            JSONObject amountValidation = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("amount_validation");
                            // multiple_of arrives as a string and is parsed to an int; a
                            // non-numeric value throws, and the outer catch logs it and skips the
                            // rest of this method.
                            AepsNewActivity.setAmountMultipleOf(AepsNewActivity.this, Integer.parseInt(amountValidation.getString("multiple_of")));
                            AepsNewActivity.setAmountMultipleOfErrorMsg(AepsNewActivity.this, amountValidation.getString("error_msg"));
                        }
                        AepsNewActivity.getRvButtons(AepsNewActivity.this).setAdapter(AepsNewActivity.this.buttonsAdapter);
                        // The consent state is copied from the checkbox at this moment; the
                        // adapter does not track later changes made here.
                        AepsNewActivity.this.buttonsAdapter.hasConsent = AepsNewActivity.getCheckBoxAadhaarConsent(AepsNewActivity.this).isChecked();
                        AepsNewActivity.this.buttonsAdapter.notifyDataSetChanged();

                        JSONObject customerPref = object.getJSONObject("data");
                        AepsNewActivity.setCustomerPref(AepsNewActivity.this, customerPref);

                        // The excluded-number data is stored only when the list is non-empty, so
                        // an empty list leaves any earlier values unchanged.
                        if (customerPref.getJSONArray("ex_no_retailer").length() > 0) {
                            AepsNewActivity.setExNoRetailer(AepsNewActivity.this, customerPref.getJSONArray("ex_no_retailer").toString());
                            AepsNewActivity.setExNoMsg(AepsNewActivity.this, customerPref.getString("ex_no_msg"));
                        }

                        if ((!customerPref.getString("customer_mobile").isEmpty()) && customerPref.getString("customer_mobile") != null) {
                            AepsNewActivity.getEdtMobileNumber(AepsNewActivity.this).setText(customerPref.getString("customer_mobile"));
                            AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                            AepsNewActivity.getTxtReason(AepsNewActivity.this).setVisibility(View.GONE);
                        }

                        if (customerPref.getJSONArray("customer_pref_amount").length() == 1) {
                            AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(0).toString());
                        } else if (customerPref.getJSONArray("customer_pref_amount").length() >= 1) {
                            AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(0).toString());
                            AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setText(customerPref.getJSONArray("customer_pref_amount").get(1).toString());
                        } else {

                            // With no customer amounts, the retailer's preferred amounts from the
                            // earlier retailer preference response fill the two amount fields, and
                            // both fields are hidden when that list is empty.
                            JSONObject retailer_pref = AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref");
                            if (retailer_pref.getJSONArray("retailer_pref_amount").length() >= 1) {
                                AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setText(retailer_pref.getJSONArray("retailer_pref_amount").get(0).toString());
                                AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setText(retailer_pref.getJSONArray("retailer_pref_amount").get(1).toString());
                            } else {
                                AepsNewActivity.getTxtAmountTwo(AepsNewActivity.this).setVisibility(View.GONE);
                                AepsNewActivity.getTxtAmountOne(AepsNewActivity.this).setVisibility(View.GONE);
                            }

                        }
                        // The customer's own preferred banks take priority. When that list is
                        // empty, the retailer's preferred banks are used. In both cases the list
                        // is replaced completely, not merged.
                        if (customerPref.getJSONArray("customer_pref_bank").length() >= 1) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Pay1BankAEPS>>() {
                            }.getType();
                            List<Pay1BankAEPS> pay1Banks1 = null;
                            try {
                                pay1Banks1 = gson.fromJson(customerPref.get("customer_pref_bank").toString(), type);
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).clear();
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).addAll(pay1Banks1);
                                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();
                            } catch (JSONException e) {
                                CrashlyticsUtility.logException(e);
                            }

                        } else {

                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Pay1BankAEPS>>() {
                            }.getType();
                            List<Pay1BankAEPS> pay1Banks1 = null;
                            try {
                                pay1Banks1 = gson.fromJson(AepsNewActivity.getRetailerPref(AepsNewActivity.this).getJSONObject("retailer_pref").get("retailer_pref_bank").toString(), type);
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).clear();
                                AepsNewActivity.getPay1BanksAeps(AepsNewActivity.this).addAll(pay1Banks1);
                                AepsNewActivity.getAdapter(AepsNewActivity.this).notifyDataSetChanged();
                            } catch (JSONException e) {
                                CrashlyticsUtility.logException(e);
                            }
                        }

                    }
                } else if (object.has("check_token")) {
                    AepsNewActivity.check2FA(AepsNewActivity.this, object.getJSONObject("check_token").toString());
                }

            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }


        }
    }

    /**
     * Callback for the transaction tasks. onFailure receives the parsed error body, and it is not
     * called when the body is not valid JSON.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject result);

        void onFailure(JSONObject result);
    }

    public class MobileCheckTask extends SmartPayBaseTask {
        public MobileCheckTask(final Context context, final String message) {
            super(context, message);
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                // On success, the mobile entry row is swapped for a read-only "+91" number
                // display, and the bank selection becomes visible.
                if (object.getString("status").equalsIgnoreCase("success")) {
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dranono.pay1.banking_service.R.drawable.ic_succ, 0);
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.GONE);
                    AepsNewActivity.getLlSelectBank(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getRecyclerPapulerBanks(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getRecyclerPapulerBanks(AepsNewActivity.this).setAdapter(AepsNewActivity.getAdapter(AepsNewActivity.this));
                    AepsNewActivity.getTxtPopulerBanks(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileNumber(AepsNewActivity.this).setText("+91" + AepsNewActivity.getEdtMobileNumber(AepsNewActivity.this).getText().toString());
                    AepsNewActivity.getRlMobileNumber(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileStatus(AepsNewActivity.this).setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dranono.pay1.banking_service.R.drawable.ic_succ, 0);
                    AepsNewActivity.getLlMobileNumber(AepsNewActivity.this).setVisibility(View.GONE);
                } else {
                    // On failure, the server description is shown and any confirmed number display
                    // is cleared and hidden.
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setText(object.getString("description"));
                    AepsNewActivity.getTxtError(AepsNewActivity.this).setVisibility(View.VISIBLE);
                    AepsNewActivity.getTxtMobileNumber(AepsNewActivity.this).setText("");
                    AepsNewActivity.getRlMobileNumber(AepsNewActivity.this).setVisibility(View.GONE);


                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    public class InitTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public InitTransactionTask(final Context context, OnTransactionComplete transactionComplete) {
            super(context, AepsNewActivity.this.getString(com.dranono.pay1.R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String errorResponse) {
            // The progress dialog is closed before the base failure handling and the callback, so
            // a dialog opened by the callback is not hidden behind it.
            dismissProgressDialog();
            super.failureResult(errorResponse);
            try {
                // An unparsable error body is ignored, so the caller gets no callback at all in
                // that case.
                transactionComplete.onFailure(new JSONObject(errorResponse));
            } catch (JSONException ignore) {
            }

        }

        @Override
        public void successResult(JSONObject response) {
            dismissProgressDialog();
            transactionComplete.onComplete(response);
        }
    }

    public class DoTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public DoTransactionTask(final Context context, OnTransactionComplete transactionComplete) {
            // The progress text for a transaction is the current heading text.
            super(context, AepsNewActivity.getHeadingText(AepsNewActivity.this));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String errorResponse) {
            super.failureResult(errorResponse);
            try {
                JSONObject object = new JSONObject(errorResponse);
                try {
                    if (object.has("detail_error")) {
                        // A detail_error only opens the failure screen when its text is longer
                        // than four characters, so an empty value or a short code such as "0"
                        // falls through to the plain failure callback.
                        if (object.get("detail_error").toString().length() > 4) {
                            String fail_error = object.get("detail_error").toString();
                            AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, fail_error);
                        }
                    }
                } catch (JSONException ignore) {
                }
                // The error body is parsed again for the callback. A body that is not JSON is
                // logged, and no callback is made.
                transactionComplete.onFailure(new JSONObject(errorResponse));

            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // The balance is updated only when closing_combined is present and non-empty. The
                // completion callback runs either way.
                if (!response.getString("closing_combined").isEmpty()) {
                    com.dranono.pay1.lib.Pay1Library.setBalance(response.getString("closing_combined"));
                }
            } catch (JSONException ignore) {
            }
            transactionComplete.onComplete(response);
        }
    }


}
