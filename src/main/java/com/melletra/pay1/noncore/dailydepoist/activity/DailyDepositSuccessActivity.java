/*
 * Shows the outcome of a daily deposit activation or withdrawal using only intent extras. The
 * "success" extra chooses the icon and status text. The presence of "activationFlag" chooses the
 * activation layout (heading hidden, amount message); without it, the withdrawal layout is filled
 * from the DDDetails parcel. Both the back-to-home text and the action bar home button call
 * UIUtility.goToHome.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;

public class DailyDepositSuccessActivity extends BaseScreenshotActivity {

    private static final String TAG = "DailyDepositSuccessAct";
    /**
     * Set in setData; the click listener and menu handler use it later.
     */
    private Context mContext;
    private ImageView imgSuccess;
    private TextView txtSuccess,txtMessage,txtBackToHome,txtSelectedPlan,txtTotalValue;
    private DDDetails ddDetails;
    private LinearLayout llHeading;

    /**
     * Must run before setData, which writes into all of these views.
     */
    private void generateID() {

      imgSuccess = findViewById(R.id.imgSuccess);
      txtSuccess = findViewById(R.id.txtStatus);
      txtMessage = findViewById(R.id.txtMessage);
      txtBackToHome = findViewById(R.id.txtBackHome);
      txtSelectedPlan = findViewById(R.id.txtSelectedPlan);
      txtTotalValue = findViewById(R.id.txtTotalValue);
      llHeading = findViewById(R.id.llHeading);
    }

    private void registerListener() {

        txtBackToHome.setOnClickListener(view -> {

            UIUtility.goToHome(mContext);
            finish();
        });
    }

    private void setData() {
        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A missing extra defaults to false, so it is shown as a failure.
        boolean isSuccess = getIntent().getBooleanExtra("success",false);

        if (isSuccess){
            imgSuccess.setImageResource(R.drawable.ic_success);

            if (getIntent().hasExtra("activationFlag")){

                txtSuccess.setText("Activation successfully");
                llHeading.setVisibility(View.GONE);
                txtMessage.setText("Your first daily deposit amount \u20b9"+getIntent().getStringExtra("amount")+" received successfully.");

            }else {

                txtSuccess.setText("Withdraw successfully");
                // The withdrawal branches require the "ddDetails" parcel; its getters are called
                // without a null check.
                ddDetails = getIntent().getParcelableExtra("ddDetails");
                txtTotalValue.setText(getString(R.string.rs_symbol,ddDetails.getExpected_returns()));
                // The daily amount is formatted through rs_symbol and followed by " Daily | " and
                // the day count with "Days" appended directly, so 30 days gives "30Days".
                txtSelectedPlan.setText(getString(R.string.rs_symbol, ddDetails.getDaily_amount()) + " Daily | " + ddDetails.getTotal_days() + "Days");
                // A missing "type" defaults to 0 here, so only an explicit 1 shows the wallet
                // message and every other value shows the bank message.
                if (getIntent().getIntExtra("type",0) == 1){
                    txtMessage.setText(getString(R.string.str_check_pay_wallet));
                }else{
                    txtMessage.setText(getString(R.string.str_bank));
                }
            }


        }else {
            imgSuccess.setImageResource(R.drawable.ic_failed);
            if (getIntent().hasExtra("activationFlag")){

                txtSuccess.setText("Activation Failed");
                llHeading.setVisibility(View.GONE);
                txtMessage.setText("Your first daily deposit amount \u20b9"+getIntent().getStringExtra("amount")+" received successfully.");

            }else {

                txtSuccess.setText("Withdraw Failed");
                ddDetails = getIntent().getParcelableExtra("ddDetails");
                txtTotalValue.setText(getString(R.string.rs_symbol,ddDetails.getExpected_returns()));
                txtSelectedPlan.setText(getString(R.string.rs_symbol, ddDetails.getDaily_amount()) + " Daily | " + ddDetails.getTotal_days() + "Days");
                // Only the early-withdrawal failure path sends "desc"; otherwise the layout's own
                // message text stays.
                if (getIntent().hasExtra("desc")){
                    txtMessage.setText(getIntent().getStringExtra("desc"));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_success);

        generateID();
        setData();
        registerListener();

    }

    /**
     * Home goes to the home screen instead of back to the OTP screen, which already finished
     * itself; this activity is not finished here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
               UIUtility.goToHome(mContext);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
