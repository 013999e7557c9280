/*
 * Shows a daily deposit plan's payout summary, lets the user pick where the payout goes, and then
 * requests a withdrawal OTP. onCreate binds the views, asks for the primary bank info, fills the
 * summary from the "PlanDetails" intent extra, builds a two-row withdraw-type list and wires the
 * proceed button. The list adapter reports each pick through withdrawTypeSelected, which updates
 * the shared type field. The proceed button sends that type with the plan id to the OTP endpoint;
 * on a "success" status it hands the plan to the OTP verification screen and closes this one.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.adapter.DailyDepositWithdrawTypeAdapter;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.model.WithdrawType;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositWithdrawActivity extends BaseScreenshotActivity implements DailyDepositWithdrawTypeAdapter.OnWithdrawTypeSelected {

    private DDDetails ddDetails;
    private TextView txtSelectedPlan, txtTotalValue;
    private Button btnProceed;
    private Context mContext;
    private RecyclerView rvWithdrawType;
    private RadioGroup rdoGpWithdrawType;
    private RadioButton rdoBank, rdoWallet;
    /**
     * Withdraw destination code sent to the server. It starts at 1, which is the code for the
     * first list row (the e-balance row) under withdrawTypeSelected's position + 1 mapping.
     */
    private int type = 1;
    /**
     * Written by the getPrimaryBankInfo callback and read by setData for the bank row. It keeps
     * its empty start value when the section lookup returns null, and is reset to empty when
     * parsing fails.
     */
    private String bankAccNo = "";

    /**
     * Posts dd_id and the current type as strings. The progress dialog opened here is hidden in
     * both callbacks, so it closes whatever the outcome.
     */
    private void callRequestOTPApi( final int dd_id, String dd_status) {

        UIUtility.showDialog(mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("dd_id", String.valueOf(dd_id));
        params.put("withdraw_type", String.valueOf(type));


        Call<JsonObject> call = DailyDepositService.setDailyDepositApi(this).generateOtp(params);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {

                        // Only a "status" of "success", in any letter case, moves on; any other
                        // status shows the server's "desc" text in an error dialog.
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {

                            // The amount extra is expected_returns as a string, and the whole
                            // DDDetails parcel goes along too. Calling finish() afterwards takes
                            // this screen off the back stack.
                            Intent intent = new Intent(getActivityContext(DailyDepositWithdrawActivity.this), DailyDepositOTPVerificationActivity.class);
                            intent.putExtra("dd_id", String.valueOf(dd_id));
                            intent.putExtra("type", type);
                            intent.putExtra("ddStatus", dd_status);
                            intent.putExtra("withdrawFlag", true);
                            intent.putExtra("amount",  String.valueOf(getDdDetails(DailyDepositWithdrawActivity.this).getExpected_returns()));
                            intent.putExtra("DDDetails", getDdDetails(DailyDepositWithdrawActivity.this));
                            intent.putExtra("OtpTime","5 min");
                            startActivity(intent);
                            finish();

                        } else {
                            UIUtility.showAlertDialog(getActivityContext(DailyDepositWithdrawActivity.this), getActivityContext(DailyDepositWithdrawActivity.this).getString(R.string.error), jsonObject.get("desc").getAsString(), getString(R.string.ok), "", (dialog, which) -> {

                                dialog.dismiss();

                            }, null);
                        }

                    }
                }
            }
        });
    }

    private void generateID() {

        txtSelectedPlan = findViewById(R.id.txtSelectedPlan);
        txtTotalValue = findViewById(R.id.txtTotalValue);
        btnProceed = findViewById(R.id.btnProceed);
        rvWithdrawType = findViewById(R.id.rvWithdrawType);

    }

    /**
     * The click handler reads ddDetails only when tapped, so setData must have filled it before
     * the first tap.
     */
    private void registerListener(){

        btnProceed.setOnClickListener(view -> {
            callRequestOTPApi( ddDetails.getDd_id(), ddDetails.getDd_status());
        });

    }

    /**
     * Sets mContext, which the OTP callback later reads through getActivityContext. The list order
     * fixes the codes: e-balance is position 0 (type 1) and Bank is position 1 (type 2).
     */
    private void setData(){

        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ddDetails = getIntent().getParcelableExtra("PlanDetails");
        txtTotalValue.setText(getString(R.string.rs_symbol, ddDetails.getExpected_returns()));
        // Produces the rs_symbol-formatted daily amount, then " Daily | ", then the day count with
        // "Days" added directly after it. For example, 30 days ends in "30Days".
        txtSelectedPlan.setText(getString(R.string.rs_symbol, ddDetails.getDaily_amount()) + " Daily | " + String.valueOf(ddDetails.getTotal_days()) + "Days");

        ArrayList<WithdrawType> arrWithdrawType = new ArrayList<>();
        WithdrawType withdrawType1 = new WithdrawType();
        withdrawType1.setType("Pay1 e balance");
        withdrawType1.setBankNumber(Pay1Library.getBalance());
        WithdrawType withdrawType2 = new WithdrawType();
        withdrawType2.setType("Bank");
        withdrawType2.setBankNumber(bankAccNo);
        arrWithdrawType.add(withdrawType1);
        arrWithdrawType.add(withdrawType2);
        DailyDepositWithdrawTypeAdapter dailyDepositWithdrawTypeAdapter = new DailyDepositWithdrawTypeAdapter(mContext, arrWithdrawType, this);
        rvWithdrawType.setAdapter(dailyDepositWithdrawTypeAdapter);

    }

    /**
     * These static accessors let the anonymous Retrofit callback read this instance's fields.
     */
    public static DDDetails getDdDetails(DailyDepositWithdrawActivity dailyDepositWithdrawActivity) {
        return dailyDepositWithdrawActivity.ddDetails;
    }

    public static Context getActivityContext(DailyDepositWithdrawActivity dailyDepositWithdrawActivity) {
        return dailyDepositWithdrawActivity.mContext;
    }

    public static int getType(DailyDepositWithdrawActivity dailyDepositWithdrawActivity) {
        return dailyDepositWithdrawActivity.type;
    }

    /**
     * Requests section "21" and reads section_info → "21" → account_no → description. The bank row
     * shows this number only if the callback has already run when setData reads bankAccNo.
     */
    public void getPrimaryBankInfo() {

        Pay1Library.getSectionInfo(this, "21", section -> {
            if (section != null) {
                try {
                    bankAccNo = section.getJSONObject("section_info").getJSONObject("21").getJSONObject("account_no").getString("description");
                } catch (JSONException e) {
                    e.printStackTrace();
                    bankAccNo = "";
                }
            }
        });
    }

    /**
     * generateID must run before setData, because setData writes into the views that generateID
     * looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_withdraw);

        generateID();
        getPrimaryBankInfo();
        setData();
        registerListener();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar Up arrow closes the screen. The event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void withdrawTypeSelected(WithdrawType withdrawType, int position) {

        // withdraw types are numbered from 1 in list order
        type = position + 1;

    }
}
