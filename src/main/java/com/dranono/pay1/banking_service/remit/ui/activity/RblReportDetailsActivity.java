/*
 * Fills the shared report-details layout from one parcelled RblReportActivity.Report. Sender and
 * beneficiary fields, and the bank name, are filled only when their nested objects exist, so a
 * partial report leaves those views as the layout set them. The receipt button and the vendor
 * block are hidden on this screen.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityReportDetailsBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;

/**
 * One transfer of the old partner's report ("data"): sender, beneficiary, amounts and status.
 */
public class RblReportDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReportDetailsBinding binding = ActivityReportDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Transaction Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Callers must put the report under "data"; every line below reads it.
        RblReportActivity.Report report = getIntent().getParcelableExtra("data");
        if (report.remitters != null) {
            binding.senderName.setText(Constant.changeStringCase(report.remitters.getName()));
            binding.senderNumber.setText(report.remitters.getMobile());
        }
        if (report.beneficiary != null) {
            binding.benificiaryName.setText(Constant.changeStringCase(report.beneficiary.name));
            binding.benificiaryAccountNo.setText(report.beneficiary.accountNumber);
            if (report.beneficiary.bank != null) {
                binding.bankName.setText(report.beneficiary.bank.bankName);
            }
        }
        // The amount and gross amount are shown as stored, after the rupee sign, with no number
        // formatting.
        binding.txnAmount.setText("\u20b9" + report.amount);
        binding.amountVal.setText("\u20b9" + report.amount);
        // A null or empty charge is shown as 0, so "" displays as the rupee sign followed by 0.
        binding.serviceChargesVal.setText("\u20b9" + (TextUtils.isEmpty(report.pay1_charge) ? "0" : report.pay1_charge));
        binding.totalVal.setText("\u20b9" + report.gross_amount);
        binding.txnVal.setText(String.valueOf(report.id));
        binding.txnDt.setText(report.created_at);
        binding.txtRemark.setText(report.response_remarks);
        binding.btnViewReceipt.setVisibility(View.GONE);
        binding.vendorContainer.setVisibility(View.GONE);

        // Status "1" means success, "0" and "4" mean failed, and any other value, including null,
        // shows as pending.
        if ("1".equals(report.pay1_status)) {
            binding.successMsg.setText("Success");
            binding.statusImageView.setImageResource(R.drawable.ic_succ);
        } else if ("0".equals(report.pay1_status) || "4".equals(report.pay1_status)) {
            binding.successMsg.setText("Failed");
            binding.statusImageView.setImageResource(R.drawable.ic_failure);
        } else {
            binding.successMsg.setText("Pending");
            binding.statusImageView.setImageResource(R.drawable.ic_pending);
        }
    }
}
