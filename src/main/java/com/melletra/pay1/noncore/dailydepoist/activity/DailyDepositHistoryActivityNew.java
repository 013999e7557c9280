/*
 * Shows every reserve the server returns, reloading the list on each onResume. The deposits list
 * is shared with the adapter: loadDeposits clears it, refills it from dd_list and then notifies
 * the adapter. Tapping invest-more or withdraw on a row opens the same detail screen, and the new
 * button opens the reserve home.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.lib.UIUtility;
import com.google.gson.JsonObject;
import com.melletra.pay1.noncore.dailydepoist.adapter.DailyDepositHistoryAdapterNew;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;
import com.melletra.pay1.noncore.databinding.ActivityDailyDepositHistoryNewBinding;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All the user's reserves ("dd_list" of get-dd-list), fetched each time the screen shows; a
 * reserve opens its detail and withdrawal screen, and "new" goes to the reserve form.
 */
public class DailyDepositHistoryActivityNew extends BaseSplitActivity implements DailyDepositHistoryAdapterNew.OnDDSelected {

    private ActivityDailyDepositHistoryNewBinding binding;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private final ArrayList<DDDetails> deposits = new ArrayList<>();
    private DailyDepositHistoryAdapterNew adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyDepositHistoryNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("My Reserves");
        adapter = new DailyDepositHistoryAdapterNew(this, deposits, 1, this);
        binding.recyclerHistory.setAdapter(adapter);
        binding.btnNewDailyInvest.setOnClickListener(v -> {
            Intent intent = new Intent(this, DailyDepositHomeActivityNew.class);
            // Tells the reserve home that it was opened from this history screen.
            intent.putExtra("isFromHistory", true);
            startActivity(intent);
        });
    }

    /**
     * Reloads on each resume, so returning from the detail or new-reserve screens shows the
     * current server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDeposits();
    }

    private void loadDeposits() {
        HashMap<String, String> params = new HashMap<>();
        // The list request carries only a version field of 2.
        params.put("version", "2");
        UIUtility.showDialog(this);
        DailyDepositService.setDailyDepositApi(this).getDDList(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                // The list is cleared before parsing, so a bad reply ends with an empty list and
                // the no-history layout.
                deposits.clear();
                try {
                    // A null body becomes the text "null", which does not parse as a JSON object.
                    // The catch then leaves the list empty.
                    JSONObject body = new JSONObject(String.valueOf(response.body()));
                    JSONArray list = body.optJSONArray("dd_list");
                    // The null check sits in the loop condition, so a reply without dd_list adds
                    // no rows.
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject obj = list.getJSONObject(i);
                        DDDetails details = new DDDetails();
                        // dd_id is required; a row without it throws and ends the loop, keeping
                        // the rows added so far.
                        details.setDd_id(obj.getInt("dd_id"));
                        details.setProduct_id(obj.optInt("product_id"));
                        details.setLabel(obj.optString("label"));
                        details.setDaily_amount(obj.optString("daily_amount"));
                        details.setStart_date(obj.optString("start_date"));
                        details.setEnd_date(obj.optString("end_date"));
                        // Server names differ from the model: invested_amount fills total_deposit,
                        // tenure fills total_days, and the two counts fill paid_days and
                        // unpaid_days.
                        details.setTotal_deposit(obj.optString("invested_amount"));
                        details.setTotal_days(obj.optInt("tenure"));
                        // The key is read with the spelling "intereset_rate", as the reply sends
                        // it.
                        details.setInterest_rate(obj.optString("intereset_rate"));
                        details.setLocking_period(obj.optInt("locking_period"));
                        details.setPaid_days(obj.optInt("paid_count"));
                        details.setUnpaid_days(obj.optInt("unpaid_count"));
                        details.setExpected_returns(obj.optString("expected_returns"));
                        // The same status value fills both status and dd_status.
                        details.setStatus(obj.optString("status"));
                        details.setDd_status(obj.optString("status"));
                        details.setDd_show_status(obj.optString("dd_show_status"));
                        details.setWithdraw_amount(obj.optString("withdraw_amount"));
                        details.setWithdraw_date(obj.optString("withdraw_date"));
                        details.setAllow_withdraw(obj.optBoolean("allow_withdraw"));
                        details.setWithdraw_fail_msg(obj.optString("withdraw_fail_msg"));
                        details.setEarly_withdraw_warning(obj.optString("early_withdraw_warning"));
                        deposits.add(details);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                binding.llHistory.setVisibility(deposits.isEmpty() ? View.GONE : View.VISIBLE);
                binding.llNoHistory.setVisibility(deposits.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
                UIUtility.showErrorDialgo(DailyDepositHistoryActivityNew.this, "Network Error", "No internet connection");
            }
        });
    }

    @Override
    public void onInvestMore(DDDetails ddDetails, int pos) {
        openDeposit(ddDetails);
    }

    @Override
    public void onWithdrawDD(DDDetails ddDetails) {
        openDeposit(ddDetails);
    }

    /**
     * Passes the whole row as the ddDetails extra to the withdrawal screen.
     */
    private void openDeposit(DDDetails ddDetails) {
        Intent intent = new Intent(this, DailyDepositWithdrawActivityNew.class);
        intent.putExtra("ddDetails", ddDetails);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
