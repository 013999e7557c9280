/*
 * Shows the full details of one instant transfer handed over by the history list, and lets the
 * user expand a list of its settlement items. onCreate inflates the layout, binds the views into
 * fields, reads the ImtTransaction extra and fills the summary, then wires the arrow toggle. The
 * transaction stays in imtTransaction so the toggle can later build one row per settlement item
 * from it. Settlement rows are built only on expansion, and rebuilt from scratch each time.
 */
package com.dranono.pay1.ui.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.aeps.model.ImtSettleTxnsItem;
import com.dranono.pay1.banking_service.aeps.model.ImtTransaction;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.Locale;

public class InstantTransferStatusActivity extends BaseActivity {

    private TextView txtDateValue;
    private TextView txtTimeValue;
    private TextView txtPayType;
    private TextView txtPayTypeValue;
    private TextView txtPay1TxnID;
    private TextView txtAmount;
    private TextView txtTransactionStatus;
    private TextView txtSettlementStatus;
    private ImageView imgCollapse;
    private LinearLayout rvTransactions, llMore;
    /**
     * Starts false; a click while false expands the section and sets it true, and the next click
     * hides the section again and resets it to false.
     */
    private boolean isCollapsed = false;
    private ImtTransaction imtTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_transfer_status);
        // Views must be bound before getIntentData, because updateUI writes straight into these
        // fields.
        bindViews();
        getIntentData();
        clickListener();

    }

    private void bindViews() {
        txtDateValue = findViewById(R.id.txtDateValue);
        txtTimeValue = findViewById(R.id.txtTimeValue);
        txtPayType = findViewById(R.id.txtPayType);
        txtPayTypeValue = findViewById(R.id.txtPayTypeValue);
        txtPay1TxnID = findViewById(R.id.txtPay1TxnID);
        txtAmount = findViewById(R.id.amount);
        txtTransactionStatus = findViewById(R.id.txtTransactionStatus);
        txtSettlementStatus = findViewById(R.id.txtSettlementStatus);
        imgCollapse = findViewById(R.id.imgCollapse);
        rvTransactions = findViewById(R.id.rvTransactions);
        llMore = findViewById(R.id.llMore);

    }

    private void clickListener() {
        imgCollapse.setOnClickListener(v -> {

            if(!isCollapsed) {
                isCollapsed = true;
                imgCollapse.setImageResource(R.drawable.ic_arrow_up);
                // The arrow flips even when there are no settlement items, but the header and
                // container only become visible when at least one item exists.
                if(imtTransaction.getImtSettleTxns().size() > 0) {
                    llMore.setVisibility(View.VISIBLE);
                    rvTransactions.setVisibility(View.VISIBLE);
                    setList();
                }
            } else {
                isCollapsed = false;
                imgCollapse.setImageResource(R.drawable.insurance_ic_arrow_down);
                rvTransactions.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }
        });
    }

    private void getIntentData() {
        // The key matches TransferHistoryAdapter.TRANSACTION_DATA; without the extra nothing is
        // filled in and the views keep the layout's defaults.
        if(getIntent().getParcelableExtra("transactionData") != null) {
            imtTransaction = getIntent().getParcelableExtra("transactionData");
            updateUI(imtTransaction);
        }
    }

    private void setList() {
        // Clearing first keeps repeated expansions from stacking a second copy of every row.
        rvTransactions.removeAllViews();
        for(ImtSettleTxnsItem txnsItem: imtTransaction.getImtSettleTxns()) {
            // Inflating with the parent but attachToRoot false gives the row the container's
            // layout params, while addView below does the attaching.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_transaction_status, rvTransactions, false);
            TextView txtTransferType = view.findViewById(R.id.txtTransferType);
            TextView amount = view.findViewById(R.id.amount);
            ImageView imgStatus = view.findViewById(R.id.imgStatus);
            TextView txtPaymentType = view.findViewById(R.id.txtPaymentType);
            TextView txtTransactionId = view.findViewById(R.id.txtTransactionId);

            // Two decimals in the device locale, so 1500 becomes 1500.00 (1500,00 where the locale
            // uses a comma), inserted into the rupee-symbol string.
            amount.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f",
                    txnsItem.getAmountToSettle())));
            // status 5 marks a failed transaction
            if(imtTransaction.getShortStatus() == 5) {
                imgStatus.setImageResource(R.drawable.ic_failed);
            } else {
                // Only when the parent transaction is not failed does each row show its own item's
                // status icon.
                imgStatus.setImageResource(txnsItem.getStatusImage());
            }
            txtTransactionId.setText(txnsItem.getSettlmentTxn());
            txtPaymentType.setText(txnsItem.getTitleForProduct(this));
            txtTransferType.setText(txnsItem.getHeading(this));
            rvTransactions.addView(view);
        }
    }

    private void updateUI(ImtTransaction imtTransaction) {
        txtDateValue.setText(imtTransaction.getTxnDate());
        txtTimeValue.setText(imtTransaction.getTxnTime());
        txtPayTypeValue.setText(imtTransaction.getAccNo());
        txtPay1TxnID.setText(imtTransaction.getTxnId());
        // Same two-decimal, locale-dependent formatting as the settlement rows, applied to the
        // transaction's total amount.
        txtAmount.setText(getString(R.string.rs_symbol, String.format(Locale.getDefault(), "%.2f",
                        imtTransaction.getAmount())));
        // Status text and both colors come from the transaction itself, resolved against this
        // activity's resources.
        txtTransactionStatus.setText(imtTransaction.getStatusText(this));
        txtTransactionStatus.setTextColor(imtTransaction.getStatusColor(this));
        txtSettlementStatus.setTextColor(imtTransaction.getSettlementColor(this));
        txtSettlementStatus.setText(imtTransaction.getSettlementStatus(this));
    }
}
