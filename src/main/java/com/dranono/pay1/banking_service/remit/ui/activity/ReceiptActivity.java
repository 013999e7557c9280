/*
 * Loads one transfer by its "transaction_id" extra, optionally with an "emp_user_id", and renders
 * it as a receipt under the shop's name and mobile. The parsed Receipt is kept in a field that the
 * share, chat-app and SMS buttons all read, and each of these does nothing until a load has
 * succeeded. transactionCall and smsCall are the overridable request points, so a subclass can
 * point the same screen at other endpoints. Failed calls and unparsable answers end in showError
 * with the server's message or a fixed string.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityReceiptBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.entity.Receipt;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The receipt of one transfer ("transaction_id"), with the shop's details; it can be shared as
 * text, sent to the sender by SMS or sent on WhatsApp.
 */
public class ReceiptActivity extends BaseActivity {

    protected ActivityReceiptBinding binding;
    /**
     * Null until the load succeeds; share and sendSms return early while it is null.
     */
    private Receipt receipt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.receipt);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The layout's own toolbar is hidden, leaving the action bar titled above.
        binding.toolbar.setVisibility(View.GONE);
        binding.shopName.setText(Pay1Library.getShopName());
        binding.retailerNo.setText(Pay1Library.getUserMobileNumber());

        binding.btnShare.setOnClickListener(v -> share(null));
        // These two buttons share the receipt through a chat app chosen by package name, each with
        // its own package.
        binding.btnSmsToWhatsapp.setOnClickListener(v -> share("com.whatsapp"));
        binding.btnSmsToWhatsappBusiness.setOnClickListener(v -> share("com.whatsapp.w4b"));
        binding.btnSMS.setOnClickListener(v -> sendSms());
        // Printing and saving are not offered on this screen.
        binding.btnPrint.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        load();
    }

    protected Call<JsonElement> transactionCall(String id, String empUserId) {
        // A null employee id selects the one-argument request, so that extra is optional.
        return empUserId == null ? getApi().getTransaction(id) : getApi().getTransaction(id, empUserId);
    }

    protected Call<JsonElement> smsCall(Map<String, String> params) {
        return getApi().manualSmsTemplate(params);
    }

    private void load() {
        // The dialog cannot be cancelled, and every outcome below calls hideDialog first.
        showDialog(getString(R.string.please_wait), false);
        transactionCall(getIntent().getStringExtra("transaction_id"), getIntent().getStringExtra("emp_user_id"))
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        hideDialog();
                        try {
                            // String.valueOf gives the text "null" for a missing body instead of
                            // throwing here; if parsing then fails, the catch below shows the
                            // server error.
                            ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                            // Both the HTTP status and the body's own success flag must pass.
                            if (response.isSuccessful() && utility.isSuccess()) {
                                // Gson maps the data object onto Receipt, and the result is stored
                                // before it is shown so the buttons can use it.
                                receipt = new Gson().fromJson(utility.getJsonObjectData().toString(), Receipt.class);
                                show(receipt);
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

    private void show(Receipt receipt) {
        binding.orderID.setText(String.valueOf(receipt.getId()));
        binding.transactionDate.setText(receipt.getCreatedAt());
        binding.senderName.setText(Constant.changeStringCase(receipt.getSendername()));
        binding.senderNumber.setText(receipt.getSenderMobile());
        binding.beneName.setText(Constant.changeStringCase(receipt.getReceivername()));
        binding.accountNumber.setText(receipt.getAccountnumber());
        binding.bankName.setText(receipt.getBank());
        binding.ifscCode.setText(receipt.getIfscBankcode());
        binding.bankRef.setText(receipt.getBankRefNum());
        binding.txtTxnType.setText(receipt.getTransactionType());
        binding.txnAmount.setText("\u20b9" + receipt.getAmount());
        String charge = TextUtils.isEmpty(receipt.getPay1Charge()) ? "0" : receipt.getPay1Charge();
        binding.serviceChargesVal.setText("\u20b9" + charge);
        // The total is the amount plus the charge, and a charge that is not a number is left out.
        // Example: 1000 and "10.5" give 1010.50, while 1000 and "NA" give 1000.00.
        double total = receipt.getAmount();
        try {
            total += Double.parseDouble(charge);
        } catch (NumberFormatException ignored) {
        }
        // Locale.US keeps a dot as the decimal mark whatever the device locale.
        binding.totalVal.setText("\u20b9" + String.format(Locale.US, "%.2f", total));
        // The vendor row is shown only when the receipt names a vendor.
        binding.llVendorName.setVisibility(TextUtils.isEmpty(receipt.vendor_name) ? View.GONE : View.VISIBLE);
        binding.txVendorName.setText(receipt.vendor_name);
        // The box starts with the sender's number but can be edited; the chat link and the SMS
        // request read whatever it holds when pressed.
        binding.edtMobileNumber.setText(receipt.getSenderMobile());
    }

    /**
     * Builds the plain text used by every share route. It reads receipt, so callers check that for
     * null first.
     */
    private String receiptText() {
        return getString(R.string.receipt) + "\n"
                + "Txn Id: " + receipt.getId() + "\n"
                + "Date: " + receipt.getCreatedAt() + "\n"
                + "Sender: " + receipt.getSendername() + " (" + receipt.getSenderMobile() + ")\n"
                + "Beneficiary: " + receipt.getReceivername() + "\n"
                + "A/c: " + receipt.getAccountnumber() + " " + receipt.getBank() + "\n"
                + "IFSC: " + receipt.getIfscBankcode() + "\n"
                + "Bank Ref: " + receipt.getBankRefNum() + "\n"
                + "Amount: \u20b9" + receipt.getAmount() + "\n"
                + Pay1Library.getShopName();
    }

    /**
     * A null package opens the system chooser with a plain-text send. A package opens a view
     * intent on that app's send link, with the box's number prefixed with "91" and the receipt
     * text URL-encoded.
     */
    private void share(String packageName) {
        if (receipt == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, receiptText());
        // When a package is given, the first intent is replaced rather than changed.
        if (packageName != null) {
            String mobile = binding.edtMobileNumber.getText().toString().trim();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + mobile
                    + "&text=" + Uri.encode(receiptText()))).setPackage(packageName);
        }
        try {
            // If the target app is missing, startActivity throws, and the catch shows a short
            // toast instead of crashing.
            startActivity(packageName == null ? Intent.createChooser(intent, getString(R.string.receipt)) : intent);
        } catch (Exception e) {
            Toast.makeText(this, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has the partner send the receipt to the sender's mobile by SMS.
     */
    private void sendSms() {
        if (receipt == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("txn_id", String.valueOf(receipt.getId()));
        // The number comes from the editable box, so an empty box sends an empty mobile.
        params.put("mobile", binding.edtMobileNumber.getText().toString().trim());
        showDialog(getString(R.string.please_wait), false);
        smsCall(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    // The server's message is shown as it is, whether the request succeeded or
                    // not.
                    Toast.makeText(ReceiptActivity.this, utility.getMessage(), Toast.LENGTH_LONG).show();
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
}
