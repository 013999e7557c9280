/*
 * Lists running and completed daily deposits. It reads the dashboard JSON cached in preferences
 * instead of calling the server, and it builds DDDetails rows through readDeposits. The
 * eligibility flag from the same JSON decides whether the add button shows, and that button
 * reopens the home form in renew mode.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.melletra.pay1.noncore.dailydepoist.adapter.DailyDepositHistoryAdapter;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.databinding.ActivityDailyDepositHistoryBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's running and completed daily deposits, from the dashboard reply the home screen
 * cached under "Daily_Deposit_Response" ("existing_dds" and "completed_dds"). A new deposit goes
 * back to the home form in renew mode.
 */
public class DailyDepositHistoryActivity extends BaseSplitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDailyDepositHistoryBinding binding = ActivityDailyDepositHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Daily Deposit");

        ArrayList<DDDetails> current = new ArrayList<>();
        ArrayList<DDDetails> completed = new ArrayList<>();
        // Stays false when the cached JSON fails to parse, which hides the add button.
        boolean eligible = false;
        // readDeposits throws on a malformed row, and this catch handles it. Rows read before the
        // bad one stay, and if existing_dds fails, completed_dds is never read.
        try {
            JSONObject dashboard = new JSONObject(Pay1Library.getStringPreference("Daily_Deposit_Response"));
            eligible = dashboard.optBoolean("user_eligible_for_new_dd");
            readDeposits(dashboard.optJSONArray("existing_dds"), current);
            readDeposits(dashboard.optJSONArray("completed_dds"), completed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both lists use the same adapter flags: false, then the eligibility read above.
        binding.rvCurrentPlan.setAdapter(new DailyDepositHistoryAdapter(this, current, false, eligible));
        binding.rvHistory.setAdapter(new DailyDepositHistoryAdapter(this, completed, false, eligible));
        binding.txtCurrentPlan.setVisibility(current.isEmpty() ? View.GONE : View.VISIBLE);
        binding.txtHistory.setVisibility(completed.isEmpty() ? View.GONE : View.VISIBLE);
        // The no-data text shows only when both lists are empty.
        binding.txtNoDataAvailable.setVisibility(current.isEmpty() && completed.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnAddNewInvest.setVisibility(eligible ? View.VISIBLE : View.GONE);
        binding.btnAddNewInvest.setOnClickListener(v -> {
            Intent intent = new Intent(this, DailyDepositHomeActivity.class);
            intent.putExtra("Renew", true);
            startActivity(intent);
            // Finishes so that the history screen is not left under the home form.
            finish();
        });
    }

    /**
     * Appends one DDDetails per array element and does nothing for a null array. dd_id is read
     * with getInt, so a row without it throws; every other field falls back to an empty string, 0
     * or false.
     */
    private static void readDeposits(JSONArray array, ArrayList<DDDetails> into) throws JSONException {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            DDDetails details = new DDDetails();
            details.setDd_id(obj.getInt("dd_id"));
            details.setDaily_amount(obj.optString("daily_amount"));
            details.setStart_date(obj.optString("start_date"));
            details.setEnd_date(obj.optString("end_date"));
            details.setTotal_deposit(obj.optString("total_deposit"));
            details.setTotal_days(obj.optInt("total_days"));
            details.setTotal_interest(obj.optString("total_interest"));
            details.setDd_status(obj.optString("dd_status"));
            details.setDd_show_status(obj.optString("dd_show_status"));
            details.setExpected_returns(obj.optString("expected_returns"));
            details.setPaid_days(obj.optInt("paid_days"));
            details.setInterest_rate(obj.optString("interest_rate"));
            details.setUnpaid_days(obj.optInt("unpaid_days"));
            details.setLabel(obj.optString("label"));
            details.setAllow_withdraw(obj.optBoolean("allow_withdraw"));
            details.setWithdraw_fail_msg(obj.optString("withdraw_fail_msg"));
            details.setEarly_withdraw_warning(obj.optString("early_withdraw_warning"));
            details.setWithdraw_date(obj.optString("withdraw_date"));
            into.add(details);
        }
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
