/*
 * Builds a transfer result screen entirely from intent extras. The amount and service charge are
 * strings, "message" is the status text, and an optional "transaction" fills the detail rows or
 * hides them when absent. SUCCESS picks the success or failure icon, and on failure an optional
 * "reason" is appended to the message. Both the home link and the back button return to
 * IndoNepalHomeActivityTwo.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityIndoNepalSuccessBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;

/**
 * Outcome of an Indo Nepal transfer: the transfer with its status and message when SUCCESS is set
 * (a failed transfer shows its reason), or the low-balance message. Home goes back to the Indo
 * Nepal home screen.
 */
public class IndoNepalSuccessActivity extends BaseActivity {

    /**
     * Extra keys callers use to pass the outcome, the amount and the service charge.
     */
    public static final String SUCCESS = "success";
    public static final String AMOUNT = "amount";
    public static final String SERVICE_CHARGE = "service_charge";

    private ActivityIndoNepalSuccessBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndoNepalSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction Status");
        }

        String amount = getIntent().getStringExtra(AMOUNT);
        String serviceCharge = getIntent().getStringExtra(SERVICE_CHARGE);
        binding.txnAmount.setText("\u20b9" + amount);
        binding.amountValue.setText("\u20b9" + amount);
        binding.serviceChargesVal.setText("\u20b9" + serviceCharge);
        // Set first for every case; the failure branch below may replace it with message plus
        // reason.
        binding.successMsg.setText(getIntent().getStringExtra("message"));

        IndoNepalTransaction transaction = transaction();
        if (transaction != null) {
            binding.senderName.setText(Constant.changeStringCase(transaction.getRemitterName()));
            binding.senderNumber.setText(String.valueOf(transaction.getRemitterMobile()));
            binding.benificiaryName.setText(Constant.changeStringCase(transaction.getBeneName()));
            binding.benificiaryAccountNo.setText(transaction.getAccNo());
            binding.bankName.setText(transaction.getBankName());
            // The IFSC row shows the branch name, and the UTR row below shows the PIN number.
            binding.benificiaryIfsc.setText(transaction.getBranchName());
            binding.modeVal.setText(transaction.getTransactionType());
            binding.txnId.setText(String.valueOf(transaction.getTxnId()));
            binding.utrId.setText(transaction.getPinNo());
        } else {
            // Without a transfer object, only the amounts, message and status icon remain.
            binding.transactionContainer.setVisibility(View.GONE);
        }

        // A missing SUCCESS extra counts as failure.
        boolean success = getIntent().getBooleanExtra(SUCCESS, false);
        binding.statusImageView.setImageResource(success ? R.drawable.ic_succ : R.drawable.ic_failure);
        if (!success && getIntent().hasExtra("reason")) {
            // Example: message "Transaction failed" and reason "Limit reached" show on two lines.
            binding.successMsg.setText(getIntent().getStringExtra("message") + "\n" + getIntent().getStringExtra("reason"));
        }
        binding.callButton.setVisibility(View.GONE);
        binding.homeTextView.setOnClickListener(v -> goHome());
    }

    /**
     * The transfer comes either as the parcelled object or as its JSON text.
     */
    private IndoNepalTransaction transaction() {
        // Read through the generic extras map so both a parcelled object and a string can be
        // detected.
        Object extra = getIntent().getExtras() != null ? getIntent().getExtras().get("transaction") : null;
        if (extra instanceof IndoNepalTransaction) {
            return (IndoNepalTransaction) extra;
        } else if (extra instanceof String) {
            // JSON text is mapped onto the same IndoNepalTransaction fields by Gson.
            return new Gson().fromJson((String) extra, IndoNepalTransaction.class);
        }
        return null;
    }

    private void goHome() {
        Intent intent = new Intent(this, IndoNepalHomeActivityTwo.class);
        // CLEAR_TOP removes the activities above the home screen if it is already in the back
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        goHome();
    }
}
