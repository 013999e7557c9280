/*
 * Lists the retailer's SafeGold transactions between two chosen dates and adds up their grams,
 * counts and commission. The date pickers change the `from` and `to` calendars. search checks
 * their order, posts them, and refills the `earnings` list that the adapter shares. showTotals
 * then recomputes the summary from that same list. A search runs as soon as the screen opens, for
 * today's date on both ends.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.adapter.GoldEarningAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldTransaction;
import com.melletra.pay1.noncore.safegold.entity.RetailerTransactionResponseGold;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The retailer's SafeGold earnings between two dates: each transaction with its commission, and
 * the totals of grams and transactions bought and sold and of the commission earned.
 */
public class GoldEarningReportActivity extends GoldBaseActivity {
    /**
     * Formats the request dates, for example 2024-03-05. It uses the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /**
     * Both calendars start at the moment the screen opens, and `from` is read first, so a first
     * search of today to today passes the order check. Picking a date changes only the year, month
     * and day, never the time.
     */
    private final Calendar from = Calendar.getInstance();
    private final Calendar to = Calendar.getInstance();
    /**
     * Owned here and handed to the adapter, so search changes it in place and then notifies the
     * adapter.
     */
    private final List<GoldTransaction> earnings = new ArrayList<>();
    private GoldEarningAdapter adapter;
    private TextView fromDate, toDate, emptyView;
    private TextView purchaseGrams, saleGrams, transactionPurchase, transactionSale, earning;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_earning_report_sg);
        super.onCreate(savedInstanceState);
        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        emptyView = findViewById(R.id.emptyView);
        purchaseGrams = findViewById(R.id.purchaseGrams);
        saleGrams = findViewById(R.id.saleGrams);
        transactionPurchase = findViewById(R.id.transactionPurchase);
        transactionSale = findViewById(R.id.transactionSale);
        earning = findViewById(R.id.earning);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new GoldEarningAdapter(this, earnings);
        recyclerView.setAdapter(adapter);

        View.OnClickListener pickFrom = v -> pickDate(from, fromDate);
        View.OnClickListener pickTo = v -> pickDate(to, toDate);
        fromDate.setOnClickListener(pickFrom);
        findViewById(R.id.fromCalender).setOnClickListener(pickFrom);
        toDate.setOnClickListener(pickTo);
        findViewById(R.id.toCalender).setOnClickListener(pickTo);
        fromDate.setText(displayDateFormat.format(from.getTime()));
        toDate.setText(displayDateFormat.format(to.getTime()));
        findViewById(R.id.search).setOnClickListener(v -> search());
        search();
    }

    private void pickDate(Calendar date, TextView label) {
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // Changes the calendar passed in, which is `from` or `to`. Nothing is fetched until
            // search runs.
            date.set(year, month, dayOfMonth);
            label.setText(displayDateFormat.format(date.getTime()));
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void search() {
        // Compares whole timestamps. Both calendars keep their opening times, so equal dates pass
        // and only a from date on a later day is refused. For example, from 5 Mar and to 4 Mar is
        // refused.
        if (from.after(to)) {
            UIUtility.showErrorDialgo(this, "Error", "To date must be greater then from date");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("from", dateFormat.format(from.getTime()));
        params.put("to", dateFormat.format(to.getTime()));
        // Only with this extra are the results narrowed to one employee.
        if (getIntent().hasExtra("emp_user_id")) {
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }
        showDialog(getString(R.string.please_wait), false);
        GoldService.getGoldService(this).retailerTransactions(params).enqueue(new Callback<RetailerTransactionResponseGold>() {
            @Override
            public void onResponse(Call<RetailerTransactionResponseGold> call, Response<RetailerTransactionResponseGold> response) {
                hideDialog();
                RetailerTransactionResponseGold body = response.body();
                // A reply with no body, which includes most failed HTTP replies, shows the generic
                // error and keeps the old list.
                if (body == null) {
                    UIUtility.showErrorDialgo(GoldEarningReportActivity.this);
                } else if (response.isSuccessful() && body.isSuccess()) {
                    // Replaces the old results entirely. A null data list leaves the list empty
                    // and shows the empty view.
                    earnings.clear();
                    if (body.getData() != null) {
                        earnings.addAll(body.getData());
                    }
                    adapter.notifyDataSetChanged();
                    UIUtility.toggleList(emptyView, earnings);
                    showTotals();
                } else {
                    // The server answered but reported failure, and its message is shown. The
                    // previous results stay on screen.
                    UIUtility.showErrorDialgo(GoldEarningReportActivity.this, "Error", body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<RetailerTransactionResponseGold> call, Throwable t) {
                hideDialog();
                // The old list and totals stay as they were.
                UIUtility.showErrorDialgo(GoldEarningReportActivity.this, "Network Error", "No internet connection");
            }
        });
    }

    private void showTotals() {
        double boughtGrams = 0, soldGrams = 0, commission = 0;
        int bought = 0, sold = 0;
        for (GoldTransaction transaction : earnings) {
            // Only BUY and SELL rows add to the counts and grams. Commission is added for every
            // row, whatever its type.
            if (transaction.getType() == GoldTransaction.BUY) {
                bought++;
                boughtGrams += parse(transaction.getGrams());
            } else if (transaction.getType() == GoldTransaction.SELL) {
                sold++;
                soldGrams += parse(transaction.getGrams());
            }
            // A null or non-numeric commission adds 0. For example, "2.50" and "1.25" give ₹3.75.
            commission += parse(transaction.getCommission());
        }
        // Grams are shown to four places. For example, bought grams of "0.1250" and "0.2500" show
        // as 0.3750 gms.
        purchaseGrams.setText(String.format("%.4f gms", boughtGrams));
        saleGrams.setText(String.format("%.4f gms", soldGrams));
        transactionPurchase.setText(String.valueOf(bought));
        transactionSale.setText(String.valueOf(sold));
        earning.setText(getString(R.string.rs_symbol, String.format("%.2f", commission)));
    }

    /**
     * Turns a null or unreadable value into 0, so one bad row cannot stop the totals.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
