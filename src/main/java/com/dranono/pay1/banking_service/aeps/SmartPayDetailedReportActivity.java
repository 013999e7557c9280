/*
 * Shows one report row, a Transaction passed as the "reportObject" parcelable, on a detail screen.
 * onCreate fills two lists of key/value rows through addRow and colours the transaction and
 * settlement statuses with the Transaction's own helpers. It then wires the receipt buttons and
 * the share action, and calls showInvoice. The Transaction is kept in a field read by the
 * screenshot-complaint overrides, by share and by the invoice upload, whose callback also writes
 * back into it.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranono.pay1.banking_service.aeps.model.Transaction;
import com.dranono.pay1.banking_service.databinding.SmartPayDetailActivityBinding;
import com.dranono.pay1.ui.base.BaseActivity;

/**
 * Details of one row of the AEPS and digital payments report ("reportObject"): its fields, its
 * status and settlement status, the receipt and, for a successful transaction still waiting for
 * one, the invoice upload.
 */
public class SmartPayDetailedReportActivity extends BaseActivity {

    private SmartPayDetailActivityBinding binding;
    private Transaction transaction;

    @Override
    public String getTxnIdForScreenshotComplaint() {
        // Null before onCreate has read the parcel, or when the intent carried none.
        return transaction == null ? null : transaction.getTxn_id();
    }

    @Override
    public String getServiceIdForScreenshotComplaint() {
        return transaction == null ? null : transaction.getService_id();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmartPayDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transaction = getIntent().getParcelableExtra("reportObject");
        if (transaction == null) {
            // Without a transaction nothing on the screen can be filled, so the activity closes;
            // the return keeps the rest of onCreate from reading the null field.
            finish();
            return;
        }
        binding.heading.setText(transaction.getHeading(this));

        // Cleared first so that only the rows added below are shown.
        binding.listItem.removeAllViews();
        addRow(binding.listItem, "Txn Id", transaction.getTxn_id());
        // The rupee prefix always makes this value non-empty, so addRow keeps the Amount row every
        // time.
        addRow(binding.listItem, "Amount", "\u20b9 " + transaction.getTxn_amount());
        addRow(binding.listItem, "Type", transaction.getTitleForProduct(this));
        addRow(binding.listItem, "Date", transaction.getTxn_time());
        addRow(binding.listItem, "Mobile", transaction.getMobile_no());
        addRow(binding.listItem, "Card / Account", transaction.getCardNAccountNumber());
        addRow(binding.listItem, "VPA", transaction.getVpa());
        addRow(binding.listItem, "RRN", transaction.getRrn());
        binding.otherItem.removeAllViews();
        addRow(binding.otherItem, "Device Sr. No.", transaction.getDevice_serial_no());
        addRow(binding.otherItem, "More Info", transaction.getMore_info());
        // The other-details section appears only when at least one of the two rows above had a
        // value.
        binding.otherDetails.setVisibility(binding.otherItem.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        // A null status becomes "" so the icon and colour helpers always get a string.
        String status = transaction.getTxn_status() == null ? "" : transaction.getTxn_status();
        binding.transactionStatus.setText(transaction.getIconByStatus(status, this));
        // getColorByStatus must return a string Color.parseColor accepts, such as "#RRGGBB", or
        // this line throws IllegalArgumentException.
        binding.transactionStatus.setTextColor(Color.parseColor(transaction.getColorByStatus(status)));
        String description = transaction.getStatus_description();
        binding.transactionDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        binding.transactionDescription.setText(description);
        String settlement = transaction.getSettlement_status();
        // Without a settlement status the whole settlement block is hidden; otherwise it gets the
        // same icon and colour treatment as the transaction status.
        if (TextUtils.isEmpty(settlement)) {
            binding.settlementContainer.setVisibility(View.GONE);
        } else {
            binding.settlementStatus.setText(transaction.getIconByStatus(settlement, this));
            binding.settlementStatus.setTextColor(Color.parseColor(transaction.getColorByStatus(settlement)));
        }

        String receiptUrl = transaction.getReceipt_url();
        if (TextUtils.isEmpty(receiptUrl)) {
            binding.llButtons.setVisibility(View.GONE);
            binding.viewReceipt.setVisibility(View.GONE);
        } else {
            // Both buttons open the receipt address with ACTION_VIEW, leaving the system to pick
            // the app that handles it.
            View.OnClickListener openReceipt = v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(receiptUrl)));
            binding.viewReceipt.setOnClickListener(openReceipt);
            binding.viewPrint.setOnClickListener(openReceipt);
        }
        binding.share.setOnClickListener(v -> share());
        showInvoice();
    }

    /**
     * A row is left out when its value is missing.
     */
    private void addRow(LinearLayout container, String key, String value) {
        // The value is trimmed and case is ignored, so " NULL " is skipped, while a value made
        // only of spaces is not empty and is still shown.
        if (TextUtils.isEmpty(value) || value.trim().equalsIgnoreCase("null")) {
            return;
        }
        TextView row = new TextView(this);
        row.setText(key + ": " + value);
        container.addView(row);
    }

    /**
     * The invoice upload is offered for a successful transaction that has no invoice yet
     * (isApproved 2) or whose invoice was rejected (4).
     */
    private void showInvoice() {
        int approval = transaction.getIsApproved();
        // Only the success status "S" qualifies; approval 3, set after an upload below, takes the
        // offer away.
        if ("S".equals(transaction.getTxn_status()) && (approval == 2 || approval == 4)) {
            binding.uploadInvoiceContainer.setVisibility(View.VISIBLE);
            binding.uploadInvoice.setOnClickListener(v -> {
                UploadInvoiceDialog dialog = UploadInvoiceDialog.getInstance(transaction);
                dialog.setListener(url -> {
                    // After an upload the local copy is marked 3 and given the invoice address,
                    // and the container is hidden, so the offer no longer applies on this screen.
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
        // The status comes from the status view's text, which is what getIconByStatus produced,
        // not the raw status code.
        String text = transaction.getHeading(this)
                + "\nTxn Id: " + transaction.getTxn_id()
                + "\nAmount: \u20b9 " + transaction.getTxn_amount()
                + "\nStatus: " + binding.transactionStatus.getText()
                + "\nDate: " + transaction.getTxn_time();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Share"));
    }
}
