/*
 * The screen starts in amount entry through resetQr and listens for the UPI broadcast for its
 * whole life, until onDestroy unregisters it. Generate checks the amount and turns it into a
 * two-decimal string. When the init call returns a transaction id, it stores txnId, draws the QR
 * with QrCollectUPIActivity.showQr, locks the input and starts the countdown. txnId links these
 * steps: success sets it and resetQr clears it. Broadcasts count only when their merchantTranId
 * equals it, so an update after expiry or reset is dropped. A match stops the countdown and opens
 * a result dialog with share, new transaction and leave choices.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.databinding.ActivityDynamicQrBinding;
import com.dranono.pay1.banking_service_two.databinding.DialogDynamicQrTxnSuccessBinding;
import com.dranono.pay1.banking_service_two.digi.mpos.model.User;
import com.dranono.pay1.banking_service_two.digi.upi.services.NotificationServiceDigi;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UPI payment by a QR code made for one amount: the amount goes to "upi/upi-init" as a QR collect,
 * the answer's QR code is shown for five minutes, and the UPI push for that transaction
 * (NotificationServiceDigi.ON_UPI_UPDATE) shows the result.
 */
public class DynamicQrActivity extends BaseActivity {
    /**
     * This is 300000 ms, the length of the countdown.
     */
    private static final long QR_VALIDITY_MS = 5 * 60 * 1000;

    private ActivityDynamicQrBinding binding;
    /**
     * At most one timer runs at a time: the old one is cancelled before a new one starts, and also
     * on reset, on a matched result and on destroy.
     */
    private CountDownTimer expiry;
    private String txnId;
    private String amount;

    /**
     * The receiver passes only the "data" string of the broadcast on to onUpiUpdate.
     */
    private final BroadcastReceiver upiUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onUpiUpdate(intent.getStringExtra("data"));
        }
    };

    @Nullable
    @Override
    public String getTxnIdForScreenshotComplaint() {
        return txnId;
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return "9";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shop name comes from the stored bank details; without it the label keeps the
        // layout's text.
        User user = ApplicationPreference.with("bank_details").getObject("bankList", User.class);
        if (user != null && user.getShopName() != null) {
            binding.retailerShopName.setText(user.getShopName());
        }
        resetQr();
        binding.buttonGenerateQr.setOnClickListener(v -> {
            if (validate())
                generateQr();
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(upiUpdate, new IntentFilter(NotificationServiceDigi.ON_UPI_UPDATE));
    }

    private boolean validate() {
        // An empty field fails here with its own error. After that, "0", a negative number and
        // "abc" (which throws NumberFormatException) all get the same required error below.
        if (UIUtility.isEmpty(binding.edtAmount, true, getString(R.string.required)))
            return false;
        try {
            if (Double.parseDouble(binding.edtAmount.getText().toString().trim()) > 0)
                return true;
        } catch (NumberFormatException ignored) {
        }
        UIUtility.setError(binding.edtAmount, getString(R.string.required));
        return false;
    }

    private void generateQr() {
        // The amount is parsed again after validation. For example, "12.5" becomes "12.50", and
        // this string is both sent and shown in the result. Locale.ENGLISH keeps the decimal point
        // a dot.
        amount = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(binding.edtAmount.getText().toString().trim()));
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "qr");
        params.put("amount", amount);
        params.put("remarks", "");
        params.put("mobile_no", Pay1Library.getUserMobileNumber());
        // The user's mobile number serves as the bill number too.
        params.put("bill_number", Pay1Library.getUserMobileNumber());
        params.put("settlement_flag", "0");
        params.put("latitude", Pay1Library.getLatitude());
        params.put("longitude", Pay1Library.getLongitude());
        UIUtility.hideKeyboardFrom(this, binding.edtAmount);
        new ActivityUPICollect.TransactionTask(this, getString(R.string.error), (transactionID, qr) -> {
            // A null id draws no QR and leaves the input enabled, so the user can try again.
            if (transactionID == null)
                return;
            txnId = transactionID;
            QrCollectUPIActivity.showQr(this, binding.qrImage, qr);
            binding.qrImage.setVisibility(View.VISIBLE);
            binding.txtExpireCountDown.setVisibility(View.VISIBLE);
            // Input and button stay disabled while this QR is live, so its amount can't change;
            // only resetQr enables them again.
            binding.txtInputAmount.setEnabled(false);
            binding.buttonGenerateQr.setEnabled(false);
            startExpiry();
        }).execute("upi/upi-init", params);
    }

    private void startExpiry() {
        if (expiry != null)
            expiry.cancel();
        expiry = new CountDownTimer(QR_VALIDITY_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors each step. For example, 299500 ms gives 299 s, shown as
                // 04:59.
                long seconds = millisUntilFinished / 1000;
                binding.txtExpireCountDown.setText(String.format(Locale.ENGLISH, "QR expires in %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // resetQr clears txnId, so a late update for the expired QR is ignored. It also
                // hides the countdown text, which is why that text is shown again for the expired
                // message.
                resetQr();
                binding.txtExpireCountDown.setVisibility(View.VISIBLE);
                binding.txtExpireCountDown.setText("QR expired, generate a new one");
            }
        }.start();
    }

    /**
     * Back to amount entry, with no QR code shown.
     */
    private void resetQr() {
        if (expiry != null)
            expiry.cancel();
        // With txnId null, onUpiUpdate matches no broadcast until a new QR is generated.
        txnId = null;
        binding.qrImage.setImageDrawable(null);
        binding.qrImage.setVisibility(View.GONE);
        binding.txtExpireCountDown.setVisibility(View.GONE);
        binding.txtInputAmount.setEnabled(true);
        binding.buttonGenerateQr.setEnabled(true);
    }

    private void onUpiUpdate(String data) {
        // Updates that arrive while no QR is live are dropped.
        if (data == null || txnId == null)
            return;
        try {
            JSONObject update = new JSONObject(data);
            // optString gives "" for a missing id, and that does not match a stored transaction
            // id.
            if (!txnId.equals(update.optString("merchantTranId")))
                return;
            // Stopping the countdown keeps onFinish from resetting the screen behind the result
            // dialog.
            if (expiry != null)
                expiry.cancel();
            showResult(update.optString("status"), update.optString("description"));
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
        }
    }

    private void showResult(String status, String description) {
        DialogDynamicQrTxnSuccessBinding result = DialogDynamicQrTxnSuccessBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(result.getRoot());
        // The dialog can't be dismissed by back or an outside tap; it closes only through its
        // buttons.
        dialog.setCancelable(false);
        result.txtStatus.setText(status);
        result.txtMsg.setText(description);
        result.transactionId.setText("Txn Id: " + txnId);
        result.txtAmountTextView.setText("\u20b9 " + amount);
        result.dateTextView.setText(DateFormat.getDateTimeInstance().format(new Date()));
        // There is no printer on this screen; the receipt is shared as text.
        result.btnPrint.setVisibility(View.GONE);
        // The receipt text is built once, using the date string already in the dialog.
        String receipt = "UPI payment " + status + "\nTxn Id: " + txnId + "\nAmount: \u20b9 " + amount
                + "\n" + result.dateTextView.getText();
        result.btnShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, receipt);
            startActivity(Intent.createChooser(share, "Share"));
        });
        result.btnNewTransaction.setOnClickListener(v -> {
            dialog.dismiss();
            // The timer was already cancelled when the result came; resetQr clears the QR and
            // re-enables entry.
            binding.edtAmount.setText("");
            resetQr();
        });
        result.goToHomeButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        result.imgClose.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the views after the screen is
        // gone.
        if (expiry != null)
            expiry.cancel();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(upiUpdate);
        super.onDestroy();
    }
}
