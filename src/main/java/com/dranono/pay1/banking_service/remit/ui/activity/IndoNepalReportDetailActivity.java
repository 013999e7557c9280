/*
 * Shows a receipt for one Indo-Nepal transaction passed in the Intent as the parcelable extra
 * "data". The menu opens a savable receipt screen. onCreate sets up the toolbar, logs a
 * screen-view analytics event and binds every view. It then fills the views from the transaction
 * and maps its pay1 status code to a message and icon. With no extras at all the activity finishes
 * at once. The save menu item reads the same "data" extra again and forwards it, with its
 * transaction id, to IndoNepalReceiptActivity.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;

public class IndoNepalReportDetailActivity extends BaseScreenshotActivity {

    private TextView commissionText;
    private TextView txnAmount;
    private TextView txnVal;
    private TextView senderName;
    private TextView dateTime;
    private TextView senderNumber;
    private TextView benificiaryName;
    private TextView bankName;
    private TextView txnfee;
    private TextView benificiaryAccountNo;
    private TextView amountVal;
    private TextView serviceChargesVal;
    private TextView totalVal;
    /**
     * Set to true only for status "1" or an unrecognised status code.
     */
    private boolean showSaveButton;
    private TextView successMsg;
    private TextView commissionVal;
    private TextView mode;
    private ImageView statusImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Receipt");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The analytics event is logged before any view is bound or any data is checked, so it
        // fires even when the activity then finishes.
        logAnalytics();


        txnAmount = findViewById(R.id.txn_amount);
        txnVal = findViewById(R.id.txn_val);
        senderName = findViewById(R.id.sender_name);
        txnfee = findViewById(R.id.pay1_val);
        dateTime = findViewById(R.id.txn_dt);
        senderNumber = findViewById(R.id.sender_number);
        benificiaryName = findViewById(R.id.benificiary_name);
        bankName = findViewById(R.id.bank_name);
        benificiaryAccountNo = findViewById(R.id.benificiary_account_no);
        amountVal = findViewById(R.id.amount_val);
        serviceChargesVal = findViewById(R.id.service_charges_val);
        totalVal = findViewById(R.id.total_val);
        successMsg = findViewById(R.id.successMsg);
        commissionText = findViewById(R.id.commission);
        commissionVal = findViewById(R.id.commission_val);
        mode = findViewById(R.id.mode);
        statusImageView = findViewById(R.id.statusImageView);

        // This only checks that some extras exist, not that "data" is among them.
        if (getIntent().getExtras() != null) {
            IndoNepalTransaction transaction = getIntent().getParcelableExtra("data");

            // The amount appears twice, as the headline figure and as the first line of the
            // breakdown.
            txnAmount.setText("₹" + transaction.getAmount());
            amountVal.setText("₹" + transaction.getAmount());
            // Prefixing "" turns a null name into the text "null" before the case change is
            // applied.
            senderName.setText(Constant.changeStringCase("" + transaction.getRemitterName()));
            senderNumber.setText(transaction.getRemitterMobile().toString());
            txnfee.setText("₹" + transaction.getPay1Charge());
            dateTime.setText(transaction.getCreatedAt());
            // Total is amount plus fee minus commission; for example, amount 1000, charge "20" and
            // commission 5 give 1015.0, shown as "₹1015.0" because a double is appended.
            // parseDouble throws if the charge string is null or not numeric.
            double total = transaction.getAmount() + Double.parseDouble(transaction.getPay1Charge()) - transaction.getCommission();
            totalVal.setText("₹" + total);

            // When there is no account number, the account line shows the transaction type
            // instead.
            if (transaction.getAccNo() != null) {
                benificiaryAccountNo.setText(transaction.getAccNo());
            } else {
                benificiaryAccountNo.setText(transaction.getTransactionType());
            }

            commissionVal.setText("₹" + transaction.getCommission());
            benificiaryName.setText(Constant.changeStringCase("" + transaction.getBeneName()));
            // Without a bank name, the view keeps whatever text the layout gives it.
            if (transaction.getBankName() != null) {
                bankName.setText(transaction.getBankName());
            }
            txnVal.setText("" + transaction.getTxnId());
            serviceChargesVal.setText("₹" + transaction.getPay1Charge());
            // The remarks text stays only for status "1" and unrecognised codes; every other
            // branch below replaces it.
            successMsg.setText(transaction.getRemarks());
            mode.setText(transaction.getTransactionType());

            // Status codes are compared as strings: "-1" and "2" mean pending, "0" and "4"
            // refunded, "3" eligible for refund, and "1" or any other value success.
            if (transaction.getPay1Status().toString().equalsIgnoreCase("-1")) {
                successMsg.setText(R.string.pending);
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
            } else if (transaction.getPay1Status().toString().equalsIgnoreCase("0")) {
                successMsg.setText(R.string.refunded);
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
            } else if (transaction.getPay1Status().toString().equalsIgnoreCase("1")) {
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_success));
                showSaveButton = true;
            } else if (transaction.getPay1Status().toString().equalsIgnoreCase("2")) {
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_pending));
                successMsg.setText(R.string.pending);
            } else if (transaction.getPay1Status().toString().equalsIgnoreCase("3")) {
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                successMsg.setText(R.string.refund);
            } else if (transaction.getPay1Status().toString().equalsIgnoreCase("4")) {
                successMsg.setText(R.string.refunded);
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_failed_new));
            } else {
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_success));
                showSaveButton = true;
            }


        } else {
            finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save-receipt menu is always inflated, whatever the transaction status.
        getMenuInflater().inflate(R.menu.save_receipt_bs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The save item opens the receipt screen with both the id as a string and the whole
        // transaction; any other item, including the Up arrow, acts like Back.
        if (id == R.id.action_save) {
            Intent intent = new Intent(this, IndoNepalReceiptActivity.class);
            IndoNepalTransaction transaction = getIntent().getParcelableExtra("data");
            intent.putExtra("transaction_id", "" + transaction.getTxnId());
            intent.putExtra("transaction_report", transaction);
            startActivity(intent);
        } else {
            onBackPressed();
        }


        // The superclass result is returned even after the item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /*
     * This method is responsible to log in Firebase Analytics
     * */
    public void logAnalytics() {
        // An empty Bundle is sent, so the event carries only the screen name.
        DmtFirebaseAnalytics.logEvent(this, new Bundle(), DmtFirebaseAnalytics.SCREEN_REPORT_DETAIL);
    }

}
