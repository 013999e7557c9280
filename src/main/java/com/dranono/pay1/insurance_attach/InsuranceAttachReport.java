/*
 * Shows one day's insurance-attach transactions in a list, stepping a shared Calendar back or
 * forward one day at a time. Each step relabels the previous, current and next day and requests
 * that day's rows from the insurance API. The rows go into a list the adapter reads directly.
 * Tapping a row either fetches the policy document link and opens it, or opens the transaction
 * screen with renew or report flags.
 */
package com.dranono.pay1.insurance_attach;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityInsuranceAttachReportBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;
import com.dranono.pay1.ui.base.BaseActivity;

import org.json.JSONObject;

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
 * The insurance attached to recharges, one day at a time (today first, never after today). Each
 * row can download its policy document, renew the policy or show its details.
 */
public class InsuranceAttachReport extends BaseActivity {

    /**
     * Year-month-day form sent as the report's date parameter. The English locale keeps its digits
     * the same whatever language the device uses.
     */
    private final SimpleDateFormat requestFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Day plus short English month name, used for the three date labels.
     */
    private final SimpleDateFormat shownFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    /**
     * The day currently shown. It starts at the moment the screen opens and only moveDays changes
     * it.
     */
    private final Calendar day = Calendar.getInstance();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final ArrayList<InsuranceAttachItem> items = new ArrayList<>();
    private ActivityInsuranceAttachReportBinding binding;
    private InsuranceAttachListItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceAttachReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlForm.setVisibility(View.GONE);
        binding.imgClose.setOnClickListener(v -> finish());
        adapter = new InsuranceAttachListItemAdapter(this, items, this::onItemClick);
        binding.recyclerViewItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewItems.setAdapter(adapter);
        binding.previousLayout.setOnClickListener(v -> moveDays(-1));
        binding.nextLayout.setOnClickListener(v -> moveDays(1));
        // A step of zero leaves the date on today but still sets the labels and loads the report.
        moveDays(0);
    }

    private void moveDays(int days) {
        // Calendar.add rolls month and year over as needed, so one step back from the first of a
        // month lands on the last day of the month before.
        day.add(Calendar.DAY_OF_MONTH, days);
        Calendar previous = (Calendar) day.clone();
        previous.add(Calendar.DAY_OF_MONTH, -1);
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        binding.txtTodayDate.setText(shownFormat.format(day.getTime()));
        binding.txtPreviousDate.setText(shownFormat.format(previous.getTime()));
        binding.txtNextDate.setText(shownFormat.format(next.getTime()));
        // The next arrow is made invisible (it keeps its space) once the day after the shown one
        // is later than now, so the user can only step forward up to today. Example: with today
        // shown, the next day is tomorrow, which is after now, so the arrow hides; one step back
        // shows it again.
        binding.nextLayout.setVisibility(next.after(Calendar.getInstance()) ? View.INVISIBLE : View.VISIBLE);
        loadReport();
    }

    private void loadReport() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("date", requestFormat.format(day.getTime()));
        showDialog(getString(R.string.please_wait), false);
        ShopInsuranceAPI.setInsuranceApi(this).getTransactionHistory(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                hideDialog();
                // The list is emptied before parsing, so a non-success status or an unreadable
                // body leaves an empty list, not the previous day's rows.
                items.clear();
                try {
                    JSONObject body = new JSONObject(String.valueOf(response.body()));
                    // Rows are read only when the status is "success" in any letter case and a
                    // data field is present. Otherwise the server's description, if there is one,
                    // is shown as an error.
                    if ("success".equalsIgnoreCase(body.optString("status")) && body.has("data")) {
                        List<InsuranceAttachItem> rows = new Gson().fromJson(body.getJSONArray("data").toString(),
                                new TypeToken<List<InsuranceAttachItem>>() {
                                }.getType());
                        items.addAll(rows);
                    } else if (body.has("description")) {
                        UIUtility.showErrorDialgo(InsuranceAttachReport.this, getString(R.string.error), body.getString("description"));
                    }
                } catch (Exception e) {
                    // A body that is not JSON, or data that is not an array, ends up here with
                    // nothing shown and the list left empty.
                    e.printStackTrace();
                }
                // Runs after every reply, so the list is redrawn even when it has become empty.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // On a network failure the list is not cleared and keeps the rows it already had.
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceAttachReport.this);
            }
        });
    }

    /** 1 downloads the policy document, 2 renews the policy, 3 shows its details. */
    private void onItemClick(InsuranceAttachItem item, int which) {
        // Downloading needs no other screen; every other value of which shares the intent built
        // below.
        if (which == 1) {
            downloadDocument(item);
            return;
        }
        // Renew (2) and details (3) both open the transaction screen with the row's service,
        // mobile, amounts and cp_id. They differ only in the renew flag and ReportFlag, and any
        // other value behaves like details without ReportFlag.
        Intent intent = new Intent(this, CommontransactionSuccessActivity.class);
        intent.putExtra("sub_product_id", String.valueOf(item.txn_service_id));
        // The service id is sent twice: as a string under sub_product_id and in its own type under
        // serviceID.
        intent.putExtra("serviceID", item.txn_service_id);
        intent.putExtra("mobile", item.getMobile());
        intent.putExtra("amount", String.valueOf(item.getAmount()));
        intent.putExtra("txn_amt", item.getTxn_amt());
        intent.putExtra("cp_id", String.valueOf(item.cp_id));
        intent.putExtra("renew", which == 2 ? "1" : "0");
        if (which == 3) {
            intent.putExtra("ReportFlag", true);
        }
        startActivity(intent);
    }

    /**
     * Asks the server for the policy document of the row's cp_id and, on success, hands the
     * returned url to an app that can view it.
     */
    private void downloadDocument(InsuranceAttachItem item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cp_id", String.valueOf(item.cp_id));
        showDialog(getString(R.string.please_wait), false);
        ShopInsuranceAPI.setInsuranceApi(this).downloadPolicyDocument(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                hideDialog();
                try {
                    JSONObject body = new JSONObject(String.valueOf(response.body()));
                    if ("success".equalsIgnoreCase(body.optString("status"))) {
                        // A missing url throws JSONException, and having no app able to open the
                        // link throws ActivityNotFoundException; both fall into the catch below
                        // and show the generic error.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getString("url"))));
                    } else {
                        UIUtility.showErrorDialgo(InsuranceAttachReport.this, getString(R.string.error), body.optString("description"));
                    }
                } catch (Exception e) {
                    UIUtility.showErrorDialgo(InsuranceAttachReport.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceAttachReport.this);
            }
        });
    }
}
