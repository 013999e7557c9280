/*
 * Shows one micro-ATM transaction passed in the "reportObject" extra, and closes at once if the
 * extra is missing. onCreate fills the heading, the detail rows, the status and settlement labels,
 * the receipt buttons, sharing and the invoice upload, all from that one Transaction. The invoice
 * dialog's callback updates the same Transaction in place, so later reads on this screen see the
 * uploaded invoice.
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dranono.pay1.banking_service_two.databinding.BoxReportDataBstBinding;
import com.dranono.pay1.banking_service_two.databinding.SmartPayDetailActivityBstBinding;
import com.dranono.pay1.banking_service_two.microatm.model.Transaction;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * Details of one micro-ATM report row (the "reportObject" extra): the transaction's fields, its
 * status and settlement status, the receipt and, for a successful transaction still waiting for
 * one, the invoice upload.
 */
public class SmartPayDetailedReportActivity extends BaseActivity {
    private SmartPayDetailActivityBstBinding binding;
    private Transaction transaction;

    /**
     * transaction stays null when the extra is missing, so both screenshot getters guard against
     * null.
     */
    @Nullable
    @Override
    public String getTxnIdForScreenshotComplaint() {
        return transaction == null ? null : transaction.getTxn_id();
    }

    @Nullable
    @Override
    public String getServiceIdForScreenshotComplaint() {
        return transaction == null ? null : transaction.getService_id();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmartPayDetailActivityBstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transaction = getIntent().getParcelableExtra("reportObject");
        // The return skips the rest of the setup, which all reads transaction.
        if (transaction == null) {
            finish();
            return;
        }
        binding.heading.setText(transaction.getHeading(this));
        showDetails();
        showStatus();

        String receiptUrl = transaction.getReceipt_url();
        // With no receipt URL, the button row and the view-receipt button are hidden. Otherwise
        // both the view and print buttons open the same URL through ACTION_VIEW.
        if (receiptUrl == null || receiptUrl.isEmpty()) {
            binding.llButtons.setVisibility(View.GONE);
            binding.viewReceipt.setVisibility(View.GONE);
        } else {
            View.OnClickListener openReceipt = v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(receiptUrl)));
            binding.viewReceipt.setOnClickListener(openReceipt);
            binding.viewPrint.setOnClickListener(openReceipt);
        }
        binding.share.setOnClickListener(v -> share());
        showInvoice();
    }

    private void showDetails() {
        // Each container is cleared before rows are added, so calling showDetails again does not
        // duplicate rows.
        binding.listItem.removeAllViews();
        addRow(binding.listItem, "Txn Id", transaction.getTxn_id());
        // The amount is shown with a rupee sign prefix.
        addRow(binding.listItem, "Amount", "\u20b9 " + transaction.getTxn_amount());
        addRow(binding.listItem, "Type", transaction.getTitleForProduct(this));
        addRow(binding.listItem, "Date", transaction.getTxn_time());
        addRow(binding.listItem, "Mobile", transaction.getMobile_no());
        addRow(binding.listItem, "Card / Account", transaction.getCardNAccountNumber());
        addRow(binding.listItem, "RRN", transaction.getRrn());
        binding.otherItem.removeAllViews();
        addRow(binding.otherItem, "Device Sr. No.", transaction.getDevice_serial_no());
        // The other-details section appears only when addRow actually added the serial-number row.
        binding.otherDetails.setVisibility(binding.otherItem.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A row is left out when its value is missing.
     */
    private void addRow(android.widget.LinearLayout container, String key, String value) {
        // Also skips the literal text "null" in any case, such as "NULL", as well as null and
        // blank values.
        if (value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null"))
            return;
        BoxReportDataBstBinding row = BoxReportDataBstBinding.inflate(getLayoutInflater(), container, false);
        row.key.setText(key);
        row.value.setText(value);
        container.addView(row.getRoot());
    }

    private void showStatus() {
        // A null status becomes an empty string before the icon and colour lookups.
        String status = transaction.getTxn_status() == null ? "" : transaction.getTxn_status();
        binding.transactionStatus.setText(transaction.getIconByStatus(status, this));
        binding.transactionStatus.setTextColor(Color.parseColor(transaction.getColorByStatus(status)));
        String description = transaction.getStatus_description();
        // The error description appears only for a failed ("F") transaction that has a non-empty
        // description.
        if (status.equals("F") && description != null && !description.isEmpty()) {
            binding.errorDescription.setText(description);
            binding.errorDescription.setVisibility(View.VISIBLE);
        } else {
            binding.errorDescription.setVisibility(View.GONE);
        }
        String settlement = transaction.getSettlement_status();
        // With no settlement status, the whole settlement block is hidden rather than showing an
        // empty label.
        if (settlement == null || settlement.isEmpty()) {
            binding.settlementContainer.setVisibility(View.GONE);
        } else {
            binding.settlementStatus.setText(transaction.getIconByStatus(settlement, this));
            binding.settlementStatus.setTextColor(Color.parseColor(transaction.getColorByStatus(settlement)));
        }
    }

    /**
     * The invoice upload is offered for a successful transaction that has no invoice yet
     * (isApproved 2) or whose invoice was rejected (4).
     */
    private void showInvoice() {
        int approval = transaction.getIsApproved();
        // "S".equals is null-safe, so a transaction without a status never offers the upload.
        if ("S".equals(transaction.getTxn_status()) && (approval == 2 || approval == 4)) {
            binding.uploadInvoiceContainer.setVisibility(View.VISIBLE);
            binding.uploadInvoice.setOnClickListener(v -> {
                UploadInvoiceDialog dialog = UploadInvoiceDialog.getInstance(transaction);
                dialog.setListener(url -> {
                    // After a successful upload, the transaction is marked 3 and keeps the new
                    // URL. The upload block is hidden, so this screen does not offer a second
                    // upload.
                    transaction.setIsApproved(3);
                    transaction.setInvoice_url(url);
                    binding.uploadInvoiceContainer.setVisibility(View.GONE);
                });
                dialog.show(getSupportFragmentManager(), "upload_invoice");
            });
        } else {
            binding.uploadInvoiceContainer.setVisibility(View.GONE);
        }
    }

    private void share() {
        // The status line uses the label already shown on screen, so the shared text matches what
        // the user sees.
        StringBuilder text = new StringBuilder(transaction.getHeading(this));
        text.append("\nTxn Id: ").append(transaction.getTxn_id());
        text.append("\nAmount: \u20b9 ").append(transaction.getTxn_amount());
        text.append("\nStatus: ").append(binding.transactionStatus.getText());
        text.append("\nDate: ").append(transaction.getTxn_time());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // The chooser lets the user pick the app that sends the plain-text summary.
        startActivity(Intent.createChooser(intent, "Share"));
    }
}
