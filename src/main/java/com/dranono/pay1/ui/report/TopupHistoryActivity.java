/*
 * Shows one day's wallet credits in a list. onCreate wires the list and the two arrow buttons,
 * then loads the current day. moveDay shifts the shared Calendar and reloads. loadDay posts a
 * walletHistory request for that single date; on reply it refills the shared topups list with the
 * rows whose credit is above zero, and showTopups then refreshes the adapter and the empty view.
 * The Calendar, the list and the formatter are shared by all these steps and are used from the
 * main thread, where Retrofit's enqueue delivers its callbacks on Android.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.databinding.ActivityTopUpHistoryBinding;
import com.dranono.pay1.databinding.ItemTopUpHistoryBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet top-ups (credits) of one day, newest first; the arrows move a day back or forward, up
 * to today.
 */
public class TopupHistoryActivity extends BaseActivity {
    @Inject
    MerchantService service;

    private ActivityTopUpHistoryBinding binding;
    /**
     * Starts at the moment the activity is created, time of day included; only the date part is
     * ever sent or shown.
     */
    private final Calendar day = Calendar.getInstance();
    private final List<JsonObject> topups = new ArrayList<>();
    /**
     * Locale.US keeps the formatted date in Western digits whatever the device locale is.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopUpHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TopupAdapter());
        binding.previous.setOnClickListener(v -> moveDay(-1));
        binding.next.setOnClickListener(v -> moveDay(1));
        loadDay();
    }

    private void moveDay(int days) {
        // Works on a clone so that a rejected move leaves day untouched.
        Calendar moved = (Calendar) day.clone();
        moved.add(Calendar.DAY_OF_MONTH, days);
        // The stored time of day makes this check exact. For example, if the screen opened today
        // at 10:00, +1 gives tomorrow 10:00, which is after now, so the move is refused. From
        // yesterday 10:00, +1 gives today 10:00, which is already past, so the move is allowed.
        if (moved.after(Calendar.getInstance())) {
            return;
        }
        day.setTime(moved.getTime());
        loadDay();
    }

    private void loadDay() {
        // The same string is the label and both ends of the range, so the request covers exactly
        // one day.
        String date = format.format(day.getTime());
        binding.dateText.setText(date);
        Map<String, String> params = new HashMap<>();
        params.put("method", "walletHistory");
        params.put("date_from", date);
        params.put("date_to", date);
        // Both callbacks hide this dialog, so it stays up until the request ends either way.
        showDialog(getString(R.string.please_wait), false);
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // The list is cleared before parsing so rows from the previously shown day never
                // remain.
                topups.clear();
                try {
                    // The expected shape is body, then "description", then a "data" object whose
                    // values are arrays of rows. A null body (as on a non-2xx reply) or any
                    // missing level throws, and the catch below leaves the list empty.
                    JsonObject data = response.body().getAsJsonObject().getAsJsonObject("description").getAsJsonObject("data");
                    for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                        for (JsonElement row : entry.getValue().getAsJsonArray()) {
                            // Only rows with a positive credit are kept. A row without "credit"
                            // throws here, which stops the loop but keeps the rows already added.
                            if (row.getAsJsonObject().get("credit").getAsDouble() > 0) {
                                topups.add(row.getAsJsonObject());
                            }
                        }
                    }
                } catch (Exception e) {
                    // a failure or an empty day leaves the list empty
                }
                // Runs whether or not parsing succeeded, so the empty view always matches the
                // list.
                showTopups();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                topups.clear();
                showTopups();
            }
        });
    }

    private void showTopups() {
        // The adapter set in onCreate reads topups directly, so one full refresh is enough after
        // the list is replaced.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        UIUtility.toggleList(binding.emptyView, topups);
    }

    /**
     * Reads the outer topups list directly and keeps the order in which the rows arrived.
     */
    private class TopupAdapter extends RecyclerView.Adapter<TopupAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTopUpHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JsonObject topup = topups.get(position);
            holder.binding.date.setText(topup.get("timestamp").getAsString());
            // The credit is shown as the server's string after a rupee sign, with no number
            // formatting.
            holder.binding.topup.setText("\u20B9 " + topup.get("credit").getAsString());
        }

        @Override
        public int getItemCount() {
            return topups.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTopUpHistoryBinding binding;

            ViewHolder(ItemTopUpHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
