/*
 * Builds a transfer request from intent extras and carries it through the partner's steps.
 * onCreate fills the screen and asks CalculateCommissionUtil for the charge, which sets
 * serviceCharge and the total when it arrives. params() assembles the request, either from the
 * saved-transaction map or from the sender and beneficiary fields, then adds the charge, remark
 * and confirm flag. execute sends that request, and the answer leads to an OTP prompt followed by
 * validate, a confirmation and resend, or showResult, which opens the result screen and finishes.
 * The call and target methods are protected so subclasses can swap endpoints and screens.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityTransactionDetailsBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.CalculateCommissionUtil;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;
import com.dranono.pay1.remit.entity.Transaction;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms a domestic transfer: shows the sender, the beneficiary, the amount and the charges, and
 * on submit asks the partner to execute it. The partner may ask for the sender's OTP first
 * ("transaction_otp") or after the request. The outcome opens SuccessActivity.
 */
public class TransactionDetailActivity extends BaseActivity {

    protected ActivityTransactionDetailsBinding binding;
    private Remitter sender;
    private Beneficiary beneficiary;
    private String amount;
    private String transactionType;
    /**
     * Stays "0" until the charge callback replaces it; params() sends whatever value it holds at
     * the moment of the request.
     */
    private String serviceCharge = "0";
    /**
     * Becomes "1" once the user accepts the confirmation dialog, and stays "1" for any later
     * request from this screen.
     */
    private String skipConfirm = "0";
    /**
     * A saved transaction's request parameters. When present, they replace the sender and
     * beneficiary keys in params().
     */
    private HashMap<String, String> saveTxnParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The sender, beneficiary and amount extras are used directly below, so callers must
        // supply them.
        sender = getIntent().getParcelableExtra("sender");
        beneficiary = getIntent().getParcelableExtra("beneficiary");
        amount = getIntent().getStringExtra("amount");
        transactionType = getIntent().getStringExtra("transaction_type");
        saveTxnParams = (HashMap<String, String>) getIntent().getSerializableExtra("saveTxnParam");

        binding.senderName.setText(Constant.changeStringCase(sender.getName()));
        binding.senderNumber.setText(sender.getMobile());
        String limit = getIntent().getStringExtra("limit");
        // The balance line is filled only when a "limit" extra was passed.
        if (limit != null) {
            binding.senderLimit.setText(getString(R.string.sender_balance) + " \u20b9" + limit);
        }
        binding.benificiaryName.setText(Constant.changeStringCase(beneficiary.getName()));
        binding.benificiaryAccountNo.setText(beneficiary.getAccount());
        binding.benificiaryIfsc.setText(beneficiary.getIfsc());
        binding.bankName.setText(beneficiary.getBank());
        binding.modeVal.setText(modeName(transactionType));
        binding.txnAmount.setText("\u20b9" + amount);
        binding.amountVal.setText("\u20b9" + amount);
        // These placeholders stay until the charge arrives.
        binding.serviceChargesVal.setText("\u20b9 -");
        binding.totalVal.setText("\u20b9 -");
        binding.layoutCommission.setVisibility(View.GONE);

        // With transaction_otp set to 1, the OTP button replaces submit and the OTP is requested
        // before the transfer. Otherwise submit asks for confirmation and calls execute with no
        // OTP.
        boolean otpFirst = getIntent().getIntExtra("transaction_otp", 0) == 1;
        binding.transferOtpButton.setVisibility(otpFirst ? View.VISIBLE : View.GONE);
        binding.submitButton.setVisibility(otpFirst ? View.GONE : View.VISIBLE);
        binding.transferOtpButton.setOnClickListener(v -> sendTransactionOtp());
        binding.submitButton.setOnClickListener(v -> UIUtility.showAlertDialog(this,
                getString(R.string.confirm_transaction), getString(R.string.do_you_want_to_proceed_with_txn),
                getString(R.string.yes), getString(R.string.no), (dialog, which) -> execute(null), null));

        // is_kyc_enabled is read as a string extra, and String.valueOf turns an absent one into
        // "null". is_kyc_txn is read as an int that defaults to 0.
        CalculateCommissionUtil.calculatePay1Charge(this, amount, String.valueOf(getIntent().getStringExtra("is_kyc_enabled")),
                String.valueOf(getIntent().getIntExtra("is_kyc_txn", 0)), charge -> {
                    serviceCharge = charge;
                    // Example: amount "500" and charge "5" give a total of 505.00.
                    double total = Double.parseDouble(amount) + Double.parseDouble(charge);
                    binding.serviceChargesVal.setText("\u20b9" + charge);
                    binding.totalVal.setText("\u20b9" + String.format(Locale.US, "%.2f", total));
                });
    }

    /**
     * Type "1" shows as NEFT and "3" as UPI; anything else, including null, shows as IMPS.
     */
    private static String modeName(String transactionType) {
        if ("1".equals(transactionType)) {
            return "NEFT";
        } else if ("3".equals(transactionType)) {
            return "UPI";
        }
        return "IMPS";
    }

    /**
     * Rebuilt on every call, so the remark and charge are the values at the moment of each
     * request.
     */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        if (saveTxnParams != null) {
            // A saved map is copied whole, and none of the sender or beneficiary keys below are
            // added to it.
            params.putAll(saveTxnParams);
        } else {
            params.put("sender_ref_id", sender.sender_ref_id);
            params.put("sendermobile", sender.getMobile());
            params.put("bene_id", String.valueOf(beneficiary.getRecipientId()));
            params.put("receivermobile", beneficiary.getRecipientMobile());
            params.put("bank", beneficiary.getBank());
            params.put("amount", amount);
            params.put("transaction_type", transactionType);
            // A missing or empty note count is sent as "0".
            params.put("note_count", TextUtils.isEmpty(getIntent().getStringExtra("2k_note_count")) ? "0" : getIntent().getStringExtra("2k_note_count"));
            params.put("is_kyc_txn", String.valueOf(getIntent().getIntExtra("is_kyc_txn", 0)));
        }
        // These keys are set after the copy, so they replace the same keys in a saved map.
        params.put("pay1_charge", serviceCharge);
        params.put("remark", binding.remarkEditText.getText().toString().trim());
        params.put("skip_confirm", skipConfirm);
        // Optional keys are sent only when their extra is non-empty.
        putIfSet(params, "txn_id", getIntent().getStringExtra("txn_id"));
        putIfSet(params, "sub_product_id", getIntent().getStringExtra("sub_product_id"));
        putIfSet(params, "cp_id", getIntent().getStringExtra("cp_id"));
        putIfSet(params, "renew", getIntent().getStringExtra("renew"));
        // The insurance flag comes from a boolean extra and is sent as "1" or "0".
        params.put("is_insurance", getIntent().getBooleanExtra("isInsuranceChecked", false) ? "1" : "0");
        return params;
    }

    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    protected Call<JsonElement> executeCall(Map<String, String> params) {
        return getApi().createTransaction(params);
    }

    protected Call<JsonElement> validateCall(Map<String, String> params) {
        return getApi().validateTransaction(params);
    }

    /**
     * Answers either as JSON or as a plain body, depending on the partner.
     */
    protected Call<?> transactionOtpCall(Map<String, String> params) {
        return getApi().ekyctransactionOtp(params);
    }

    protected Class<?> successActivity() {
        return SuccessActivity.class;
    }

    /**
     * The partner sends the sender an OTP that the transfer then carries.
     */
    private void sendTransactionOtp() {
        // The call is cast to Call<Object> so that either body type can be received; the dialog is
        // closed in both callbacks.
        showDialog(getString(R.string.please_wait), false);
        ((Call<Object>) transactionOtpCall(params())).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                hideDialog();
                try {
                    Object body = response.body();
                    // A ResponseBody is read as raw text, and any other body goes through
                    // String.valueOf, so both answer shapes reach the same parser.
                    ResponseUtility utility = new ResponseUtility(body instanceof ResponseBody ? ((ResponseBody) body).string() : String.valueOf(body));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // The entered OTP goes straight to execute, which adds it as "otp" to the
                        // full request.
                        askOtp(utility.getMessage(), TransactionDetailActivity.this::execute);
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void execute(String otp) {
        Map<String, String> params = params();
        // A null OTP leaves the key out; the submit path always passes null.
        if (otp != null) {
            params.put("otp", otp);
        }
        // Disabled while the request is out so a second press cannot send it again; both callbacks
        // enable it again.
        binding.submitButton.setEnabled(false);
        showDialog(getString(R.string.please_wait), false);
        executeCall(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                binding.submitButton.setEnabled(true);
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    // An HTTP error is reported as a server error before the body's own flag is
                    // checked.
                    if (!response.isSuccessful()) {
                        showError(getString(R.string.server_error));
                    } else if (utility.isSuccess()) {
                        Transaction transaction = utility.fromJson(utility.getJsonObjectData().toString(), Transaction.class);
                        // A successful answer can still require an OTP. In that case the created
                        // transaction and the entered OTP go to validate instead of the result
                        // screen.
                        if ("1".equals(utility.getJsonObjectData().optString("is_otp_required"))) {
                            askOtp(utility.getMessage(), value -> validate(transaction, value));
                        } else {
                            showResult(true, transaction, utility);
                        }
                    } else if (utility.getErrorCode() == 869) {
                        UIUtility.showAlertDialog(TransactionDetailActivity.this, "Confirmation", utility.getMessage(), "OK", "Cancel",
                                (dialog, which) -> {
                                    skipConfirm = "1";
                                    execute(otp);
                                }, (dialog, which) -> finish());
                    } else {
                        // Any other error shows its message in a dialog and leaves the screen open
                        // for another try.
                        UIUtility.showAlertDialog(TransactionDetailActivity.this, "Failed", utility.getMessage(), "OK", null, null, null);
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                binding.submitButton.setEnabled(true);
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void validate(Transaction transaction, String otp) {
        Map<String, String> params = new HashMap<>();
        // Validation sends only the sender's mobile, the OTP and the transaction id, not the full
        // request.
        params.put("mobile", sender.getMobile());
        params.put("otp", otp);
        params.put("txn_id", String.valueOf(transaction.getId()));
        showDialog(getString(R.string.please_wait), false);
        validateCall(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        showResult(true, utility.fromJson(utility.getJsonObjectData().toString(), Transaction.class), utility);
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    /**
     * Empty hook called just before the result screen starts; a subclass can add its own extras
     * here.
     */
    protected void putResultExtras(Intent intent) {
    }

    /**
     * Both callers in this class pass true for success. An exception here is caught by the caller
     * and shown as a server error.
     */
    private void showResult(boolean success, Transaction transaction, ResponseUtility utility) throws Exception {
        Intent intent = new Intent(this, successActivity());
        intent.putExtra(SuccessActivity.SUCCESS, success);
        intent.putExtra("transaction", transaction);
        intent.putExtra("message", utility.getMessage());
        // The reason extra is added only when the data object carries one.
        if (utility.getJsonObjectData().has("reason")) {
            intent.putExtra("reason", utility.getJsonObjectData().getString("reason"));
        }
        intent.putExtra("from", getIntent().getStringExtra("from"));
        intent.putExtra(SuccessActivity.AMOUNT, amount);
        intent.putExtra(SuccessActivity.SERVICE_CHARGE, serviceCharge);
        // The saved map is passed on, and it is null when this transfer did not come from a saved
        // one.
        intent.putExtra("saveTxnParam", saveTxnParams);
        intent.putExtra("is_kyc_txn", getIntent().getIntExtra("is_kyc_txn", 0));
        putResultExtras(intent);
        startActivity(intent);
        // The caller receives RESULT_OK only on this path, when the result screen opens.
        setResult(RESULT_OK);
        finish();
    }
}
