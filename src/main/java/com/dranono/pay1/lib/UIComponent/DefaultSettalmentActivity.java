/*
 * Offers three radio choices with the per-transaction one checked first. On save it sends the
 * chosen flag with method setDefaultSettlement through a BaseTask, and a successful reply shows
 * the server's message and closes the screen.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityDefaultSettlementBinding;
import com.dranono.pay1.lib.network.BaseTask;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sets where the money of the user's transactions is settled by default: the account balance
 * (settlement_flag 0), the bank account (1), or a choice made on each transaction (2).
 */
public class DefaultSettalmentActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDefaultSettlementBinding binding = ActivityDefaultSettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_payment_settlement_method);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.radioBalance.setText(R.string.account_balance);
        binding.radioBank.setText(R.string.bank_account);
        // Nothing is read from the server, so the screen always opens on the per-transaction
        // choice.
        binding.radioDefault.setChecked(true);

        binding.saveLanguage.setOnClickListener(v -> {
            // Balance is checked first and then bank; anything else, including the preselected
            // radio, sends "2".
            String flag = binding.radioBalance.isChecked() ? "0" : binding.radioBank.isChecked() ? "1" : "2";
            HashMap<String, String> params = new HashMap<>();
            params.put("method", "setDefaultSettlement");
            params.put("settlement_flag", flag);
            new SaveTask(this).execute(params);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only successResult is overridden here; what a failed reply does is left to BaseTask.
     */
    public class SaveTask extends BaseTask {

        public SaveTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {
            // Falls back to the local done text when the reply has no description. finish runs
            // right away, and the toast stays up after the screen closes.
            Toast.makeText(getContext(), result.optString("description", getString(R.string.done)), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
