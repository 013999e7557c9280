/*
 * Shows the details of a remittance to a beneficiary and carries its payment through one or two
 * OTP steps. The sender, beneficiary, amount, reason and optional limit come from the launching
 * intent. onCreate binds the views and starts calculatePay1Charge, whose result fills the charge
 * and total fields and sets serviceCharge, which later goes into the transaction request and the
 * result screens. Submitting, after a confirm dialog, calls sendOtp; its otp_process_id and the
 * OTP typed into the single-argument verifySenderOTPDialog are passed to doTransaction.
 * doTransaction routes the server reply by status and error code: to IndoNepalSuccessActivity, to
 * a repeat with skipConfirm set to "1", to an error dialog, or, when the reply asks for an OTP, to
 * the two-argument verifySenderOTPDialog, which checks that code through validateTransaction
 * before opening the result screen.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IndoNepalBene;
import com.dranono.pay1.remit.entity.IndoNepalSender;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;
import com.dranono.pay1.banking_service.remit.network.CalculateCommissionTask;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getApi, getIndoNepalApi, showDialog, hideDialog and showError are not declared here, so they
 * come from BaseActivity; every network call in this class is queued through them and answered on
 * Retrofit callbacks.
 */
public class IndoNepalTransactionDetailActivity extends BaseActivity {


    /**
     * View references are bound once in onCreate after setContentView; onStart and the
     * asynchronous callbacks write into them, so they must be bound before calculatePay1Charge or
     * any request starts.
     */
    private TextView commissionVal;
    private TextView commissionText;
    private TextView serviceChargesVal;
    private TextView bank_name;
    private TextView textViewRemitterName;
    private TextView textViewRemitterNumber;
    private TextView transactionAmount;
    private TextView modeVal;
    private TextView senderLimit;
    private TextView totalVal;
    private TextView amountVal;
    private TextView benificiaryName;
    private TextView benificiarySerialNumber;
    private TextView benificiaryIfsc;
    /**
     * amount is the decimal string from the intent and is parsed with Double.parseDouble in
     * onStart and calculatePay1Charge, so it must be numeric; reason goes out as remittance_reason
     * and from is copied into every result-screen intent.
     */
    private String amount,from,reason;
    private Button submitButton;
    /**
     * Both parcelables are read from the intent under BeneficiaryListActivity's keys and are
     * dereferenced without null checks in onCreate and onStart, so the launching screen must
     * supply both.
     */
    private IndoNepalSender remitter;
    private IndoNepalBene beneficiary;
    /**
     * Sent as skip_confirm on every makeTransaction call; it becomes "1" only when the user
     * accepts the error-code 869 confirmation and goes back to "0" after a successful reply.
     */
    private String skipConfirm = "0";
    /**
     * Preference key under which callServiceChargeAPI stores the description.data JSON text.
     */
    private String SERVICE_CHARGE_DATA = "service_charge_data";
    /**
     * Two-decimal string such as "50.00", assigned only in calculatePay1Charge's success callback;
     * it is sent as pay1_charge and passed to the result screen as SERVICE_CHARGE, and it stays
     * null until that callback has run.
     */
    private String serviceCharge;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_transaction_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Transaction Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // "limit" is optional; the other extras are used unconditionally further down.
        from = getIntent().getStringExtra("from");
        remitter = getIntent().getParcelableExtra(BeneficiaryListActivity.SENDER);
        beneficiary = getIntent().getParcelableExtra(BeneficiaryListActivity.BENEFICIARY);
        amount = getIntent().getStringExtra("amount");
        String limit = getIntent().getStringExtra("limit");
        reason = getIntent().getStringExtra("reason");




        serviceChargesVal = (TextView) findViewById(R.id.service_charges_val);
        totalVal = (TextView) findViewById(R.id.total_val);
        textViewRemitterName = (TextView) findViewById(R.id.sender_name);
        textViewRemitterNumber = (TextView) findViewById(R.id.sender_number);
        bank_name = (TextView) findViewById(R.id.bank_name);
        modeVal = (TextView) findViewById(R.id.mode_val);
        transactionAmount = (TextView) findViewById(R.id.txn_amount);
        senderLimit = (TextView) findViewById(R.id.sender_limit);
        benificiaryName = (TextView) findViewById(R.id.benificiary_name);
        benificiaryIfsc = (TextView) findViewById(R.id.benificiary_ifsc);
        commissionText = (TextView) findViewById(R.id.commission);
        commissionVal = (TextView) findViewById(R.id.commission_val);
        benificiarySerialNumber = (TextView) findViewById(R.id.benificiary_account_no);
        amountVal = (TextView) findViewById(R.id.amount_val);
        submitButton = (Button) findViewById(R.id.submitButton);



        // Without a limit extra, txn_amount and sender_limit keep their layout text; with amount
        // "2000" and limit "48000" they read "₹2000" and the sender_balance string followed by "
        // ₹48000".
        if(limit != null){
            transactionAmount.setText("\u20b9" + amount);
            senderLimit.setText(
                    getString(R.string.sender_balance)+ " " + "\u20b9" + limit);
        }

        // Payment mode 1 shows the beneficiary's textual mode, mode 2 shows its bank name, and any
        // other value leaves the field blank; onStart applies the same mapping again.
        if(beneficiary.getPaymentMode() == 1) {
            bank_name.setText(beneficiary.getPaymentModeTextual());
        }else if(beneficiary.getPaymentMode() == 2){
            bank_name.setText(beneficiary.getBankName());
        }else {
            bank_name.setText("");
        }
        // Placeholders shown until calculatePay1Charge's callback writes the real charge and
        // total.
        serviceChargesVal.setText("\u20b9" + " -");
        totalVal.setText("\u20b9" + " -");
        submitButton.setOnClickListener(view -> {
            // The formatted charge is compared numerically with 1000: "50.00" leads to the confirm
            // dialog and then sendOtp, while "1000.00" or more shows a failure dialog whose OK
            // closes this screen.
            if(Double.parseDouble(serviceCharge) < 1000) {

                UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this,
                        getString(R.string.confirm_transaction),
                        getString(R.string.do_you_want_to_proceed_with_txn),
                        getString(R.string.yes), getString(R.string.no),
                        (dialog, which) -> {
                            sendOtp();
                        },
                        null);
            }else {
                UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed",
                        "Some error occurred while transacting, please try again...", "OK",
                        null, (dialog, which) -> finish(), null);
            }
        });


        // Started last, after every view is bound, because its callback writes into commissionVal,
        // serviceChargesVal and totalVal.
        calculatePay1Charge();

    }

    /**
     * Asks the Indo-Nepal API for the service charge of this amount and mode and keeps the reply's
     * description.data in preferences.
     */
    private void callServiceChargeAPI() {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        // bank_branch_id is added only for payment mode 2; mode itself is always sent, as the text
        // of the Integer, e.g. "1" or "2".
        if (beneficiary.getPaymentMode() == 2) {
            params.put("bank_branch_id", beneficiary.getBankBranchId());
        }
        params.put("mode", beneficiary.getPaymentMode().toString());

        getIndoNepalApi().getServiceCharge(params).enqueue(new Callback<JsonElement>() {
                                                               @Override
                                                               public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                                                   if (response.isSuccessful()) {
                                                                       JsonObject responseObject = response.body().getAsJsonObject();
                                                                       // status is compared case-insensitively; any other
                                                                       // status, an HTTP error or a reply without
                                                                       // description leaves the stored preference
                                                                       // unchanged.
                                                                       if (responseObject.get("status").getAsString().equalsIgnoreCase("success")) {

                                                                           if (responseObject.has("description")) {

                                                                               // Stores the whole data object as JSON text rather
                                                                               // than single fields, so whoever reads
                                                                               // SERVICE_CHARGE_DATA must parse it again.
                                                                               JsonElement descObj = responseObject.getAsJsonObject("description").getAsJsonObject("data");

                                                                               Pay1Library.setStringPreference(SERVICE_CHARGE_DATA, descObj.toString());

                                                                           }
                                                                       }


                                                                   }
                                                               }

                                                               // A network failure leaves the preference unchanged
                                                               // and shows nothing to the user.
                                                               @Override
                                                               public void onFailure(Call<JsonElement> call, Throwable t) {

                                                               }
                                                           }
        );

    }

    /**
     * Base request shared by doTransaction and saveTransaction, so both send the same remitter,
     * beneficiary, reason, amount and charge.
     */
    private HashMap<String, String> getSaveTxnParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("remitter_id", remitter.getRemitterId());
        params.put("bene_id", beneficiary.getBeneId()+"");
        params.put("remittance_reason",reason);
        params.put("amount", amount);
        params.put("src","0");
        // pay1_charge carries the formatted serviceCharge, e.g. "50.00", so calculatePay1Charge
        // must have succeeded before this map is built.
        params.put("pay1_charge", serviceCharge);
        // transaction_type reuses the payment mode as text, e.g. "2" for a bank beneficiary.
        params.put("transaction_type", beneficiary.getPaymentMode()+"");
        return params;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * onStart runs on every return to the foreground, so the sender, beneficiary and amount fields
     * are rewritten from the intent objects each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard closed whenever the screen becomes visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        textViewRemitterName.setText(Constant.changeStringCase(remitter.getName()));
        textViewRemitterNumber.setText(remitter.getMobile());
        benificiaryName.setText(Constant.changeStringCase(beneficiary.getBeneName()));
        if(beneficiary.getPaymentMode() == 1) {
            bank_name.setText(beneficiary.getPaymentModeTextual());
        }else if(beneficiary.getPaymentMode() == 2){
            bank_name.setText(beneficiary.getBankName());
            // The account number line is filled only for payment mode 2; for other modes it keeps
            // its layout text.
            benificiarySerialNumber.setText(getText(R.string.a_c)+""+beneficiary.getAccNo());
        }else {
            bank_name.setText("");
        }
        amountVal.setText("\u20b9" + amount);
        // totalVal receives the bare amount here; calculatePay1Charge's callback writes the
        // computed total in its place when it arrives after this.
        totalVal.setText(amount);
        double amountDouble = Double.parseDouble(amount);

        // Replaces the raw text set above with the formatted form, e.g. amount "500" becomes "₹
        // 500.00".
        amountVal.setText("\u20b9" + " " + getInDecimal(amountDouble));


    }

    /**
     * OTP dialog for the transaction itself, opened by doTransaction when the reply sets
     * is_otp_required to "1"; mobile and txnId come from that reply and are used by both resend
     * and verify.
     */
    private void verifySenderOTPDialog(String mobile, String txnId) {
        LayoutInflater inflater = LayoutInflater.from(IndoNepalTransactionDetailActivity.this);
        final View view = inflater.inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        final TextView resendTextView = (TextView) view.findViewById(R.id.resendTextView);
        final TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
        final EditText userInput = (EditText) view.findViewById(R.id.userInputDialog);
        final TextView msgText = (TextView) view.findViewById(R.id.msgText);

        msgText.setText(R.string.validate_sender);



        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(IndoNepalTransactionDetailActivity.this);
        alertDialogBuilder.setView(view);
        // The no-argument Handler binds to the calling thread's looper, the main thread here, so
        // the delayed runnable can touch the view; r reveals the resend link after 10 seconds and
        // is removed again when Verify is tapped.
        final android.os.Handler handler = new android.os.Handler();
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(r, 10 * 1000);
        dialogTitle.setText(R.string.validate_sender);
        userInput.setHint(R.string.enter_otp);
        // Resending goes through onResendTxnOtpClick with the same mobile and txnId, so it refers
        // to the same pending transaction.
        resendTextView.setOnClickListener(v -> onResendTxnOtpClick(resendTextView, progressBar, mobile, txnId, handler, r, v));
        // The buttons are given null listeners here because a builder-set button closes the dialog
        // on any tap; onVerifyDialogShow replaces the positive one after show so the dialog can
        // stay open on empty or rejected input.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.setOnShowListener(interf -> onVerifyDialogShow(alert, userInput, handler, r, resendTextView, progressBar, mobile, txnId, interf));
        // Back presses and taps outside do not close the dialog; it ends only through Cancel or a
        // successful verification.
        alert.setCancelable(false);
        alert.show();
    }


    /**
     * The anonymous task subclass holds a reference to this activity, which is why the lint
     * warning is suppressed; the two string arguments are passed through to
     * CalculateCommissionTask as they stand.
     */
    @SuppressLint("StaticFieldLeak")
    public void calculatePay1Charge() {
        // amount is parsed once before the task starts and captured for the callback's total.
        final double amountDouble = Double.parseDouble(amount);
        new CalculateCommissionTask(this, "30", "269") {
            @Override
            public void successResult(JSONObject jsonObject) {
                try {
                    double commission = jsonObject.getDouble("commission");
                    double service_charge = jsonObject.getDouble("service_charge");

                    // The total adds the service charge and subtracts the commission: amount 5000,
                    // service_charge 50 and commission 10 give 5040.00.
                    double total = amountDouble + service_charge - commission;
                    // serviceCharge is stored in the same two-decimal form that is shown, so the
                    // request and the screen carry identical text.
                    serviceCharge = getInDecimal(service_charge);

                    commissionVal.setText("\u20b9" + getInDecimal(commission));
                    serviceChargesVal.setText("\u20b9" + getInDecimal(service_charge));
                    totalVal.setText("\u20b9" + getInDecimal(total));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }.execute(amountDouble);
    }

    /**
     * Submits the transaction with the first OTP and its process id and routes the server reply to
     * the next screen or dialog.
     */
    public void doTransaction(final String otp,String processId) {
        // The button is disabled while the request is in flight so a second tap cannot send
        // another transaction; each callback enables it again.
        submitButton.setEnabled(false);
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> params = getSaveTxnParams();
        // src is put again with the value the base map already holds; skip_confirm carries the
        // current flag, and otp and otp_process_id come from the single-argument OTP dialog.
        params.put("src","0");
        params.put("skip_confirm", skipConfirm);
        params.put("otp", otp);
        params.put("otp_process_id", processId);

        getIndoNepalApi().makeTransaction(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showError(getString(R.string.connection_error));
                hideDialog();
                submitButton.setEnabled(true);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The progress dialog is hidden and the button re-enabled before any branching, so
                // every reply path leaves the screen usable.
                hideDialog();
                submitButton.setEnabled(true);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility util = new ResponseUtility(response.body().toString());
                        if (util.isSuccess()) {
                            // Reset after success so a later request does not skip the
                            // confirmation step.
                            skipConfirm  = "0";

                            JSONObject data = util.getDescriptionJson().getJSONObject("data");

                            // is_otp_required is compared as text with "1"; when the key is
                            // missing or holds any other value the transaction counts as complete
                            // and the result screen opens.
                            if(data.has("is_otp_required") && data.getString("is_otp_required").equalsIgnoreCase("1")){
                                IndoNepalTransaction transaction = util.fromJson(util.getDescriptionJson().getJSONObject("data").toString(), IndoNepalTransaction.class);
                                // The transaction's mobile and id are converted to strings for the
                                // second OTP dialog and its validateTransaction call.
                                verifySenderOTPDialog(transaction.getRemitterMobile().toString(), transaction.getTxnId() + "");
                            }else {
                                // The success extras are the parsed IndoNepalTransaction, the
                                // description message, the optional reason, from, amount and
                                // serviceCharge.
                                IndoNepalTransaction transaction = util.fromJson(util.getDescriptionJson().getJSONObject("data").toString(), IndoNepalTransaction.class);
                                Intent intent = new Intent(IndoNepalTransactionDetailActivity.this,
                                        IndoNepalSuccessActivity.class);
                                intent.putExtra(IndoNepalSuccessActivity.SUCCESS, true);
                                intent.putExtra("transaction", transaction);
                                intent.putExtra("message", util.getJson().getJSONObject("description").getString("msg"));

                                // reason is forwarded only when the data object contains it;
                                // otherwise the extra is absent.
                                if(util.getDescriptionJson().getJSONObject("data").has("reason")) {
                                    intent.putExtra("reason",util.getDescriptionJson().getJSONObject("data").getString("reason"));
                                }

                                intent.putExtra("from",from);
                                intent.putExtra(IndoNepalSuccessActivity.AMOUNT, amount);
                                intent.putExtra(IndoNepalSuccessActivity.SERVICE_CHARGE, serviceCharge);
                                startActivity(intent);
                                // This screen is finished so back from the result screen does not
                                // return to an already submitted transaction.
                                finish();
                            }
                        }
                        else if (util.getErrorCode() == 111) {
                            IndoNepalTransaction transaction = util.fromJson(util.getDescriptionJson().getJSONObject("data").toString(), IndoNepalTransaction.class);
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed", transaction.getReason(), "OK", null, (dialog, which) -> {
                                try {
                                    Intent intent = new Intent(IndoNepalTransactionDetailActivity.this, IndoNepalSuccessActivity.class);
                                    intent.putExtra(IndoNepalSuccessActivity.SUCCESS, false);
                                    intent.putExtra("transaction", transaction);
                                    intent.putExtra("message", util.getJson().getJSONObject("description").getString("msg"));

                                    if(util.getDescriptionJson().getJSONObject("data").has("reason")) {
                                        intent.putExtra("reason",util.getDescriptionJson().getJSONObject("data").getString("reason"));
                                    }

                                    intent.putExtra("from",from);
                                    intent.putExtra(IndoNepalSuccessActivity.AMOUNT, amount);
                                    intent.putExtra(IndoNepalSuccessActivity.SERVICE_CHARGE, serviceCharge);
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {

                                }
                            }, null);
                        }else if (util.getErrorCode() == 112) {
                            IndoNepalTransaction transaction = util.fromJson(util.getDescriptionJson().getJSONObject("data").toString(), IndoNepalTransaction.class);
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed", transaction.getReason(), "OK", null, (dialog, which) -> {
                                try {
                                    Intent intent = new Intent(IndoNepalTransactionDetailActivity.this, IndoNepalSuccessActivity.class);
                                    intent.putExtra(IndoNepalSuccessActivity.SUCCESS, false);
                                    intent.putExtra("transaction", transaction);
                                    intent.putExtra("message", util.getJson().getJSONObject("description").getString("msg"));

                                    if(util.getDescriptionJson().getJSONObject("data").has("reason")) {
                                        intent.putExtra("reason",util.getDescriptionJson().getJSONObject("data").getString("reason"));
                                    }

                                    intent.putExtra("from",from);
                                    intent.putExtra(IndoNepalSuccessActivity.AMOUNT, amount);
                                    intent.putExtra(IndoNepalSuccessActivity.SERVICE_CHARGE, serviceCharge);
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {

                                }
                            }, null);
                        }

                        else if (util.getErrorCode() == 851) {
                            Intent intent = new Intent(IndoNepalTransactionDetailActivity.this, IndoNepalSuccessActivity.class);
                            // Extras for this case use SuccessActivity's key constants; this
                            // activity is not finished, so back returns here.
                            intent.putExtra(SuccessActivity.NO_BALANCE, true);
                            intent.putExtra(SuccessActivity.AMOUNT, amount);
                            intent.putExtra("from",from);
                            intent.putExtra(SuccessActivity.SERVICE_CHARGE, serviceCharge);
                            intent.putExtra("message", util.getJson().getJSONObject("description").getString("msg"));
                            startActivity(intent);
                        } else if (util.getErrorCode() == 869) {
                            // Code 869 asks for confirmation: OK sets skipConfirm to "1" and
                            // repeats doTransaction with the same OTP and process id, while Cancel
                            // closes the screen.
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Confirmation",
                                    util.getJson().getJSONObject("description").getString("msg"), "OK", "Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            skipConfirm = "1";
                                            doTransaction(otp,processId);
                                        }
                                    }, (dialog, which) -> finish());
                        } else if (util.getErrorCode() == 825) {
                            // Codes 825 and any unlisted code show description.msg, whereas 805
                            // shows util.getMessage().
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed", util.getJson().getJSONObject("description").getString("msg"), "OK", null, null, null);

                        } else if (util.getErrorCode() == 805) {
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed", util.getMessage(), "OK", null, null, null);

                        }

                        else {
                            UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Failed", util.getJson().getJSONObject("description").getString("msg"), "OK", null, null, null);

                        }
                    }
                    catch (Exception e) {
                        // Any parse or missing-key error during routing, including one from the
                        // JSON lookups in the branches above, ends in the generic server error.
                        e.printStackTrace();
                        showError(getString(R.string.server_error));
                        submitButton.setEnabled(true);
                    }
                } else {
                    // A non-2xx HTTP reply shows the server error without reading the body.
                    showError(getString(R.string.server_error));
                    submitButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Locale.US keeps a dot as decimal separator whatever the device language, and "%.2f" always
     * gives two decimals without grouping, e.g. 1234.5 becomes "1234.50".
     */
    public String getInDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);

    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }

    /**
     * Requests a new transaction OTP for the given mobile and txnId; the View parameter comes from
     * the click listener and is not read.
     */
    private void onResendTxnOtpClick(final TextView resendTextView, final ProgressBar progressBar, String mobile,
                                  String txnId, final Handler handler, final Runnable r, View v) {
        // The link is hidden and the progress bar shown so the user cannot fire a second resend
        // while this one runs.
        resendTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("txn_id", txnId);
        getApi().resendTxnOTP(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On any reply the link reappears at once and the 10-second reveal is posted
                // again; the progress bar is hidden before the body is read.
                resendTextView.setVisibility(View.VISIBLE);
                handler.postDelayed(r,10 * 1000);
                progressBar.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    try{
                        // ResponseBody.string() consumes the body, so it is read exactly once into
                        // ResponseUtility.
                        ResponseUtility util = new ResponseUtility(response.body().string());
                        if(util.isSuccess()){
                            Toast.makeText(IndoNepalTransactionDetailActivity.this,util.getMessage(),Toast.LENGTH_SHORT).show();

                        }else {
                            // A non-success status shows the server's message as an error while
                            // the dialog stays open for another attempt.
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(util.getMessage());
                        }

                    } catch (Exception e) {
                        resendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showError(getString(R.string.server_error));

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure restores the link and hides the progress bar so the user can
                // retry.
                showError(getString(R.string.connection_error));
                resendTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs when the transaction OTP dialog is shown, the first moment getButton returns the real
     * positive button whose listener can be replaced.
     */
    private void onVerifyDialogShow(final AlertDialog alert, final EditText userInput,
                                    final android.os.Handler handler, final Runnable r, final TextView resendTextView,
                                    final ProgressBar progressBar, String mobile, String txnId,
                                    DialogInterface interf) {
        Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Only the trimmed length is checked; the OTP is sent as typed together with the
                // mobile and txn_id of the pending transaction.
                if (userInput.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInput, null);
                    // The pending reveal is removed so the resend link stays hidden while
                    // validation runs.
                    handler.removeCallbacks(r);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    final Map<String, String> inputValue = new HashMap<>();
                    inputValue.put("mobile", mobile);
                    inputValue.put("otp", userInput.getText().toString());
                    inputValue.put("txn_id", txnId);

                    getApi().validateTransaction(inputValue).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    final ResponseUtility util = new ResponseUtility(response.body().toString());
                                    // On success the OTP dialog is dismissed first and a Success
                                    // dialog shows the message; its OK opens the result screen.
                                    if (util.isSuccess()) {
                                        alert.dismiss();
                                        UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this, "Success", util.getMessage(), "OK", "", (dialog, which) -> {
                                            try {
                                                // Here the transaction extra is the data object as a
                                                // JSON string and the beneficiary parcel is added,
                                                // unlike doTransaction's paths, which pass a parsed
                                                // IndoNepalTransaction.
                                                String transaction = util.getDescriptionJson().getJSONObject("data").toString();
                                                Intent intent = new Intent(IndoNepalTransactionDetailActivity.this, IndoNepalSuccessActivity.class);
                                                intent.putExtra(IndoNepalSuccessActivity.SUCCESS, true);
                                                intent.putExtra("beneficiary", beneficiary);
                                                intent.putExtra("transaction", transaction);
                                                intent.putExtra("message", util.getJson().getJSONObject("description").getString("msg"));


                                                if(util.getDescriptionJson().getJSONObject("data").has("reason")) {
                                                    intent.putExtra("reason",util.getDescriptionJson().getJSONObject("data").getString("reason"));
                                                }


                                                intent.putExtra("from",from);
                                                intent.putExtra(IndoNepalSuccessActivity.AMOUNT, amount);
                                                intent.putExtra(IndoNepalSuccessActivity.SERVICE_CHARGE, serviceCharge);
                                                startActivity(intent);
                                                finish();
                                            } catch (JSONException e) {

                                            }
                                        }, null);
                                    } else {
                                        // A rejected OTP brings back the resend link and a toast
                                        // while the dialog stays open for another try.
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(IndoNepalTransactionDetailActivity.this, util.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // A network failure hides the progress bar and offers resend again,
                            // keeping the dialog open.
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));

                        }
                    });
                } else {
                    // Empty input marks the field as required and keeps the dialog open without
                    // any request.
                    UIUtility.setError(userInput, getString(R.string.required));

                }
            }
        });
    }

    /**
     * Posts the same parameters as a transaction to savedTransactions and shows the server's
     * message in a dialog whose OK closes the screen; a non-2xx reply only hides the progress
     * dialog.
     */
    private void saveTransaction() {
        showDialog(getString(R.string.please_wait), false);
        getApi().savedTransactions(getSaveTxnParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility util = new ResponseUtility(
                                response.body().toString());
                        UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this,
                                getString(R.string.saved_transaction),
                                util.getMessage(),
                                getString(R.string.ok), null,
                                (dialog, which) -> finish(), null);


                    } catch (JSONException e) {
                        // A body that ResponseUtility cannot parse is only logged; the progress
                        // dialog is already hidden.
                        e.printStackTrace();
                    }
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
     * First OTP step after the confirm dialog: requests an OTP for the remitter and beneficiary,
     * and on success opens the dialog that collects it for doTransaction.
     */
    private void sendOtp() {

        showDialog(getString(R.string.please_wait),false);

        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", remitter.getMobile());
        // operation is always sent as "1" alongside the remitter's mobile and id and the
        // beneficiary id.
        params.put("operation", "1");
        params.put("remitter_id", remitter.getRemitterId() );
        params.put("bene_id", String.valueOf(beneficiary.getBeneId()));


        getIndoNepalApi().sendTxnOtp(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure only hides the progress dialog and shows no message.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    // The reply must carry a status equal to "success" ignoring case; the boolean
                    // type field then picks between opening the OTP dialog and showing a message.
                    if(jsonObject.get("status") != null){
                        if(jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            if (jsonObject.get("type").getAsBoolean()) {
                                if (jsonObject.has("description")) {
                                    JsonObject description = jsonObject.getAsJsonObject("description");
                                    if(description.get("msg") != null){
                                        String msg = description.get("msg").getAsString();
                                        // otp_process_id is read from description.data and travels
                                        // through the OTP dialog into doTransaction's
                                        // otp_process_id parameter.
                                        String otpProcessId = description.getAsJsonObject("data").get("otp_process_id").getAsString();
                                        verifySenderOTPDialog(otpProcessId);
                                    }
                                }
                            } else {
                                // When type is false the description message is shown in a dialog
                                // given no button labels.
                                if(jsonObject.get("description") != null){
                                    JsonObject description = jsonObject.getAsJsonObject("description");
                                    if(description.get("msg") != null){
                                        String msg = description.get("msg").getAsString();
                                        UIUtility.showAlertDialog(IndoNepalTransactionDetailActivity.this,"Description", msg, null, null, null, null);
                                    }
                                }

                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * OTP dialog for the first step; its OTP and otpProcessId are handed to doTransaction, and its
     * resend asks resendOTPSender for a new code using only the remitter's mobile.
     */
    private void verifySenderOTPDialog(String otpProcessId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        final TextView resendTextView = (TextView) view.findViewById(R.id.resendTextView);
        final TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
        final EditText userInput = (EditText) view.findViewById(R.id.userInputDialog);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(view);
        final android.os.Handler handler = new android.os.Handler();
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        // The resend link is revealed 10 seconds after the dialog opens and again 10 seconds after
        // each resend reply.
        handler.postDelayed(r, 10 * 1000);
        dialogTitle.setText(R.string.validate_sender);
        userInput.setHint(R.string.enter_otp);
        resendTextView.setOnClickListener(v -> {


            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            final Map<String, String> inputValue = new HashMap<>();
            inputValue.put("mobile", remitter.getMobile());
            getApi().resendOTPSender(inputValue).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // As in onResendTxnOtpClick, the link returns immediately on any reply and the
                    // delayed reveal is posted again.
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(r, 10 * 1000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            final ResponseUtility util = new ResponseUtility(response.body().string());
                            if (util.isSuccess()) {
                                Toast.makeText(IndoNepalTransactionDetailActivity.this, util.getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(util.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);
        final AlertDialog alert = alertDialogBuilder.create();
        // The positive button is replaced after show so empty input can keep the dialog open;
        // buttons set through the builder would close it on every tap.
        alert.setOnShowListener(interf -> {
            Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // A non-empty trimmed OTP removes the pending reveal, closes the dialog and
                    // calls doTransaction with the trimmed code and this dialog's otpProcessId.
                    if (userInput.getText().toString().trim().length() > 0) {
                        UIUtility.setError(userInput, null);
                        handler.removeCallbacks(r);
                        resendTextView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        alert.dismiss();
                        doTransaction(userInput.getText().toString().trim(), otpProcessId);

                    } else {
                        UIUtility.setError(userInput, getString(R.string.required));
                    }
                }
            });
        });
        // Like the transaction OTP dialog, it cannot be closed by back or an outside tap, only by
        // Cancel or Verify.
        alert.setCancelable(false);
        alert.show();
    }
}
