/*
 * Fetches one month of wallet history with a "walletHistory" POST and turns each day of its
 * earning_data into a row of the shared earnings list, which showEarnings then totals and redraws.
 * month and earnings are the state shared by the click handlers and the network callback. The
 * adapter was handed the same list instance, so the list is only ever cleared and refilled in
 * place, never replaced. loadMonth must run after the binding and adapter are set up, because both
 * callbacks end in showEarnings, which touches the adapter.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.databinding.ActivityEarningReportBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Daily sale and earning of one month, from the earning totals of the wallet history, with the
 * month's totals above the list; the arrows move a month back or forward. With "emp_user_id" the
 * report is that employee's.
 */
public class EarningReportActivity extends BaseActivity {
    @Inject
    MerchantService service;

    private ActivityEarningReportBinding binding;
    /**
     * Only its year and month matter: loadMonth builds the date range from a clone, and moveMonth
     * pins the day to the 1st.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * The adapter holds this exact instance, so rows must be changed in place for the list on
     * screen to follow.
     */
    private final List<JSONObject> earnings = new ArrayList<>();
    /**
     * Locale.US keeps the digits ASCII, so the server receives dates like "2024-02-01" whatever
     * the device language.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final DecimalFormat amount = new DecimalFormat("0.00");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEarningReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().hasExtra("emp_user_name")) {
            setTitle(getIntent().getStringExtra("emp_user_name"));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new EarningAdapter(this, earnings));
        binding.previous.setOnClickListener(v -> moveMonth(-1));
        binding.next.setOnClickListener(v -> moveMonth(1));
        loadMonth();
    }

    private void moveMonth(int months) {
        Calendar moved = (Calendar) month.clone();
        moved.add(Calendar.MONTH, months);
        // Day 1 is set after add, so a forward step from the previous month lands on the 1st of
        // the current month, which is not after now and is allowed. On 15 March, tapping next
        // gives 1 April, which is after now, so nothing happens.
        moved.set(Calendar.DAY_OF_MONTH, 1);
        if (moved.after(Calendar.getInstance())) {
            return;
        }
        // setTime copies the moved date into the final field instead of reassigning it.
        month.setTime(moved.getTime());
        loadMonth();
    }

    // From the first of the month to its last day, or to today for the current month.
    private void loadMonth() {
        Calendar from = (Calendar) month.clone();
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) month.clone();
        // getActualMaximum gives the month's real length, for example 29 for February 2024 or 30
        // for April.
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (to.after(Calendar.getInstance())) {
            to = Calendar.getInstance();
        }
        String fromDate = format.format(from.getTime());
        String toDate = format.format(to.getTime());
        binding.dateText.setText(fromDate);
        binding.dateTo.setText(toDate);

        Map<String, String> params = new HashMap<>();
        params.put("method", "walletHistory");
        params.put("date_from", fromDate);
        params.put("date_to", toDate);
        if (getIntent().hasExtra("emp_user_id")) {
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }
        // The wait dialog cannot be dismissed by the user; both callbacks hide it.
        showDialog(getString(R.string.please_wait), false);
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // Rows from the previous month are dropped before parsing, so they are never mixed
                // with the new month.
                earnings.clear();
                try {
                    // A null body or a missing "description" or "earning_data" throws, and the
                    // catch below takes it.
                    JsonObject earningData = response.body().getAsJsonObject().getAsJsonObject("description").getAsJsonObject("earning_data");
                    for (Map.Entry<String, JsonElement> entry : earningData.entrySet()) {
                        JsonObject day = entry.getValue().getAsJsonObject();
                        JSONObject data = new JSONObject();
                        data.put("total_sale", day.get("sale").getAsString());
                        data.put("total_comm", day.get("earning").getAsString());
                        // the day's sales by service, which the details screen lists
                        data.put("data", day.has("data") ? new JSONObject(day.get("data").toString()) : new JSONObject());
                        // Each row becomes {date: key, data: {total_sale, total_comm, data}}, in
                        // the order the server's object lists its days.
                        earnings.add(new JSONObject().put("date", entry.getKey()).put("data", data));
                    }
                } catch (Exception e) {
                    // a failure or a month without sales leaves the list empty
                }
                // Called on both success and a parse failure, so the totals and the empty view
                // always match the list.
                showEarnings();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure shows zero totals and an empty list instead of keeping the old
                // month.
                earnings.clear();
                showEarnings();
            }
        });
    }

    private void showEarnings() {
        // Summed from the rows. For example, days with "120.50" and "80" give 200.50, shown as "₹
        // 200.50" through the 0.00 format.
        double sale = 0;
        double commission = 0;
        for (JSONObject earning : earnings) {
            try {
                sale += Double.parseDouble(earning.getJSONObject("data").getString("total_sale"));
                commission += Double.parseDouble(earning.getJSONObject("data").getString("total_comm"));
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        binding.totalSales.setText("\u20B9 " + amount.format(sale));
        binding.totalCommission.setText("\u20B9 " + amount.format(commission));
        // The whole list is refreshed, because its contents were replaced rather than edited row
        // by row.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        UIUtility.toggleList(binding.emptyView, earnings);
    }
}
