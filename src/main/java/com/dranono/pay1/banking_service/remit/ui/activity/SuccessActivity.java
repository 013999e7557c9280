/*
 * Shows the outcome of a money transfer on a result screen, filled from the Transaction and other
 * extras of the Intent that opened it, and offers follow-up actions. onCreate copies the extras
 * into fields and then calls assignValues, which binds the views, picks the mode labels and status
 * icons, and wires the buttons. When a split result list is present, a split card with one row per
 * sub-transaction replaces the single-transaction card. The save and SMS buttons post to the
 * server through getApi() and report back in dialogs or a toast, while the back key, the home link
 * and the save-result dialog return to MainActivity. A phone-call path asks for the CALL_PHONE
 * permission and finishes in onRequestPermissionsResult.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Transaction;

import java.util.ArrayList;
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
     * Request code that links the CALL_PHONE request made in checkPermission to its answer in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_PHONE_CALL = 1001;
    /**
     * Intent extra keys read in onCreate and assignValues; SUCCESS gates the status icon and
     * message, and NO_BALANCE, LOW_WALLET and INVALID_PIN are boolean warning flags.
     */
    public static String AMOUNT = "amount";
    public static String SUCCESS = "success";
    public static String SERVICE_CHARGE = "service_charge";
    public static String LOW_WALLET = "low_wallet";
    public static String INVALID_PIN = "invalid_pin";
    public static String NO_BALANCE = "no_balance";
    private String from;
    /**
     * Parcelable passed by the caller; assignValues dereferences it for nearly every field, so the
     * Intent must carry it.
     */
    private Transaction transaction;
    private Button callButton;
    private RelativeLayout btnViewReceipt;
    private RelativeLayout btnSaveTxn;
    private Button btnSendSms;
    /**
     * Display strings taken unchanged from the extras; amount is also forwarded by the call
     * button.
     */
    private String amount;
    private String serviceChargeValue;
    private TextView textViewRemitterName, textViewRemitterNumber, bank_name, benificiaryName, modeval, benificiarySerialNumber, amountValue, serviceCharge, txnId, utrId, typeValue;
    private View success_card;

    // Split Txn View
    private View splitSuccessCard;
    /**
     * Views of the split card, filled only when the splitOtpTransactionResult extra is present.
     */
    private TextView splitAmountValue;
    private TextView splitServiceChargesVal;
    private TextView splitModeValue;
    private TextView splitGroupIdValue;
    /**
     * Cleared and refilled with one inflated row per non-null split sub-transaction.
     */
    private LinearLayout bankRefIdContainer;
    /**
     * Request parameters prepared by the previous screen and sent unchanged to savedTransactions
     * once the user confirms saving.
     */
    private HashMap<String, String> saveTxnParams;

    /**
     * Set to true only when the SUCCESS extra is set and the status is "1".
     */
    boolean isSuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before assignValues because assignValues uses the fields filled
        // here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        from = getIntent().getStringExtra("from");
        transaction = getIntent().getParcelableExtra("transaction");
        amount = getIntent().getStringExtra(AMOUNT);
        serviceChargeValue = getIntent().getStringExtra(SERVICE_CHARGE);
        saveTxnParams = (HashMap<String, String>) getIntent().getSerializableExtra("saveTxnParam");
        assignValues();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and goToMainActivity then starts MainActivity with the
        // clearing flags.
        super.onBackPressed();
        goToMainActivity();
    }

    /**
     * If CALL_PHONE is already granted, it calls makePhoneCall at once. Otherwise it either shows
     * a rationale dialog whose OK button makes the request, or requests straight away, and the
     * answer comes back to onRequestPermissionsResult under REQUEST_PHONE_CALL.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)){
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage(R.string.required_to_make_call);
                alertBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        /*Request the permission here*/
                        ActivityCompat.requestPermissions(SuccessActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                REQUEST_PHONE_CALL);
                    }
                });
                alertBuilder.show();
            }
            else {
                /*Request the permission here*/
                ActivityCompat.requestPermissions(SuccessActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_PHONE_CALL);
            }
        }
        else {
            makePhoneCall();
        }
    }

    private void goToMainActivity() {
        // Shared by the back key, the home link and both buttons of the save-result dialog.
        Intent mainIntent = new Intent(SuccessActivity.this, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    private void makePhoneCall() {
        // The number comes from the cc_number string resource. The permission is checked again
        // just before starting because an ACTION_CALL without CALL_PHONE is refused by the system.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse(getString(R.string.cc_number)));
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(callIntent);
    }

    /**
     * Binds all views first, then fills the single-transaction card, switches to the split card if
     * needed, wires the four buttons and, only under the SUCCESS extra, sets the status icon,
     * message and home link.
     */
    public void assignValues() {

        success_card = findViewById(R.id.success_card);

        splitSuccessCard = findViewById(R.id.splitSuccessCard);
        splitAmountValue = findViewById(R.id.splitAmountValue);
        splitServiceChargesVal = findViewById(R.id.splitServiceChargesVal);
        splitModeValue = findViewById(R.id.splitModeValue);
        splitGroupIdValue = findViewById(R.id.splitGroupIdValue);
        bankRefIdContainer = findViewById(R.id.bankRefIdContainer);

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
        AppCompatImageView iconImageView = findViewById(R.id.statusImageView);
        txnId = findViewById(R.id.txn_id);
        utrId = findViewById(R.id.utr_id);
        btnViewReceipt = findViewById(R.id.btnViewReceipt);
        btnSaveTxn = findViewById(R.id.btnSaveTxn);
        btnSendSms = findViewById(R.id.btnSendSms);

        // Sender and receiver names pass through Constant.changeStringCase; the mobile number is
        // shown as stored.
        textViewRemitterName.setText(Constant.changeStringCase(transaction.getSendername()));
        textViewRemitterNumber.setText(transaction.getSenderMobile());
        benificiaryName.setText(Constant.changeStringCase(transaction.getReceivername()));

        // Type 3, labelled UPI below, shows the account value bare, while every other type gets
        // the a_c string prepended.
        if (transaction != null && transaction.getTransactionType() == 3) {
            benificiarySerialNumber.setText(transaction.getAccountnumber());
        } else {
            benificiarySerialNumber.setText(getString(R.string.a_c) + transaction.getAccountnumber());
        }

        bank_name.setText(transaction.getBank());

        // Types 1, 2 and 3 map to the NEFT, IMPS and UPI labels; any other type leaves the mode
        // text from the layout.
        if (transaction != null && transaction.getTransactionType() == 1) {
            modeval.setText(R.string.neft_caps);
        } else if (transaction != null && transaction.getTransactionType() == 2) {
            modeval.setText(R.string.imps_caps);
        } else if (transaction != null && transaction.getTransactionType() == 3) {
            modeval.setText(R.string.upi);
        }

        // When the extra is present, value 1 shows "e-KYC" and any other value shows "DMT e-KYC";
        // without it, the layout text stays.
        if (getIntent().hasExtra("is_kyc_txn")) {
            int isKycTxn = getIntent().getIntExtra("is_kyc_txn", 0);

            if (isKycTxn == 1) {
                typeValue.setText("e-KYC");
            } else {
                typeValue.setText("DMT e-KYC");
            }
        }

        // The save button appears only for statuses "0" and "4", the two that get the failed icon
        // further down.
        if (transaction.pay1_status.equalsIgnoreCase("0") || transaction.pay1_status.equalsIgnoreCase("4")) {
            btnSaveTxn.setVisibility(View.VISIBLE);
        } else {
            btnSaveTxn.setVisibility(View.GONE);
        }

        if (getIntent().hasExtra("multiTxn")) {

            // Objects.equals also handles a null string extra; a value of "1" hides the receipt
            // button.
            if (Objects.equals(getIntent().getStringExtra("multiTxn"), "1")) {
                btnViewReceipt.setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("splitOtpTransactionResult")) {

            // A split result hides the save and receipt buttons and the single card, so only the
            // split card and its per-part rows remain.
            btnSaveTxn.setVisibility(View.GONE);
            btnViewReceipt.setVisibility(View.GONE);
            success_card.setVisibility(View.GONE);

            splitSuccessCard.setVisibility(View.VISIBLE);

            // Same type-to-label mapping as the single card, applied to the split card's mode
            // field.
            if (transaction != null && transaction.getTransactionType() == 1) {
                splitModeValue.setText(R.string.neft_caps);
            } else if (transaction != null && transaction.getTransactionType() == 2) {
                splitModeValue.setText(R.string.imps_caps);
            } else if (transaction != null && transaction.getTransactionType() == 3) {
                splitModeValue.setText(R.string.upi);
            }

            // The rupee sign is prepended, so an amount of "5000" shows as "₹ 5000".
            splitAmountValue.setText("₹ " + amount);
            splitServiceChargesVal.setText(serviceChargeValue);
            // Shows the group tag from the extras, or "--" when the extra is absent.
            if (getIntent().hasExtra("group_tag_id")) {
                splitGroupIdValue.setText(getIntent().getStringExtra("group_tag_id"));
            } else {
                splitGroupIdValue.setText("--");
            }

            ArrayList<Transaction> splitOtpTransactionResult = getIntent().getParcelableArrayListExtra("splitOtpTransactionResult");

            if (splitOtpTransactionResult != null) {
                // Emptied first so that running assignValues again does not duplicate rows.
                bankRefIdContainer.removeAllViews();
                // Numbering uses its own counter rather than i, so skipped null entries leave no
                // gaps: the list [A, null, B] shows as "1." and "2.".
                int count = 1;
                for (int i = 0; i < splitOtpTransactionResult.size(); i++) {
                    Transaction transaction = splitOtpTransactionResult.get(i);
                    if (transaction != null) {
                        View refView = getLayoutInflater().inflate(R.layout.item_dmt_text_bank_ref_id, null);
                        TextView refIdTxtView = refView.findViewById(R.id.bankRefId);
                        // Despite its name, this view holds the amount of the sub-transaction.
                        TextView verticalSpaceView = refView.findViewById(R.id.amount);

                        // Status "1" gets the success tick, "0" or "4" gets the cancel icon, and
                        // anything else, including null, gets the orange info icon, each drawn at
                        // the right end of the text.
                        if (transaction.pay1_status != null && transaction.pay1_status.equalsIgnoreCase("1")) {
                            refIdTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_success, 0);
                        } else if (transaction.pay1_status != null && (transaction.pay1_status.equalsIgnoreCase("0") || transaction.pay1_status.equalsIgnoreCase("4"))) {
                            refIdTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_round_cancel_24, 0);
                        } else {
                            // This drawable comes from the library's R class, not from this
                            // module's.
                            refIdTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.dranono.pay1.R.drawable.ic_info_orange_24dp, 0);
                        }

                        refIdTxtView.setText((count++) + ". " + transaction.getBankRefNo());
                        verticalSpaceView.setText("₹ " + transaction.getAmount());

                        bankRefIdContainer.addView(refView);
                    }
                }
            }
        }

        // Also set in split mode, even though the single card is hidden there.
        amountValue.setText(amount);
        serviceCharge.setText(serviceChargeValue);

        // This button does not dial. It restarts MainActivity with the sender, beneficiary and
        // amount as extras and finishes this screen.
        callButton.setOnClickListener(v -> {

            Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("sender", transaction.getRemitter());
            intent.putExtra("beneficiary", transaction.getBeneficiary());
            intent.putExtra("amount", amount);
            startActivity(intent);
            finish();
        });

        btnViewReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SuccessActivity.this, ReceiptActivity.class);
                // The receipt screen receives the transaction id as a string.
                intent.putExtra("transaction_id", transaction.getId() + "");
                startActivity(intent);
            }
        });

        btnSaveTxn.setOnClickListener(v -> {

            // The status is checked again on click, and a yes/no dialog must be confirmed before
            // saveTransaction is called.
            if (transaction.pay1_status.equalsIgnoreCase("0") || transaction.pay1_status.equalsIgnoreCase("4")) {

                UIUtility.showAlertDialog(SuccessActivity.this, getString(R.string.save_Transaction), getString(R.string.do_you_want_to_save_txn), getString(R.string.yes), getString(R.string.no),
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
            public void onClick(View v) {
                // Sends the SMS request for the shown transaction id; the reply arrives as a
                // toast.
                sendSms();
            }
        });

        // Everything in this block, including the home link listener, runs only when the SUCCESS
        // boolean extra is true.
        if (getIntent().getBooleanExtra(SUCCESS, false)) {
            if (getIntent().getBooleanExtra(SUCCESS, false)) {
                txnId.setText(transaction.getId() + "");
                utrId.setText(transaction.getBankRefNo());

                // An id of 0 means there is no transaction id, so both the id and the bank
                // reference show "--".
                if (transaction.getId() == 0) {
                    txnId.setText("--");
                    utrId.setText("--");
                }

                // The success icon is set first and then replaced by the status branch below.
                iconImageView.setImageResource(R.drawable.ic_success);
                String message = getIntent().getStringExtra("message");
                TextView messageView = findViewById(R.id.success_msg);
                messageView.setText(message);

                // Statuses "-1", "2", "5" and any unknown value show the pending icon, "0" and "4"
                // the failed icon, "3" the refund icon, and "1" the success icon, which also sets
                // isSuccess.
                if (transaction.pay1_status.equalsIgnoreCase("-1")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                } else if (transaction.pay1_status.equalsIgnoreCase("0")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
                } else if (transaction.pay1_status.equalsIgnoreCase("1")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_success));
                    isSuccess = true;
                } else if (transaction.pay1_status.equalsIgnoreCase("2")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                } else if (transaction.pay1_status.equalsIgnoreCase("3")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                } else if (transaction.pay1_status.equalsIgnoreCase("4")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
                    // For status "4", a non-empty reason goes on a new line after the
                    // reason_success label, so "Failed" with reason "Limit" becomes "Failed", a
                    // line break, then the label followed by "Limit".
                    String reason = getIntent().getStringExtra("reason");
                    if (!reason.isEmpty()) {
                        ((TextView) findViewById(R.id.success_msg)).setText(message + "\n" + getString(R.string.reason_success) + reason);
                    }
                } else if (transaction.pay1_status.equalsIgnoreCase("5")) {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                } else {
                    iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                }
            } else if (getIntent().getBooleanExtra(NO_BALANCE, false) || getIntent().getBooleanExtra(LOW_WALLET, false) || getIntent().getBooleanExtra(INVALID_PIN, false)) {
                String message = getIntent().getStringExtra("message");
                ((TextView) findViewById(R.id.success_msg)).setText(message);
                iconImageView.setImageResource(R.drawable.ic_warning);
                findViewById(R.id.transactionContainer).setVisibility(View.GONE);

                if (getIntent().getBooleanExtra(LOW_WALLET, false)) {
                }
            }
            // The home link returns to MainActivity with the clearing flags.
            findViewById(R.id.homeTextView).setOnClickListener(view -> {
                goToMainActivity();
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only REQUEST_PHONE_CALL is handled. The call proceeds when the first result is a grant;
        // an empty result or a denial shows the cannot_make_phone_call dialog.
        switch (requestCode) {
            case REQUEST_PHONE_CALL:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall();
                } else {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setMessage(R.string.cannot_make_phone_call);
                    alertBuilder.setPositiveButton(R.string.ok, null);
                    alertBuilder.show();
                }
                break;
        }
    }

    private void saveTransaction(Map<String, String> options) {
        // The wait dialog is hidden in both callbacks before any further UI is shown.
        showDialog(getString(R.string.please_wait), false);
        getApi().savedTransactions(options).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure does not show that the save failed, so the user is told to
                // check the report before repeating the transaction.
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                hideDialog();
                // A non-successful HTTP response only hides the wait dialog. On success, the
                // parsed message is shown, and both dialog buttons lead back to MainActivity.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility ordRes = new ResponseUtility(response.body().toString());
                        UIUtility.showAlertDialog(
                                SuccessActivity.this,
                                getString(R.string.info),
                                ordRes.getMessage(),
                                getString(R.string.yes),
                                getString(R.string.no),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    goToMainActivity();
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                    goToMainActivity();
                                });
                    } catch (Exception e) {
                        // Any parse or dialog error is only logged, and the user stays on this
                        // screen.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void sendSms() {
        // The request carries the library's user id and token plus this transaction's id.
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> options = new HashMap<>();
        options.put("user_id", Pay1Library.getUserId());
        options.put("token", Pay1Library.getUserToken());
        options.put("txn_id", "" + transaction.getId());
        getApi().manualSmsTemplate(options).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure, only the wait dialog is hidden and no message is shown.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // The reply must contain a description object with a msg string; that
                        // string is shown as a long toast.
                        JSONObject responseObject = new JSONObject(response.body().toString());
                        JSONObject descriptionJsonObject = responseObject.getJSONObject("description");
                        String msg = descriptionJsonObject.getString("msg");
                        Toast.makeText(SuccessActivity.this, msg, Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        // A missing key or invalid JSON ends here with a log entry and no toast.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
