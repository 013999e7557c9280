/*
 * Shows one group of transfers passed as the parcelled list "transactions". The header (sender,
 * mobile, time, group label) comes from the first report, the total is summed over all reports,
 * and the list is drawn by the adapter from createAdapter. The activity is also the adapter's
 * click listener, so a verify click arrives in onClick, asks for the sender's OTP and posts it
 * through validateCall. A success there sets RESULT_OK and closes the screen once the alert is
 * dismissed. createAdapter and validateCall are protected hooks that subclasses can replace.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityGroupedTransactionNewBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.ReportHistoryAdapter;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The transfers of one group (one amount split into several transfers, "transactions"): the
 * sender, the group's total, and each transfer with its status. A pending transfer is confirmed
 * with the sender's OTP. Any change made here is reported back as RESULT_OK.
 */
public class GroupedTransactionActivity extends BaseActivity implements View.OnClickListener {

    protected ActivityGroupedTransactionNewBinding binding;
    /**
     * Never null after onCreate. The same list object is handed to the adapter.
     */
    protected ArrayList<Report> transactions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGroupedTransactionNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // If the extra is missing, an empty list keeps the loop and the adapter working; the
        // header views then stay unset and the total reads ₹0.
        transactions = getIntent().getParcelableArrayListExtra("transactions");
        if (transactions == null) {
            transactions = new ArrayList<>();
        }
        // Example: reports of 5000, 5000 and 2500 give "₹12500".
        int total = 0;
        for (Report report : transactions) {
            total += report.getAmount();
        }
        // Only the first report fills the header, so its sender and group id stand for the whole
        // group.
        if (!transactions.isEmpty()) {
            Report first = transactions.get(0);
            binding.nameTextView.setText(Constant.changeStringCase(first.getSendername()));
            binding.numberTextView.setText(first.getSenderMobile());
            binding.timeTextView.setText(first.getCreatedAt());
            binding.txtLabel.setText(getString(R.string.group_id, first.getGroupId(), first.getCreatedAt()));
        }
        binding.amountTextView.setText("\u20b9" + total);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(createAdapter());
    }

    protected RecyclerView.Adapter<?> createAdapter() {
        // The activity goes to the adapter as its listener, and onClick below relies on clicked
        // views carrying their Report as the tag.
        return new ReportHistoryAdapter(transactions, this, this, 0, new ReportHistoryAdapter.OnReprocess() {
            @Override
            public void onForceFailSuccess() {
                // Only the result is set; the screen stays open, and the caller sees RESULT_OK
                // once the user leaves.
                setResult(RESULT_OK);
            }

            @Override
            public void onReprocessSuccess() {
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Subclasses can point the OTP check at another endpoint with the same mobile, otp and txn_id
     * parameters.
     */
    protected Call<JsonElement> validateCall(Map<String, String> params) {
        return getApi().validateTransaction(params);
    }

    /**
     * A pending transfer's verify button: the sender's OTP confirms it.
     */
    @Override
    public void onClick(View v) {
        // Clicks from views without a Report tag are ignored.
        if (!(v.getTag() instanceof Report)) {
            return;
        }
        Report report = (Report) v.getTag();
        // The lambda runs later with the entered OTP; the clicked report is captured for its
        // mobile and id.
        askOtp(getString(R.string.validate_sender), otp -> {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", report.getSenderMobile());
            params.put("otp", otp);
            params.put("txn_id", String.valueOf(report.getId()));
            showDialog(getString(R.string.please_wait), false);
            validateCall(params).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // The wait dialog is closed first on every outcome.
                    hideDialog();
                    try {
                        // A null body becomes the text "null"; any parse failure falls through to
                        // the server-error catch.
                        ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                        // Both the HTTP status and the success flag in the body must pass.
                        if (response.isSuccessful() && utility.isSuccess()) {
                            // The result is set before the alert, and finish runs only when its OK
                            // button is pressed.
                            setResult(RESULT_OK);
                            UIUtility.showAlertDialog(GroupedTransactionActivity.this, "Success", utility.getMessage(),
                                    getString(R.string.ok), null, (dialog, which) -> finish(), null);
                        } else {
                            showError(utility.getMessage());
                        }
                    } catch (Exception e) {
                        showError(getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    hideDialog();
                    showError(getString(R.string.connection_error));
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful save started with the adapter's request code is passed on to this screen's
        // caller.
        if (requestCode == ReportHistoryAdapter.RC_SAVE_TRANSACTION_SUCCESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }
}
