/*
 * Shows the result of a PPI money transfer and offers follow-up actions, using only what the
 * launching Intent carries. onCreate reads the vendor, transaction, amount, service charge and
 * save-request parameters into fields, then assignValues binds the views, chooses the status image
 * from transaction.pay1_status and wires the buttons. The buttons start MainActivity or
 * ReceiptActivity, or enqueue Retrofit calls through getApi() that show a blocking progress dialog
 * until a callback hides it. checkPermission, onRequestPermissionsResult and makePhoneCall share
 * REQUEST_PHONE_CALL to run the CALL_PHONE permission flow before dialing. Back and home
 * navigation both restart MainActivity with clearing flags.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit2.entity.PPIVendor;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Transaction;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuccessActivity extends BaseActivity {

    /**
     * Intent extra keys. assignValues runs its status-image branch only when the SUCCESS boolean
     * is true, and it also reads NO_BALANCE, LOW_WALLET and INVALID_PIN.
     */
    public static String SUCCESS = "success";
    public static String NO_BALANCE = "no_balance";
    private RelativeLayout btnViewReceipt,btnSaveTxn;
    private Button btnSendSms;
    /**
     * Set to true only when pay1_status is "1" inside assignValues.
     */
    boolean isSuccess = false;
    public static String LOW_WALLET = "low_wallet";
    public static String INVALID_PIN = "invalid_pin";
    public static String SERVICE_CHARGE = "service_charge";
    public static String AMOUNT = "amount";
    /**
     * checkPermission passes this code to requestPermissions, and onRequestPermissionsResult
     * matches it, so both must use the same value.
     */
    private final int REQUEST_PHONE_CALL = 1001;
    private String from;
    private PPIVendor ppi_selected_vendor;
    private Transaction transaction;
    private TextView utrId;
    private TextView txnId;
    private TextView serviceCharge;
    private TextView amountValue;
    private TextView typeValue;
    private TextView benificiarySerialNumber;
    private TextView benificiaryName;
    private TextView bank_name;
    private TextView modeval;
    private TextView textViewRemitterName;
    private TextView textViewRemitterNumber;
    private TextView remmit_details;
    private Button callButton;
    private String serviceChargeValue;
    private String amount;
    /**
     * Sent unchanged to savedTransactions when the user confirms saving. It arrives as the
     * serializable "saveTxnParam" extra.
     */
    private HashMap<String,String> saveTxnParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before assignValues and the vendor block call findViewById.
        setContentView(R.layout.activity_success);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("PPI Transaction Detail");

        // PPIVendor.from turns the string extra into a vendor. The check below treats a null
        // result as having no vendor.
        ppi_selected_vendor = PPIVendor.from(getIntent().getStringExtra("ppi_selected_vendor"));
        from = getIntent().getStringExtra("from");

        // assignValues reads this object before any null test, so the launching Intent must always
        // carry a "transaction" parcelable.
        transaction = (Transaction) getIntent().getParcelableExtra("transaction");
        amount = getIntent().getStringExtra(AMOUNT);
        serviceChargeValue = getIntent().getStringExtra(SERVICE_CHARGE);
        saveTxnParams = (HashMap<String, String>) getIntent().getSerializableExtra("saveTxnParam");
        // Runs after amount and serviceChargeValue are read, because assignValues copies those
        // fields straight into their TextViews.
        assignValues();

        // The vendor row is made visible only here, and only when a vendor was parsed.
        if(ppi_selected_vendor != null){
           TextView vendorName = findViewById(R.id.vendorName);
            vendorName.setText(ppi_selected_vendor.getName());
            View vendorContainer = findViewById(R.id.vendorNameContainer);
            vendorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every view, fills it from the transaction and Intent extras, and attaches all click
     * listeners. Navigation to the home view is wired only when the SUCCESS extra is true.
     */
    public void assignValues() {

        remmit_details = findViewById(R.id.remmit_details);
        remmit_details.setText("Customer detail");
        textViewRemitterName = findViewById(R.id.sender_name);
        textViewRemitterNumber = findViewById(R.id.sender_number);
        bank_name = findViewById(R.id.bank_name);
        benificiaryName = findViewById(R.id.benificiary_name);
        modeval = findViewById(R.id.mode_val);
        benificiarySerialNumber = findViewById(R.id.benificiary_account_no);
        amountValue = findViewById(R.id.amount_value);
        serviceCharge = findViewById(R.id.service_charges_val);
        typeValue = findViewById(R.id.typeValue);
        callButton = findViewById(R.id.callButton);

        AppCompatImageView statusImage = findViewById(R.id.statusImageView);
        txnId = findViewById(R.id.txn_id);
        utrId = findViewById(R.id.utr_id);
        btnViewReceipt = findViewById(R.id.btnViewReceipt);
        btnSaveTxn = findViewById(R.id.btnSaveTxn);
        btnSendSms = findViewById(R.id.btnSendSms);
        // Names go through Constant.changeStringCase. The mobile number and bank are shown as
        // given.
        textViewRemitterName.setText(Constant.changeStringCase(transaction.getSendername()));
        textViewRemitterNumber.setText(transaction.getSenderMobile());
        benificiaryName.setText(Constant.changeStringCase(transaction.getReceivername()));
        // Type 3 shows the account identifier as it is. Every other type puts the R.string.a_c
        // label in front, for example the label followed by "1234".
        if (transaction != null && transaction.getTransactionType() == 3) {
            benificiarySerialNumber.setText(transaction.getAccountnumber());
        } else {
            benificiarySerialNumber.setText(getString(R.string.a_c) + transaction.getAccountnumber());
        }
        bank_name.setText(transaction.getBank());
        // Mode label by transaction type: 1 is NEFT, 2 is IMPS and 3 is UPI. Any other type leaves
        // the layout's default text.
        if (transaction != null && transaction.getTransactionType() == 1) {
            modeval.setText(R.string.neft_caps);
        } else if (transaction != null && transaction.getTransactionType() == 2) {
            modeval.setText(R.string.imps_caps);
        } else if (transaction != null && transaction.getTransactionType() == 3) {
            modeval.setText(R.string.upi);
        }

        // A value of 1 shows "e-KYC" and any other value shows "Non e-KYC". If the extra is absent
        // the text is left unchanged. The row is hidden just after, whatever was set.
        if (getIntent().hasExtra("is_kyc_txn")) {
            if (getIntent().getIntExtra("is_kyc_txn", 0)==1) {
                typeValue.setText("e-KYC");
            } else {
                typeValue.setText("Non e-KYC");
            }
        }
        findViewById(R.id.typeContainer).setVisibility(View.GONE);
        // Saving is offered only for status "0" or "4", the two statuses that get the failed image
        // further down.
        if (transaction.pay1_status.equalsIgnoreCase("0") || transaction.pay1_status.equalsIgnoreCase("4")) {
            btnSaveTxn.setVisibility(View.VISIBLE);
        } else {
            btnSaveTxn.setVisibility(View.GONE);
        }
        // When the "multiTxn" string extra equals "1", the receipt button is hidden.
        // Objects.equals also handles a missing extra, which is null.
        if(getIntent().hasExtra("multiTxn") && Objects.equals(getIntent().getStringExtra("multiTxn"), "1"))
        {
            btnViewReceipt.setVisibility(View.GONE);
        }

        amountValue.setText(amount);
        serviceCharge.setText(serviceChargeValue);
        // Clears the task and reopens MainActivity with the remitter, beneficiary and amount. It
        // then finishes this screen so back does not return here.
        callButton.setOnClickListener(view -> {
            Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sender", transaction.getRemitter());
            intent.putExtra("beneficiary", transaction.getBeneficiary());
            intent.putExtra("amount",amount);

            startActivity(intent);
            finish();
        });
        btnViewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SuccessActivity.this, ReceiptActivity.class);
                // The id is sent as a string extra, for example 0 becomes "0".
                intent.putExtra("transaction_id", "" + transaction.getId());
                startActivity(intent);
            }
        });
        btnSaveTxn.setOnClickListener(view-> {
            // Checks the same status rule again before asking. Yes dismisses the dialog and posts
            // saveTxnParams, and No only dismisses it.
            if (transaction.pay1_status.equalsIgnoreCase("0") || transaction.pay1_status.equalsIgnoreCase("4")) {
                UIUtility.showAlertDialog(this, getString(R.string.save_Transaction),
                        getString(R.string.do_you_want_to_save_txn),
                        getString(R.string.yes), getString(R.string.no),
                        (dialog, which) -> {
                            dialog.dismiss();
                            saveTransaction(saveTxnParams);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
            }
        });
        btnSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSms();
            }
        });

        // Everything below, including the home listener, is applied only when the SUCCESS extra is
        // true.
        if(getIntent().getBooleanExtra(SUCCESS,false)) {
            if (getIntent().getBooleanExtra(SUCCESS,false)) {
                txnId.setText(transaction.getId() + "");
                utrId.setText(transaction.getBankRefNo());
                // An id of 0 means there is no usable reference, so both the transaction id and
                // the UTR show "--".
                if (transaction.getId() == 0) {
                    txnId.setText("--");
                    utrId.setText("--");
                }

                // This success image is a default that the status mapping below replaces. "-1",
                // "2", "5" and unknown statuses get pending, "0" and "4" get failed, "1" gets
                // success and "3" gets the refund-eligible image.
                statusImage.setImageResource(R.drawable.ic_success);
                String message = getIntent().getStringExtra("message");
                TextView messageTextView = findViewById(R.id.success_msg);
                messageTextView.setText(message);
                if (transaction.pay1_status.equalsIgnoreCase("-1")) {
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                } else if (transaction.pay1_status.equalsIgnoreCase("0")) {
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
                } else if (transaction.pay1_status.equalsIgnoreCase("1")) {
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_success));
                    isSuccess = true;
                } else if (transaction.pay1_status.equalsIgnoreCase("2")) {
                    statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                } else if (transaction.pay1_status.equalsIgnoreCase("3")) {
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                } else if (transaction.pay1_status.equalsIgnoreCase("4")) {
                        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
                    // For status "4", the reason extra must be present, because isEmpty is called
                    // on it directly. A non-empty reason is added on a new line after the
                    // R.string.reason_success label, for example message "Failed" and reason "X"
                    // give "Failed", a newline, then the label and "X".
                    String failedReason = getIntent().getStringExtra("reason");
                    if(!failedReason.isEmpty()) {
                        messageTextView.setText(message + "\n" + getString(R.string.reason_success) + failedReason);
                    }
                } else if (transaction.pay1_status.equalsIgnoreCase("5")) {
                    statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));

                } else {
                    statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                }

            }else if(getIntent().getBooleanExtra(NO_BALANCE, false) || getIntent().getBooleanExtra(LOW_WALLET, false) || getIntent().getBooleanExtra(INVALID_PIN, false)) {

                String message = getIntent().getStringExtra("message");
                TextView messageTextView = findViewById(R.id.success_msg);
                messageTextView.setText(message);
                // Replaces the status image with a warning and hides the whole transaction details
                // block, leaving only the message.
                statusImage.setImageResource(R.drawable.ic_warning);

                findViewById(R.id.transactionContainer).setVisibility(View.GONE);
                getIntent().getBooleanExtra(LOW_WALLET, false);

            }

            // The home view returns to MainActivity through the same clearing flags used for back
            // navigation.
            View homeTextView = findViewById(R.id.homeTextView);
            homeTextView.setOnClickListener(view -> {
                goToMainActivity();
            });

        }
    }
    /**
     * Restarts MainActivity with clear-top and clear-task flags. Unlike the callButton handler, it
     * does not call finish itself.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * If CALL_PHONE is already granted, it dials at once. If a rationale is due, it shows an
     * explanation dialog whose OK button requests the permission. Otherwise it requests the
     * permission directly. The answer comes back in onRequestPermissionsResult under
     * REQUEST_PHONE_CALL.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.required_to_make_call);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ActivityCompat.requestPermissions(SuccessActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
                    }
                });
                builder.show();

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
            }
        } else {
            //permission already granded
            makePhoneCall();
        }
    }

    private void makePhoneCall() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials the number in its data URI, so the cc_number resource must be a tel:
        // URI.
        intent.setData(Uri.parse(getString(R.string.cc_number)));
        // The permission is checked again here so ACTION_CALL is never started without CALL_PHONE,
        // which would make startActivity throw a SecurityException.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored. An empty result from a cancelled request, or a denial,
        // shows the cannot-make-call dialog instead of dialing.
        if(requestCode == REQUEST_PHONE_CALL) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makePhoneCall();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.cannot_make_phone_call);
                builder.setPositiveButton(R.string.ok, null);
                builder.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainActivity is then started on top with
        // clearing flags.
        super.onBackPressed();
        goToMainActivity();
    }

    private void saveTransaction(Map<String, String> param){
        // The progress dialog is not cancelable. Each callback hides it first, so the screen does
        // not stay blocked.
        showDialog(getString(R.string.please_wait), false);
        Call<JsonElement> request = this.getApi().savedTransactions(param);
        request.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure does not prove the save failed. The message tells the user to
                // check the report before repeating the transaction.
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-2xx response only hides the dialog. On success, the server message is
                // shown and both dialog buttons return to MainActivity. Parsing errors are only
                // printed.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        UIUtility.showAlertDialog(SuccessActivity.this, SuccessActivity.this.getString(R.string.info), responseUtility.getMessage(),
                                SuccessActivity.this.getString(R.string.yes), SuccessActivity.this.getString(R.string.no),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    goToMainActivity();
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                    goToMainActivity();
                                }
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts the user id, token and transaction id to manualSmsTemplate. Failure and non-2xx
     * responses only hide the progress dialog, with no message to the user.
     */
    private void sendSms(){
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("txn_id", ""+transaction.getId());
        Call<JsonElement> request = this.getApi().manualSmsTemplate(params);
        request.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // Expects a body of the form {"description":{"msg":"..."}} and shows msg
                        // as a long toast. A missing key throws a JSONException, which is caught
                        // and printed.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        JSONObject description = jsonObject.getJSONObject("description");
                        Toast.makeText(SuccessActivity.this, description.getString("msg"),Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
