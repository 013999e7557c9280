/*
 * Fills the invoice screen from intent extras only, with no network call or stored state. The type
 * extra picks the title and the amount label, the plain extras fill name, mobile, grams and
 * amount, and the parcelled GoldInvoice, when one was sent, adds the transaction id and its link.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldInvoice;

/**
 * Invoice of a SafeGold buy, sell or delivery, from the extras GoldSuccessActivity passes. Home
 * finishes with RESULT_OK so the success screen closes too; the transaction line opens the
 * invoice document when the server gave a link.
 */
public class GoldInvoiceActivity extends GoldBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sg_invoice);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Any type other than sell or deliver, including a missing extra, takes the buy texts in
        // the final else.
        int type = intent.getIntExtra("type", GoldSuccessActivity.TYPE_BUY);
        // Null when no invoice was sent; the transaction line then keeps its layout text and is
        // not clickable.
        GoldInvoice goldInvoice = intent.getParcelableExtra("goldInvoice");

        TextView title = findViewById(R.id.title);
        TextView name = findViewById(R.id.name);
        TextView mobile = findViewById(R.id.mobile);
        TextView grams = findViewById(R.id.grams);
        TextView amount = findViewById(R.id.amount);
        TextView amountLabel = findViewById(R.id.amountLabel);
        TextView transaction = findViewById(R.id.transaction);
        Button home = findViewById(R.id.home);

        if (type == GoldSuccessActivity.TYPE_SELL) {
            title.setText("Gold Sell Invoice");
            amountLabel.setText("Amount Received");
        } else if (type == GoldSuccessActivity.TYPE_DELIVER) {
            title.setText("Gold Delivery Invoice");
            amountLabel.setText("Amount Paid");
        } else {
            title.setText("Gold Buy Invoice");
            amountLabel.setText("Amount Paid");
        }
        // Copies the chosen heading to the window title, so both follow the same type check.
        setTitle(title.getText());
        name.setText(intent.getStringExtra("name"));
        mobile.setText(intent.getStringExtra("mobile"));
        grams.setText(intent.getStringExtra("grams") + " gms");
        // A missing total shows as 0.00; the amount is cut to two decimals before going into the
        // rupee string, e.g. 1234.5 becomes 1234.50.
        amount.setText(getString(R.string.rs_symbol, String.format("%.2f", intent.getDoubleExtra("total_amount", 0.0))));
        if (goldInvoice != null) {
            transaction.setText("Txn ID: " + goldInvoice.getTransactionId());
            String url = goldInvoice.getInvoiceUrl();
            // The line becomes clickable only for a non-empty link; otherwise it shows the id
            // alone.
            if (url != null && !url.isEmpty()) {
                transaction.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
            }
        }
        home.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
