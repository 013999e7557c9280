/*
 * Shows the details of a UPI collect request and waits for the customer's answer. onCreate builds
 * a table whose first row is the transaction id, followed by one row per key of the "data" JSON
 * extra. It then registers a local-broadcast receiver for NotificationServiceDigi.ON_UPI_UPDATE.
 * Each push is passed, with this screen's txnId and status view, to
 * QrCollectUPIActivity.showUpdate. The receiver is unregistered in onDestroy, so it is active
 * exactly while the activity exists.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.R;
import com.dranono.pay1.banking_service_two.databinding.BoxReportDataBstBinding;
import com.dranono.pay1.banking_service_two.digi.upi.services.NotificationServiceDigi;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The summary of a UPI collect request sent to the customer's VPA ("data": the summary rows as a
 * JSON object, in order) while the customer approves it; the UPI push for this transaction
 * replaces the waiting line with its status.
 */
public class UPIVpaActivity extends BaseActivity {
    private String txnId;
    private TextView status;
    private TextView waiting;

    /**
     * Reads txnId, status and waiting, which onCreate assigns before registering this receiver, so
     * a push never finds them unset.
     */
    private final BroadcastReceiver upiUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The waiting line is hidden only when showUpdate returns true; otherwise the screen
            // stays as it was.
            if (QrCollectUPIActivity.showUpdate(intent.getStringExtra("data"), txnId, status))
                waiting.setVisibility(View.GONE);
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
        // The screenshot complaint is always filed under service "9", whatever the transaction.
        return "9";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi_vpa_collect);
        txnId = getIntent().getStringExtra("txnID");
        status = findViewById(R.id.status);
        waiting = findViewById(R.id.waiting);
        findViewById(R.id.receipt).setVisibility(View.GONE);
        // This text stays until a matching push replaces it through showUpdate.
        status.setText("Collect request sent");
        LinearLayout table = findViewById(R.id.tableContainer);
        // The id row is added first so it heads the table; the data rows follow in the order
        // keys() yields them.
        addRow(table, "Txn Id", txnId);
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            try {
                JSONObject details = new JSONObject(data);
                Iterator<String> keys = details.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString gives the string form of each value, so numbers or nested objects
                    // also show as text.
                    addRow(table, key, details.optString(key));
                }
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
            }
        }
        findViewById(R.id.submit).setOnClickListener(v -> finish());
        LocalBroadcastManager.getInstance(this).registerReceiver(upiUpdate, new IntentFilter(NotificationServiceDigi.ON_UPI_UPDATE));
    }

    private void addRow(LinearLayout table, String key, String value) {
        BoxReportDataBstBinding row = BoxReportDataBstBinding.inflate(getLayoutInflater(), table, false);
        row.key.setText(key);
        row.value.setText(value);
        table.addView(row.getRoot());
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no push reaches views that are being torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(upiUpdate);
        super.onDestroy();
    }
}
