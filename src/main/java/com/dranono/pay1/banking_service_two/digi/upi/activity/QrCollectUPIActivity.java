package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.dranono.pay1.R;
import com.dranono.pay1.banking_service_two.digi.upi.services.NotificationServiceDigi;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the QR code of a UPI collect request ("qr": an image address or the UPI text itself) with
 * its amount and transaction id, and waits for the payment: the UPI push for this transaction
 * (NotificationServiceDigi.ON_UPI_UPDATE) replaces the waiting line with its status.
 */
public class QrCollectUPIActivity extends BaseActivity {
    private String txnId;
    private TextView waiting;

    private final BroadcastReceiver upiUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUpdate(intent.getStringExtra("data"), txnId, waiting);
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
        setContentView(R.layout.activity_qr_collect);
        txnId = getIntent().getStringExtra("txnID");
        waiting = findViewById(R.id.waiting);
        ((TextView) findViewById(R.id.amount)).setText("\u20b9 " + getIntent().getStringExtra("amount"));
        ((TextView) findViewById(R.id.transactionId)).setText("Txn Id: " + txnId);
        showQr(this, findViewById(R.id.qr_code), getIntent().getStringExtra("qr"));
        findViewById(R.id.submit).setOnClickListener(v -> finish());
        LocalBroadcastManager.getInstance(this).registerReceiver(upiUpdate, new IntentFilter(NotificationServiceDigi.ON_UPI_UPDATE));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(upiUpdate);
        super.onDestroy();
    }

    /**
     * An address ("http...") is loaded as an image; anything else is the text the QR code encodes.
     */
    static void showQr(Context context, ImageView view, String qr) {
        if (qr == null || qr.isEmpty())
            return;
        if (qr.startsWith("http")) {
            Glide.with(context).load(qr).into(view);
            return;
        }
        try {
            view.setImageBitmap(new BarcodeEncoder().encodeBitmap(qr, BarcodeFormat.QR_CODE, 512, 512));
        } catch (WriterException e) {
            CrashlyticsUtility.logException(e);
        }
    }

    /**
     * The UPI push carries the transaction ("merchantTranId"), its "status" and a "description";
     * an update for another transaction is ignored. Returns whether it was for this one.
     */
    static boolean showUpdate(String data, String txnId, TextView statusView) {
        if (data == null)
            return false;
        try {
            JSONObject update = new JSONObject(data);
            if (txnId == null || !txnId.equals(update.optString("merchantTranId")))
                return false;
            String status = update.optString("status");
            String description = update.optString("description");
            statusView.setText(description.isEmpty() ? "Payment " + status : description);
            return true;
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            return false;
        }
    }
}
