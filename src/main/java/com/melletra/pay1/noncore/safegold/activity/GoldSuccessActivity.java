/*
 * Shows the result of a gold buy, sell or delivery, built entirely from intent extras: type, total
 * amount, GST, grams text, invoice, name and mobile. The type picks the title and whether the buy
 * breakdown of amount and GST is visible. The invoice button forwards the same data to
 * GoldInvoiceActivity with request code 1001. onActivityResult closes this screen too when that
 * activity returns RESULT_OK.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldInvoice;
import com.dranono.pay1.ui.loan.ui.view.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GoldSuccessActivity extends GoldBaseActivity {
    /**
     * Values of the TYPE extra; GoldProductDetailActivity sends TYPE_DELIVER.
     */
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SELL = 2;
    public static final int TYPE_DELIVER = 3;
    public static final String NAME = "name";
    public static final String MOBILE = "mobile";
    public static final String TYPE = "type";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String GST = "gst";
    public static final String GRAMS = "grams";
    public static final String INVOICE = "invoice";

    private CustomTextView invoice;
    private Button home;
    private TextView gstAmount;
    private TextView amount;
    private TextView totalAmount;
    private TextView gramsValue;
    private TextView grams;
    private TextView transaction;
    private TextView date;
    private TextView title;
    private LinearLayout buyContainer;
    private ImageView icon;
    /**
     * Formats the current time as 12-hour time with AM/PM, the literal word "on", then day, short
     * month name and two-digit year, using the device's default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a 'on' dd MMM yy");

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 1001 is the request code used when the invoice screen is
        // started below.
        if (resultCode == -1 && requestCode == 1001) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_sg_success);
        super.onCreate(bundle);

        home = findViewById(R.id.home);
        invoice = findViewById(R.id.goldInvoice);
        gstAmount = findViewById(R.id.gstAmount);
        amount = findViewById(R.id.amount);
        gramsValue = findViewById(R.id.gramsValue);
        totalAmount = findViewById(R.id.totalAmount);
        grams = findViewById(R.id.grams);
        transaction = findViewById(R.id.transaction);
        date = findViewById(R.id.date);
        title = findViewById(R.id.title);
        buyContainer = findViewById(R.id.buyContainer);
        icon = findViewById(R.id.icon);

        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_success_green);
        icon.setImageDrawable(drawable);
        // A missing type yields -1, which matches no branch, so the title and buy container keep
        // their layout defaults.
        int type = getIntent().getIntExtra(TYPE, -1);

        // Missing amounts default to 0.0; a delivery sends no GST, so it stays 0.0.
        double totalAmountValue = getIntent().getDoubleExtra(TOTAL_AMOUNT, 0.0);
        double gstAmountValue = getIntent().getDoubleExtra(GST,0.0);
        String gramAmountValue = getIntent().getStringExtra(GRAMS);
        GoldInvoice goldInvoice = getIntent().getParcelableExtra(INVOICE);
        String name = getIntent().getStringExtra(NAME);
        String mobileNo = getIntent().getStringExtra(MOBILE);


        totalAmount.setText(getString(R.string.rs_symbol, String.format("%.2f", totalAmountValue)));
        grams.setText(gramAmountValue + " gms");
        // The INVOICE extra is required; without it getTransactionId throws NullPointerException.
        transaction.setText("Txn ID: " + goldInvoice.getTransactionId());
        // The time shown is when this screen opens, not a time taken from the invoice.
        date.setText(dateFormat.format(Calendar.getInstance().getTime()));
        if (type == TYPE_BUY) {
            gramsValue.setText(getString(R.string.value_of_gms, gramAmountValue));
            // Base amount is total minus GST, e.g. a 1030.00 total with 30.00 GST shows 1000.00.
            amount.setText(getString(R.string.rs_symbol, String.format("%.2f", (totalAmountValue - gstAmountValue))));
            gstAmount.setText(getString(R.string.rs_symbol, String.format("%.2f", gstAmountValue)));
            title.setText("Gold Buy Successful");
            buyContainer.setVisibility(View.VISIBLE);
        } else if (type == TYPE_SELL) {
            buyContainer.setVisibility(View.GONE);
            title.setText("Gold Sell Successful");

        } else  if (type == TYPE_DELIVER) {
            buyContainer.setVisibility(View.GONE);
            title.setText("Gold Deliver Successful");
        }

        invoice.setOnClickListener(view -> {
            Intent intent2 = new Intent(this, GoldInvoiceActivity.class);
            // Extras are sent again under literal keys. The invoice goes under "goldInvoice", not
            // under this class's INVOICE key.
            intent2.putExtra("type", type);
            intent2.putExtra("name", name);
            intent2.putExtra("mobile", mobileNo);
            intent2.putExtra("total_amount", totalAmountValue);
            intent2.putExtra("grams", gramAmountValue);
            intent2.putExtra("goldInvoice", goldInvoice);
            startActivityForResult(intent2, 1001);
        });

        home.setOnClickListener(view -> finish());
    }
}
