/*
 * The overridable show fills every field from the Report. The receipt button starts whatever
 * receiptActivity returns, so a subclass can change the receipt screen or the rendering without
 * touching onCreate. Totals are derived locally from the amount and the charge rather than read
 * from the report.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityReportDetailsBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.Report;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One transfer of the report: sender, beneficiary, amount, charges and status. It is started with
 * the report under "data", or with the whole list under "data" and the row under "position" when
 * "from" is 1. The receipt opens from here.
 */
public class ReportDetailsActivity extends BaseActivity {

    protected ActivityReportDetailsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Report report;
        // With "from" 1 the list must be present, and a missing "position" picks the first row.
        if (getIntent().getIntExtra("from", 0) == 1) {
            ArrayList<Report> list = getIntent().getParcelableArrayListExtra("data");
            report = list.get(getIntent().getIntExtra("position", 0));
        } else {
            report = getIntent().getParcelableExtra("data");
        }
        show(report);
    }

    protected void show(Report report) {
        binding.senderName.setText(Constant.changeStringCase(report.getSendername()));
        binding.senderNumber.setText(report.getSenderMobile());
        binding.benificiaryName.setText(Constant.changeStringCase(report.getReceivername()));
        binding.benificiaryAccountNo.setText(report.getAccountnumber());
        binding.bankName.setText(report.getBank());
        binding.txnAmount.setText("\u20b9" + report.getAmount());
        binding.amountVal.setText("\u20b9" + report.getAmount());
        String charge = TextUtils.isEmpty(report.getPay1Charge()) ? "0" : report.getPay1Charge();
        binding.serviceChargesVal.setText("\u20b9" + charge);
        // The commission is printed with two decimals, and Locale.US keeps a dot as the decimal
        // mark.
        binding.pay1Val.setText("\u20b9" + String.format(Locale.US, "%.2f", report.getCommission()));
        // The total is the amount plus the charge when the charge parses. For example, 2000 and
        // "15" give 2015.00, while a non-numeric charge leaves 2000.00.
        double total = report.getAmount();
        try {
            total += Double.parseDouble(charge);
        } catch (NumberFormatException ignored) {
        }
        binding.totalVal.setText("\u20b9" + String.format(Locale.US, "%.2f", total));
        binding.txnVal.setText(String.valueOf(report.getId()));
        binding.rrnVal.setText(report.getBankRefNum());
        binding.txnDt.setText(report.getCreatedAt());
        binding.mode.setText(report.getTransactionMode());
        binding.txtRemark.setText(report.getRemarks());
        binding.vendorContainer.setVisibility(View.GONE);

        String status = report.getPay1Status();
        // Here only "4" counts as failed; "0" and any other value, including null, show as
        // pending.
        if ("1".equals(status)) {
            binding.successMsg.setText("Success");
            binding.statusImageView.setImageResource(R.drawable.ic_succ);
        } else if ("4".equals(status)) {
            binding.successMsg.setText("Failed");
            binding.statusImageView.setImageResource(R.drawable.ic_failure);
        } else {
            binding.successMsg.setText("Pending");
            binding.statusImageView.setImageResource(R.drawable.ic_pending);
        }
        binding.btnViewReceipt.setOnClickListener(v -> {
            Intent intent = new Intent(this, receiptActivity());
            intent.putExtra("transaction_id", String.valueOf(report.getId()));
            // The employee id is passed on only when it is present, so ReceiptActivity otherwise
            // uses its one-argument request.
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        });
    }

    protected Class<?> receiptActivity() {
        return ReceiptActivity.class;
    }
}
