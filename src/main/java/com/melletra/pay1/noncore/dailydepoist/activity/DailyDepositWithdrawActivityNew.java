/*
 * Shows one daily-deposit plan passed in through the intent and lets the user collect its money
 * through an OTP-confirmed withdrawal. onCreate binds the views, reads the DDDetails extra, starts
 * the details request and wires the click handlers, then registers an SMS receiver that fills the
 * OTP box. The withdraw button asks the server for an OTP, and the confirm button sends it for
 * verification. A verified OTP leads to either the matured or the early withdrawal call, chosen by
 * the plan's status. The plan object, the server's label_only value and three overlay layouts
 * (parent, OTP panel, success panel) are shared by these callbacks. A separate path opens the
 * plan's PDF link in an external app or writes a downloaded body to the public Downloads folder.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dranono.pay1.AutoReadSMSBroadcastReceiver;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.utility.Logs;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositWithdrawActivityNew extends BaseSplitActivity {

    /**
     * Container that the details response fills with one inflated row per shown deduction.
     */
    private LinearLayout llInstalmentDetails;
    private Button btnEarlyWithdrawal, btnConfirm, btnBackToHomeScreen;
    /**
     * Plan being shown, read from the "ddDetails" intent extra in setData; every request and the
     * button handlers read its id, status and label, so it must be set before getDetails or any
     * listener fires.
     */
    private DDDetails ddDetails;
    /**
     * Set to this activity at the start of setData; the progress dialogs, alerts and inflater use
     * it, so setData must run before any request is started.
     */
    private Context mContext;
    private TextView txtStatus, txtInvestMaturityAmount, txtUnpaidDays, txtDaysCompleted, txtStartdateValue;
    private TextView txtEndDate, txtEndDateValue, txtMaturityDate, txtMaturityDateValue;
    /**
     * The handlers change these three together: the parent is shown with one of the OTP and
     * success panels, or all three are hidden.
     */
    private RelativeLayout rlSuccess, rlOtp, rlResponseParent;
    private ImageView imgCloseOTP, imgCloseSuccess;
    private EditText edtOtp;
    private TextView txtResend, txtTxnID, txtAmountInvested, txtPlan, txtDateInvested, txtBalance, txtOtpTimerFiveMin;
    private TextView txtDownload, txtNote, txtHeading, txtInvestedAmountEcpetedReturn;
    /**
     * Plan label taken from the details response; the "New Reserve" handler copies it onto
     * ddDetails before opening the re-invest screen, and it stays null until that response
     * succeeds.
     */
    private String label_only;
    private String today;
    private TextView amountAvailable;
    /**
     * Row around amountAvailable; it is made visible only when the details response reports a
     * positive amount available to withdraw.
     */
    private View inputAmountAvailable;

    /**
     * Receiver for the SMS Retriever broadcast; assigned during registration in onCreate and
     * unregistered in onDestroy when non-null.
     */
    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;

    /**
     * Starts two independent countdowns on each call: a 30-second one that shows the remaining
     * seconds in the resend link and then restores "Resend OTP", and a five-minute one that shows
     * how long the OTP stays valid.
     */
    private void callCoundDownTimer() {

        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated by integer division; for example 29400 ms shows
                // "29".
                txtResend.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                txtResend.setText("Resend OTP");
            }
        }.start();


        // Counts down 300000 ms, i.e. five minutes, updating once per second and showing "00:00"
        // when it ends.
        new CountDownTimer(300000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and seconds, e.g. 185000 ms gives 185 s,
                // so 3 minutes and 5 seconds.
                long ll=millisUntilFinished / 1000;
                long minutes = ll/60;
                long seconds = ll%60;
                // Pads single-digit seconds so 3 minutes 5 seconds reads "3:05" rather than "3:5".
                if(seconds<10){
                    txtOtpTimerFiveMin.setText("OTP will be valid for "+minutes+":0"+seconds);
                }else {
                    txtOtpTimerFiveMin.setText("OTP will be valid for "+minutes+":"+seconds);
                }

            }

            public void onFinish() {
                txtOtpTimerFiveMin.setText("00:00");
            }
        }.start();
    }

    /**
     * Sends the typed OTP with type 2 for verification; on a "success" status it proceeds straight
     * to the withdrawal call chosen by the plan's status, otherwise it shows the server's desc
     * text. Network failures and non-2xx responses only hide the progress dialog.
     */
    private void callOTPVerifyAPI(String otp) {
        UIUtility.showDialog(DailyDepositWithdrawActivityNew.this);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("otp", String.valueOf(otp));
        hashMap.put("type", "2");
        hashMap.put("version", "2");

        DailyDepositService
                .setDailyDepositApi(DailyDepositWithdrawActivityNew.this)
                .verifyOtp(hashMap)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            if (responseObject != null) {
                                if (responseObject.has("status") && responseObject.get("status").getAsString().equalsIgnoreCase("success")) {
                                    // Plans with status "Matured" (any case) use the maturity
                                    // endpoint; every other status goes through early withdrawal,
                                    // both with withdraw type 2.
                                    if (ddDetails.getDd_status().equalsIgnoreCase("Matured")) {
                                        maturedWithdrawal(ddDetails.getDd_id(), 2);
                                    } else {
                                        earlyWithdrawal(ddDetails.getDd_id(), 2);

                                    }
                                } else {
                                    // On a non-success status the server's desc text is shown in a
                                    // dismiss-only dialog and the OTP panel stays open for another
                                    // try.
                                    UIUtility.showAlertDialog(mContext, getString(R.string.info), responseObject.get("desc").getAsString(), "Ok", "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server to send an OTP for the given plan with withdraw type 2; on success it only
     * makes the overlay parent visible, since the caller has already chosen the OTP panel. On a
     * non-success status the desc text is shown as an error.
     */
    private void callRequestOTPApi(int dd_id) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("withdraw_type", "2");
        hashMap.put("version", "2");

        DailyDepositService
                .setDailyDepositApi(DailyDepositWithdrawActivityNew.this)
                .generateOtp(hashMap)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            if (responseObject != null) {
                                if (responseObject.has("status") && responseObject.get("status").getAsString().equalsIgnoreCase("success")) {
                                    rlResponseParent.setVisibility(View.VISIBLE);
                                } else {
                                    UIUtility.showAlertDialog(mContext, mContext.getString(R.string.error), responseObject.get("desc").getAsString(), getString(R.string.ok), "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Requests the plan PDF through the setDailyDepositApiWithoutAuth client, with the user id and
     * token passed as call arguments, and hands a successful body to writeToDisk.
     */
    private void downloadDDApi(int dd_id) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("download", "1");
        hashMap.put("version", "2");
        DailyDepositService
                .setDailyDepositApiWithoutAuth(mContext)
                .downloadDDPdf(Pay1Library.getUserId(), Pay1Library.getUserToken(), hashMap)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            ResponseBody responseObject = response.body();
                            writeToDisk(responseObject);
                        }
                    }
                });
    }

    /**
     * Performs the early withdrawal for a plan after its OTP has been verified. Both the success
     * and non-success status branches refresh the cached wallet balance and then decide by the
     * presence of txn_id: with it the success panel is filled from the response, without it the
     * desc text is shown and OK closes the screen.
     */
    private void earlyWithdrawal(int dd_id, int withdrawType) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("type", String.valueOf(withdrawType));
        hashMap.put("version", "2");

        DailyDepositService
                .setDailyDepositApi(mContext)
                .earlyWithdrawal(hashMap)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            if (responseObject != null) {

                                if (responseObject.has("status") && responseObject.get("status").getAsString().equalsIgnoreCase("success")) {
                                    // Refreshes the wallet balance asynchronously and stores it in
                                    // Pay1Library; the panel filled below does not wait for it.
                                    Pay1Library.getWalletBalance(DailyDepositWithdrawActivityNew.this, balance -> Pay1Library.setBalance(balance));
                                    // txn_id only decides whether a transaction happened; the
                                    // panel shows shop_transaction_id instead.
                                    if (responseObject.has("txn_id")) {
                                        rlResponseParent.setVisibility(View.VISIBLE);
                                        rlSuccess.setVisibility(View.VISIBLE);
                                        rlOtp.setVisibility(View.GONE);
                                        txtHeading.setText("Cash Collected Successfully");
                                        // Amount and closing balance are shown as bare integers in
                                        // this branch, without the currency prefix used in the
                                        // other branch, e.g. "500" rather than the Rs string
                                        // followed by 500.
                                        txtTxnID.setText(""+responseObject.get("shop_transaction_id").getAsInt());
                                        txtAmountInvested.setText(""+responseObject.get("amount").getAsInt());
                                        txtPlan.setText(""+ddDetails.getLabel());
                                        txtDateInvested.setText(""+responseObject.get("date").getAsString());
                                        txtBalance.setText(""+responseObject.get("closing_combined").getAsInt());
                                    } else {
                                        UIUtility.showAlertDialog(mContext, getString(R.string.info), responseObject.get("desc").getAsString(), "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // finish runs only after the user acknowledges the
                                                // message, so the text stays readable until then.
                                                finish();
                                            }
                                        }, null);
                                    }

                                } else {
                                    // A non-success status still refreshes the balance and can
                                    // still carry a txn_id, in which case it is shown as a
                                    // successful collection just like the branch above.
                                    Pay1Library.getWalletBalance(DailyDepositWithdrawActivityNew.this, balance -> Pay1Library.setBalance(balance));
                                    if (responseObject.has("txn_id")) {
                                        rlResponseParent.setVisibility(View.VISIBLE);
                                        rlSuccess.setVisibility(View.VISIBLE);
                                        rlOtp.setVisibility(View.GONE);
                                        txtHeading.setText("Cash Collected Successfully");
                                        txtTxnID.setText(""+responseObject.get("shop_transaction_id").getAsInt());
                                        // Here the amount and balance get the currency string
                                        // prefix, e.g. the Rs string followed by 500.
                                        txtAmountInvested.setText(getString(R.string.Rs)+responseObject.get("amount").getAsInt());
                                        txtPlan.setText(""+ddDetails.getLabel());
                                        txtDateInvested.setText(""+responseObject.get("date").getAsString());
                                        txtBalance.setText(getString(R.string.Rs)+responseObject.get("closing_combined").getAsInt());
                                    } else {
                                        UIUtility.showAlertDialog(mContext, getString(R.string.info), responseObject.get("desc").getAsString(), "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                dialog.dismiss();
                                                finish();
                                            }
                                        }, null);
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Binds every view field from activity_daily_deposit_withdraw_new; it must run before setData
     * and registerListener, which dereference these fields.
     */
    private void generateID() {

        llInstalmentDetails = findViewById(R.id.llInstalmentDetails);
        btnEarlyWithdrawal = findViewById(R.id.btnEarlyWithdrawal);
        txtDownload = findViewById(R.id.txtDownload);
        txtStatus = findViewById(R.id.txtStatus);
        txtInvestMaturityAmount = findViewById(R.id.txtInvestMaturityAmount);
        txtUnpaidDays = findViewById(R.id.txtUnpaidDays);
        txtStartdateValue = findViewById(R.id.txtStartdateValue);
        txtDaysCompleted = findViewById(R.id.txtDaysCompleted);
        txtEndDateValue = findViewById(R.id.txtEndDateValue);
        txtEndDate = findViewById(R.id.txtEndDate);
        txtMaturityDate = findViewById(R.id.txtMaturityDate);
        txtMaturityDateValue = findViewById(R.id.txtMaturityDateValue);
        txtNote = findViewById(R.id.txtNote);
        rlSuccess = findViewById(R.id.rlSuccess);
        rlOtp = findViewById(R.id.rlOtp);
        rlResponseParent = findViewById(R.id.rlResponse);
        imgCloseOTP = findViewById(R.id.imgCloseOTP);
        edtOtp = findViewById(R.id.edtOtp);
        txtResend = findViewById(R.id.txtResend);
        btnConfirm = findViewById(R.id.btnConfirm);

        imgCloseSuccess = findViewById(R.id.imgCloseSuccess);
        txtTxnID = findViewById(R.id.txtTxnID);
        txtAmountInvested = findViewById(R.id.txtAmountInvested);
        txtPlan = findViewById(R.id.txtPlan);
        txtDateInvested = findViewById(R.id.txtDateInvested);
        txtBalance = findViewById(R.id.txtBalance);
        btnBackToHomeScreen = findViewById(R.id.btnBackToHomeScreen);

        rlOtp=findViewById(R.id.rlOtp);
        txtHeading=findViewById(R.id.txtHeading);
        txtInvestedAmountEcpetedReturn= findViewById(R.id.txtInvestedAmountEcpetedReturn);
        txtOtpTimerFiveMin = findViewById(R.id.txtOtpTimerFiveMin);


        amountAvailable = findViewById(R.id.amountAvailable);
        inputAmountAvailable = findViewById(R.id.inputAmountAvailable);

    }

    /**
     * Fetches the plan's full details and adjusts the screen to them. On a "success" status the
     * response supplies days completed, label_only, expected returns, the dates and the deduction
     * list. A non-success status still fills the start and end dates from ddDetails; a failed or
     * non-2xx call changes nothing further.
     */
    private void getDetails(int dd_id) {

        // Hides these before the request; setData sets the note's visibility again right after
        // this returns, and the response handler decides their final state.
        inputAmountAvailable.setVisibility(View.GONE);
        btnEarlyWithdrawal.setVisibility(View.GONE);
        txtNote.setVisibility(View.GONE);

        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("version", "2");

        DailyDepositService
                .setDailyDepositApi(mContext)
                .getDDDetails(hashMap)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            if (responseObject != null) {
                                // Dates are filled from the intent's plan before the status check,
                                // so they appear even when the server reports a non-success
                                // status; a success response can then replace the end date with
                                // the deduction date.
                                txtEndDateValue.setText(ddDetails.getEnd_date());
                                txtStartdateValue.setText(ddDetails.getStart_date());

                                if (responseObject.has("status") && responseObject.get("status").getAsString().equalsIgnoreCase("success")) {

                                    txtDaysCompleted.setText(responseObject.get("days_completed").getAsString());
                                    label_only = responseObject.get("label_only").getAsString();
                                    // Overwrites the amount line setData built from ddDetails with
                                    // the server's expected_returns, keeping the "deposit |
                                    // returns" layout.
                                    txtInvestMaturityAmount.setText(getString(R.string.Rs) + ddDetails.getTotal_deposit()+" | "+ getString(R.string.Rs) + responseObject.get("expected_returns").getAsString());

                                    // When this key is present the server controls the button: it
                                    // is shown only if show_deduction_till_date is true and
                                    // amt_avil_to_withdraw is above zero, e.g. 0 hides it and 250
                                    // shows "₹ 250".
                                    if (responseObject.has("show_deduction_till_date")) {

                                        if (responseObject.get("show_deduction_till_date").getAsBoolean()) {

                                            if(responseObject.get("amt_avil_to_withdraw").getAsInt()>0) {
                                                amountAvailable.setText("₹ "+ responseObject.get("amt_avil_to_withdraw").getAsString());
                                                btnEarlyWithdrawal.setVisibility(View.VISIBLE);
                                                inputAmountAvailable.setVisibility(View.VISIBLE);
                                                txtNote.setVisibility(View.VISIBLE);

                                            }else{

                                                inputAmountAvailable.setVisibility(View.GONE);
                                                btnEarlyWithdrawal.setVisibility(View.GONE);
                                                txtNote.setVisibility(View.GONE);
                                            }

                                        } else {
                                            inputAmountAvailable.setVisibility(View.GONE);
                                            btnEarlyWithdrawal.setVisibility(View.GONE);
                                            txtNote.setVisibility(View.GONE);
                                        }

                                        // Maturity date comes from the response's end_date, while
                                        // the end-date row is reused for the deduction-till-date
                                        // value.
                                        txtMaturityDateValue.setText(responseObject.get("end_date").getAsString());


                                        if (responseObject.get("show_deduction_till_date").getAsBoolean()) {
                                            // If deduction_till_date is missing or not a string,
                                            // the exception is swallowed and the row keeps the end
                                            // date set from ddDetails.
                                            try {
                                                txtEndDateValue.setText(responseObject.get("deduction_till_date").getAsString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            txtEndDate.setVisibility(View.VISIBLE);
                                            txtEndDateValue.setVisibility(View.VISIBLE);

                                        } else {
                                            txtEndDate.setVisibility(View.GONE);
                                            txtEndDateValue.setVisibility(View.GONE);

                                        }

                                        // For any plan not yet matured the note is forced visible
                                        // with the server's warning text, even when it was hidden
                                        // just above.
                                        if(!ddDetails.getDd_status().equalsIgnoreCase("Matured")) {
                                            txtNote.setVisibility(View.VISIBLE);
                                            txtNote.setText(responseObject.get("early_withdraw_warning").getAsString());
                                        }


                                    }else{
                                        // Without the key the button and note are shown regardless
                                        // of amount, and the maturity date row is hidden.
                                        inputAmountAvailable.setVisibility(View.GONE);
                                        btnEarlyWithdrawal.setVisibility(View.VISIBLE);

                                        txtMaturityDate.setVisibility(View.GONE);
                                        txtMaturityDateValue.setVisibility(View.GONE);
                                        txtNote.setVisibility(View.VISIBLE);

                                    }

                                    // Inflates a row for every deduction but attaches only the
                                    // first seven, e.g. ten entries build ten rows and show
                                    // entries 0 to 6. The container is not cleared first, and
                                    // setData is the only caller.
                                    JsonArray jsonArray = responseObject.get("deductions").getAsJsonArray();
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JsonObject instalmentObject = jsonArray.get(i).getAsJsonObject();
                                        View instalmentItem = LayoutInflater.from(mContext).inflate(R.layout.item_instalment, null, false);

                                        TextView txtDate = instalmentItem.findViewById(R.id.txtDate);
                                        TextView txtAmount = instalmentItem.findViewById(R.id.txtAmount);
                                        // This local shadows the txtStatus field; it refers to the
                                        // row's own status view, which is hidden.
                                        TextView txtStatus = instalmentItem.findViewById(R.id.txtStatus);
                                        TextView txtInterest = instalmentItem.findViewById(R.id.txtInterest);

                                        txtDate.setText(instalmentObject.get("date").getAsString());
                                        txtAmount.setText(""+instalmentObject.get("amount").getAsInt());
                                        txtStatus.setVisibility(View.GONE);
                                        // Interest is shown via getAsDouble, so a value of 12
                                        // displays as "12.0".
                                        txtInterest.setText(""+instalmentObject.get("interest").getAsDouble());

                                        if (i < 7) {
                                            llInstalmentDetails.addView(instalmentItem);
                                        }
                                    }

                                }
                            }
                        }
                    }
                });

    }

    /**
     * Same flow as earlyWithdrawal for a matured plan, but sends the type as withdraw_type to the
     * maturity endpoint and prefixes amounts with the currency string in both branches.
     */
    private void maturedWithdrawal(int dd_id, int withdrawType) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("withdraw_type", String.valueOf(withdrawType));
        hashMap.put("version", "2");

        DailyDepositService
                .setDailyDepositApi(mContext)
                .maturedWithdrawal(hashMap)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                        UIUtility.hideDialog();
                    }

                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        UIUtility.hideDialog();
                        if (response.isSuccessful()) {
                            JsonObject responseObject = response.body();
                            if (responseObject != null) {

                                if (responseObject.has("status") && responseObject.get("status").getAsString().equalsIgnoreCase("success")) {
                                    Pay1Library.getWalletBalance(DailyDepositWithdrawActivityNew.this, balance -> Pay1Library.setBalance(balance));
                                    if (responseObject.has("txn_id")) {
                                        rlResponseParent.setVisibility(View.VISIBLE);
                                        rlSuccess.setVisibility(View.VISIBLE);
                                        rlOtp.setVisibility(View.GONE);
                                        txtHeading.setText("Cash Collected Successfully");
                                        txtTxnID.setText(""+responseObject.get("shop_transaction_id").getAsInt());
                                        txtAmountInvested.setText(getString(R.string.Rs)+responseObject.get("amount").getAsInt());
                                        txtPlan.setText(""+ddDetails.getLabel());
                                        txtDateInvested.setText(""+responseObject.get("date").getAsString());
                                        txtBalance.setText(getString(R.string.Rs)+responseObject.get("closing_combined").getAsInt());
                                    } else {
                                        UIUtility.showAlertDialog(mContext, getString(R.string.info), responseObject.get("desc").getAsString(), "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        }, null);
                                    }

                                } else {

                                    Pay1Library.getWalletBalance(DailyDepositWithdrawActivityNew.this, balance -> Pay1Library.setBalance(balance));

                                    if (responseObject.has("txn_id")) {
                                        rlResponseParent.setVisibility(View.VISIBLE);
                                        rlSuccess.setVisibility(View.VISIBLE);
                                        rlOtp.setVisibility(View.GONE);
                                        txtHeading.setText("Cash Collected Successfully");
                                        txtTxnID.setText(""+responseObject.get("shop_transaction_id").getAsInt());
                                        txtAmountInvested.setText(getString(R.string.Rs)+responseObject.get("amount").getAsInt());
                                        txtPlan.setText(""+ddDetails.getLabel());
                                        txtDateInvested.setText(""+responseObject.get("date").getAsString());
                                        // This branch reads closing_combined as a double, so 1500
                                        // is shown as the currency string followed by "1500.0",
                                        // unlike the integer form used elsewhere.
                                        txtBalance.setText(getString(R.string.Rs)+responseObject.get("closing_combined").getAsDouble());
                                    } else {
                                        UIUtility.showAlertDialog(mContext, getString(R.string.info), responseObject.get("desc").getAsString(), "Ok", "", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        }, null);
                                    }

                                }

                            }
                        }
                    }
                });
    }

    /**
     * Hides the overlay panels and closes the screen.
     */
    private void onClick(View view) {
        rlResponseParent.setVisibility(View.GONE);
        rlSuccess.setVisibility(View.GONE);
        rlOtp.setVisibility(View.GONE);
        finish();
    }

    /*====================< onOptionsItemSelected >====================*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in setData arrives as android.R.id.home; the screen is finished and
        // the item is still passed to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires every click and text handler; the handlers read ddDetails and label_only when they
     * fire, not when registered.
     */
    private void registerListener() {
        btnEarlyWithdrawal.setOnClickListener(v -> {
            // Chooses the action from the button label set in setData: "New Reserve" opens the
            // re-invest screen, any other label starts the OTP withdrawal if ddDetails allows
            // withdrawing.
            if (btnEarlyWithdrawal.getText().toString().equalsIgnoreCase("New Reserve")) {
                // Replaces the plan label with the server's label_only before the plan is put into
                // the intent; label_only is null if the details request has not succeeded.
                ddDetails.setLabel(label_only);
                Intent intent = new Intent(mContext, DailyDepositTransactionActivity.class);
                intent.putExtra("isReInvest", true);
                intent.putExtra("ddDetails", ddDetails);
                startActivity(intent);
            } else {
                if (ddDetails.isAllow_withdraw()) {
                    // Active plans first show the early-withdrawal warning and only request an OTP
                    // when the user taps OK; other statuses request it immediately.
                    if (ddDetails.getDd_status().equalsIgnoreCase("Active")) {
                        UIUtility.showAlertDialog(mContext, getString(R.string.info), ddDetails.early_withdraw_warning, getString(R.string.ok), "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.GONE);
                                // The OTP request and the two countdowns start together, so the
                                // timers run even when the request later fails.
                                callRequestOTPApi(ddDetails.getDd_id());
                                callCoundDownTimer();
                                dialog.dismiss();
                            }
                        }, null);
                    }else{
                        rlResponseParent.setVisibility(View.VISIBLE);
                        rlOtp.setVisibility(View.VISIBLE);
                        rlSuccess.setVisibility(View.GONE);
                        callRequestOTPApi(ddDetails.getDd_id());
                        callCoundDownTimer();
                    }
                } else {
                    UIUtility.showErrorDialgo(mContext, mContext.getString(R.string.info), ddDetails.withdraw_fail_msg);
                }
            }
        });

        btnConfirm.setOnClickListener(v -> {

            // Only emptiness is checked here; the length of six is used only to restyle the
            // button.
            if(edtOtp.getText().toString().isEmpty()){
                Toast.makeText(mContext, "Please Enter OTP First", Toast.LENGTH_SHORT).show();
            }else{
                // The verification result chooses the withdrawal call, so nothing further is
                // started here.
                callOTPVerifyAPI(edtOtp.getText().toString());
            }
        });

        txtResend.setOnClickListener(v -> {
            // Sends a new OTP request without restarting the countdowns and clears the old entry.
            callRequestOTPApi(ddDetails.getDd_id());
            edtOtp.setText("");
        });

        // Closing the OTP panel does not stop the countdowns or cancel a request already sent.
        imgCloseOTP.setOnClickListener(v -> {
            rlResponseParent.setVisibility(View.GONE);
            rlSuccess.setVisibility(View.GONE);
            rlOtp.setVisibility(View.GONE);
        });

        // Closing the success panel only hides the overlay; the screen stays open.
        imgCloseSuccess.setOnClickListener(v -> {
            rlResponseParent.setVisibility(View.GONE);
            rlSuccess.setVisibility(View.GONE);
            rlOtp.setVisibility(View.GONE);
        });

        btnBackToHomeScreen.setOnClickListener(v -> onClick(v));
        btnBackToHomeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Restyles the confirm button once the entry reaches exactly six characters; it is
                // not changed back when the text gets shorter again.
                if (s.length() == 6) {
                    btnConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_new));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txtDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the download address from the plan id plus the user id and token as query
                // parameters and hands it to downloadPDF, which opens it in an external app.
                String linkCertificate = "https://deposits.example/deposits/download-dd-pdf?dd_id=" + ddDetails.getDd_id() + "&version=2&download=1&user_id=" + Pay1Library.getUserId() + "&token=" + Pay1Library.getUserToken() + "";
                downloadPDF(linkCertificate);

            }

        });
    }

    /**
     * Must run after generateID: sets mContext, reads the plan from the intent and starts the
     * details request before filling the header from ddDetails. The plan status then picks the
     * button label that the withdraw handler branches on.
     */
    private void setData() {
        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The generic title is overwritten by the plan label right after the extra is read.
        setTitle(getString(R.string.str_daily_invest));

        // The extra must be present; every later step dereferences ddDetails.
        ddDetails = getIntent().getParcelableExtra("ddDetails");
        setTitle(ddDetails.getLabel());
        // The request is asynchronous, so the values set below are shown first and later partly
        // replaced by the response handler.
        getDetails(ddDetails.getDd_id());

        txtStatus.setText(ddDetails.getDd_show_status());
        txtUnpaidDays.setText(ddDetails.getUnpaid_days() + " : Unpaid days");
        txtInvestMaturityAmount.setText(getString(R.string.Rs) + ddDetails.getTotal_deposit()+" | "+ getString(R.string.Rs) + ddDetails.getExpected_returns());

        // Status decides the button label: "Active" gives "Collect Early", "Matured" gives
        // "Collect", and any other status gives "New Reserve".
        if (ddDetails.getDd_status().equalsIgnoreCase("Active")) {
            btnEarlyWithdrawal.setText("Collect Early");
            txtNote.setVisibility(View.VISIBLE);
            txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
        } else if (ddDetails.getDd_status().equalsIgnoreCase("Matured")) {
            btnEarlyWithdrawal.setText("Collect");
            txtNote.setVisibility(View.VISIBLE);
            txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green));
            txtInvestedAmountEcpetedReturn.setText("Reserve Amount | Expected Refund");
        } else {
            btnEarlyWithdrawal.setText("New Reserve");
            txtInvestedAmountEcpetedReturn.setText("Reserve Amount | Expected Refund");
            txtNote.setVisibility(View.GONE);
            txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey));
        }
    }

    /**
     * Starts the Play services SMS Retriever so that a matching incoming SMS is broadcast to the
     * registered receiver; the success and failure listeners do nothing. It is called each time an
     * OTP arrives.
     */
    private void startSMSRetrieverClient() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });

        task.addOnFailureListener(e -> {
        });
    }

    /**
     * Streams a response body into a PDF named after the plan id under the public Downloads
     * folder, returning true when all bytes were written and false on any IOException, including
     * one from opening or closing the streams.
     */
    private boolean writeToDisk(ResponseBody body) {
        try {
            // Creates the folder when missing; the mkdirs result is not checked, so a failure
            // shows up as an IOException when the output stream opens.
            File downloadsFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Acme");
            if (!downloadsFolder.exists())
                downloadsFolder.mkdirs();

            File futureStudioIconFile = new File(downloadsFolder.getPath() + File.separator + ddDetails.getDd_id()+".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in chunks of at most 4096 bytes, e.g. a 10000-byte body can arrive as
                // 4096, 4096 and 1808.
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 when the length is unknown; the value is only logged.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Logs.d("DailyDepositWithdra", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /*========================< onCreate >======================*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before setData fills them, and listeners are registered
        // after ddDetails is read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_withdraw_new);
        generateID();
        setData();
        registerListener();
        // The receiver is registered as exported for SMS_RETRIEVED_ACTION, which Play services
        // sends; the field is assigned inside the call so init below can use it.
        ContextCompat.registerReceiver(
                DailyDepositWithdrawActivityNew.this,
                mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver(),
                new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
        // A received message is written straight into the OTP box and the retriever is started
        // again for the next SMS; timeouts are ignored.
        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String message) {
                edtOtp.setText(message);
                startSMSRetrieverClient();
            }

            @Override
            public void onOTPTimeOut() {
            }
        });
    }

    /**
     * File name used by DownloadFile; doInBackground overwrites it with its second argument and
     * onPostExecute reads it to build the viewing path.
     */
    private String strCertifiacteName = "AcmeCertificate";
    /**
     * Storage root set in doInBackground; onPostExecute combines it with the folder and file name
     * to reopen the file just created.
     */
    String extStorageDirectory;
    String fileName;

    /**
     * AsyncTask that downloads a URL into a PDF under the external storage root. It expects two
     * strings, the URL and the file name, shows the progress dialog before starting and hides it
     * afterwards.
     */
    public class DownloadFile extends AsyncTask<String, String, String> {

        private DownloadFile() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            UIUtility.showDialog(mContext);
        }

        @Override
        public String doInBackground(String... strings) {
            // strings[0] is the URL and strings[1] the file name; fewer than two arguments throws
            // ArrayIndexOutOfBoundsException.
            String fileUrl = strings[0];
            strCertifiacteName = strings[1];

            extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Acme");
            // mkdir only creates the last level and its result is ignored; an existing folder is
            // fine.
            folder.mkdir();


            File pdfFile = new File(folder, strCertifiacteName + ".pdf");


            try {
                pdfFile.createNewFile();
                // Exceptions from creating or downloading are printed and the task still returns
                // "Success".
                FileDownloader.downloadFile(fileUrl, pdfFile);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Success";

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            UIUtility.hideDialog();

            if (result.equalsIgnoreCase("Success")) {
                UIUtility.showAlertDialog(mContext, "Info", "Check your certificate at \n downloads/acme", "Ok", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The path rebuilt here matches the file created in doInBackground: root,
                        // the same folder, then the name plus ".pdf".
                        viewPDF(extStorageDirectory + "/Acme/" + strCertifiacteName + ".pdf");

                    }
                }, null);
                Logs.d("Download complete", "----------");


            } else {
                UIUtility.showAlertDialog(mContext, "Info", "Something went wrong... Please check again.", "Ok", "", null, null);
            }


        }
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for it and shows the toast immediately
     * after starting that app.
     */
    public void downloadPDF(String linkCertificate) {

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkCertificate));
        startActivity(i);
        Toast.makeText(mContext, "File downloaded", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a local PDF through any viewer registered for application/pdf using a file Uri; a
     * missing viewer shows a toast and other exceptions are ignored.
     */
    public void viewPDF(String filename) {

        try {

            File file = new File(filename);
            Uri path = Uri.fromFile(file);
            Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
            pdfOpenintent.setDataAndType(path, "application/pdf");
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(pdfOpenintent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext,
                    "No Application available to view PDF",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu has no entries while the Up arrow
        // still works.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate; the null check guards against a destroy
        // before it was assigned.
        if (mySMSBroadcastReceiver != null) {
            this.unregisterReceiver(mySMSBroadcastReceiver);
        }
    }
}
