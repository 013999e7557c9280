/*
 * Shows a transaction report for a date range, optionally filtered by sender mobile number, and
 * lets the user confirm a refund or validate a sender with OTP dialogs. onCreate sets the range to
 * today and calls getReportHistory, which sends fromDate, endDate and the search text to the
 * server. It parses the returned "data" array into transactionGroup, which the adapter displays,
 * and shows the total of status "1" amounts. onDateSet checks a newly picked range before
 * reloading. The adapter's refund callback opens ShowOTPForBeneAdditionDialog, and a tap on a view
 * tagged with a transaction opens verifySenderOTPDialog, whose verify button is wired by
 * bindVerifyButton and reloads the report after a successful validation.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.IndoNepalReportAdapter;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalReportActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Both text views are looked up twice in onCreate; the later lookups return the same views.
     */
    private TextView dateTextView, totalSaleTextView;
    /**
     * Range bounds as yyyy-MM-dd strings, sent as "from" and "to"; onCreate and onDateSet write
     * them, getReportParams reads them.
     */
    private String fromDate, endDate;
    private TextView oldRefund;
    private RecyclerView report_recycler_view;
    private LinearLayout emptyView;
    /**
     * Built in onCreate over transactionGroup; every callback that changes rows or refunds calls
     * notifyDataSetChanged on it.
     */
    private IndoNepalReportAdapter groupedTransactionAdapter;
    private EditText search;
    /**
     * The row list handed to the adapter in onCreate; it is cleared and refilled in place and
     * never reassigned, so the adapter keeps working on this same instance.
     */
    private List<IndoNepalTransaction> transactionGroup = new ArrayList<>();

    /**
     * Builds a non-cancellable-by-button OTP dialog for refunding txn_id: the resend link appears
     * after 10 s and calls resendRefundOTP, and Verify sends the typed OTP to refundOTPValidatCall
     * and stays open on failure.
     */
    private void ShowOTPForBeneAdditionDialog(final String txn_id) {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = dialogLayout.findViewById(R.id.progressBar);
        final TextView resendTextView = dialogLayout.findViewById(R.id.resendTextView);
        TextView title = dialogLayout.findViewById(R.id.dialogTitle);
        final EditText txtUserInput = dialogLayout.findViewById(R.id.userInputDialog);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogLayout);
        /*
         * Show the resend OTP option after 10 seconds*/
        final Handler handler = new Handler();
        // One Runnable is reused for every delayed reveal, so handler.removeCallbacks(r) can
        // cancel any pending reveal at once.
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        // 10000 ms, so the resend link stays hidden for the first 10 seconds after the dialog
        // opens.
        handler.postDelayed(r, 10000);

        title.setText(R.string.validate_refund);
        txtUserInput.setHint(R.string.enter_otp);
        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // The resend request needs only the transaction id, unlike resendTxnOtp, which also
            // sends the mobile number.
            Call<ResponseBody> refundInvoked = getIndoNepalApi().resendRefundOTP(txn_id);
            refundInvoked.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The link is shown again and a new 10 s reveal is queued before the body is
                    // parsed, so the user can retry even if parsing fails.
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(r, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            // ResponseBody.string() reads the raw body once; the JsonElement
                            // callbacks below use toString() on the already parsed tree instead.
                            ResponseUtility object = new ResponseUtility(response.body().string());
                            if (object.isSuccess()) {
                                // After a successful resend the link is hidden again and reappears
                                // through the reveal queued above, which gives another 10 s wait.
                                resendTextView.setVisibility(View.GONE);
                                handler.postDelayed(r, 10000);
                                UIUtility.showAlertDialog(IndoNepalReportActivity.this, getString(R.string.resend_otp),
                                        getString(R.string.otp_reseive_sms), getString(R.string.ok), "", null, null);
                            } else {
                                showError(object.getMessage());
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        });


        // Null listeners here only create the buttons; the real Verify handler is attached after
        // show, because getButton returns the button only once the dialog is shown.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.verify), null);

        AlertDialog dialog = alertDialogBuilder.create();
        final AlertDialog finalDialog = dialog;
        // A listener set directly on the shown positive button replaces the builder's default,
        // which would dismiss the dialog on every tap; this way it stays open until the code calls
        // dismiss.
        dialog.setOnShowListener(dialog1 ->

                finalDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {

                    // An empty or whitespace-only OTP marks the field as required and returns
                    // before any request is sent.
                    if (txtUserInput.getText().toString().trim().length() > 0) {
                        UIUtility.setError(txtUserInput, null);
                    } else {
                        UIUtility.setError(txtUserInput, getString(R.string.required));
                        return;
                    }
                    // Cancels the pending reveal so the resend link cannot appear while the
                    // verification request is running.
                    handler.removeCallbacks(r);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);


                    // The body is built by getRefundParams, which sends the OTP under the key
                    // "OTP", while bindVerifyButton uses "otp".
                    Call<JsonElement> refundInvoked = getIndoNepalApi().refundOTPValidatCall(getRefundParams(txn_id, txtUserInput.getText().toString().trim()));
                    refundInvoked.enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility object = new ResponseUtility(response.body().toString());
                                    if (object.isSuccess()) {
                                        // On a successful refund, the wallet balance is fetched
                                        // again and saved under WALLET_BALANCE in the user
                                        // preferences.
                                        Pay1Library.getWalletBalance(IndoNepalReportActivity.this, amount -> ApplicationPreference.with(Constant.USER_PREFERENCE)
                                                .addString(Constant.WALLET_BALANCE, amount)
                                                .save());
                                        UIUtility.showAlertDialog(IndoNepalReportActivity.this, "Refund", object.getMessage(), "OK", "", null, null);


                                        // Redraws the list from the rows it already holds; the
                                        // report itself is not fetched again here.
                                        groupedTransactionAdapter.notifyDataSetChanged();

                                        finalDialog.dismiss();
                                    } else {
                                        // Error codes 849 and 872 close the OTP dialog before the
                                        // message is shown; any other error only shows the message
                                        // and leaves the dialog open for another attempt.
                                        if (object.getErrorCode() == 849 || object.getErrorCode() == 872) {
                                            finalDialog.dismiss();

                                            UIUtility.showAlertDialog(IndoNepalReportActivity.this, getString(R.string.refund), object.getMessage(),
                                                    getString(R.string.ok), "", null, null);
                                        } else {
                                            UIUtility.showAlertDialog(IndoNepalReportActivity.this, getString(R.string.refund), object.getMessage(),
                                                    getString(R.string.ok), "", null, null);
                                        }
                                    }
                                } catch (Exception Ex) {
                                    // A response that cannot be parsed brings the resend link back
                                    // so the user has a way to continue.
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                }));

        dialog.show();
    }

    /**
     * Adds up the amounts of rows whose status string equals "1", ignoring case; rows with any
     * other status are skipped. Example: amounts 100 (status 1), 200 (status 0) and 50 (status 1)
     * give 150.0.
     */
    private double getAmountTotal(List<IndoNepalTransaction> transactionGroup) {
        double amount = 0;
        for (int i = 0; i < transactionGroup.size(); i++) {
            // getPay1Status() is converted with toString(), so a numeric 1 and the string "1" both
            // match.
            if (transactionGroup.get(i).getPay1Status().toString().equalsIgnoreCase("1")) {
                amount = amount + transactionGroup.get(i).getAmount();
            }
        }
        return amount;
    }

    private Map<String, String> getRefundParams(String txn_id, String otp) {
        Map<String, String> params = new HashMap<>();
        params.put("txn_id", txn_id);
        params.put("OTP", otp);
        return params;
    }

    /**
     * Shows a blocking progress dialog and posts getReportParams to getTransHistory; the list, the
     * empty view and the total are updated only when the response reports success.
     */
    private void getReportHistory() {
        showDialog(getString(R.string.please_wait), false);

        Call<JsonElement> reportCall = getIndoNepalApi().getTransHistory(getReportParams());
        reportCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // The list is emptied before the success check, so a response that reports
                        // failure leaves the list empty.
                        transactionGroup.clear();
                        ResponseUtility object = new ResponseUtility(response.body().toString());
                        if (object.isSuccess()) {

                            // The rows come from the "data" array inside the response's
                            // description JSON, and Gson maps them through a TypeToken for
                            // List<IndoNepalTransaction>.
                            JSONArray jsonArray = object.getDescriptionJson().getJSONArray("data");

                            Type list = new TypeToken<List<IndoNepalTransaction>>() {
                            }.getType();
                            List<IndoNepalTransaction> items = new Gson().fromJson(jsonArray.toString(), list);

                            transactionGroup.clear();
                            transactionGroup.addAll(items);
                            // The adapter is notified after the list is refilled in place, because
                            // it shares this same list instance.
                            groupedTransactionAdapter.notifyDataSetChanged();


                            if (transactionGroup.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // The total is a double joined to the rupee sign, so 150 is shown as
                            // "₹150.0".
                            totalSaleTextView.setText("\u20B9" + getAmountTotal(transactionGroup));

                        }
                    } catch (JSONException e) {
                        Logs.d("test", "test");
                    } catch (Exception e) {
                        Logs.d("test", "test");

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only removes the progress dialog; the previous rows and total
                // stay on screen.
                hideDialog();
            }
        });
    }

    private Map<String, String> getReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("from", fromDate);
        params.put("to", endDate);
        // The "sender_mobile" filter is sent only when the search field has text; otherwise the
        // whole range is requested.
        if (!search.getText().toString().isEmpty()) {
            params.put("sender_mobile", search.getText().toString());
        }
        return params;
    }

    /**
     * Resends the sender-validation OTP for txn_id and mobile, reusing the dialog's link, spinner,
     * handler and reveal Runnable so the 10 s timing matches the first reveal.
     */
    private void resendTxnOtp(TextView getOtp, ProgressBar progressBar, String mobile, String txn_id, Handler handler, Runnable r, View view) {
        getOtp.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("mobile", mobile);
        requestParams.put("txn_id", txn_id);

        Call<ResponseBody> resendIvokec = getApi().resendTxnOTP(requestParams);
        resendIvokec.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getOtp.setVisibility(View.VISIBLE);
                // Whatever the outcome, another reveal is queued 10 s after the response, in
                // addition to showing the link straight away.
                handler.postDelayed(r, 10000);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility object = new ResponseUtility(response.body().string());
                        if (object.isSuccess()) {
                            // A successful resend is confirmed with a short toast instead of an
                            // alert dialog.
                            Toast.makeText(IndoNepalReportActivity.this, object.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            getOtp.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(object.getMessage());
                        }
                    } catch (Exception e) {
                        getOtp.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showError(getString(R.string.server_error));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showError(getString(R.string.connection_error));
                getOtp.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the sender-validation OTP dialog for mobile and txnId; resend goes through
     * resendTxnOtp and Verify through bindVerifyButton.
     */
    private void verifySenderOTPDialog(String mobile, String txnId) {

        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = dialogLayout.findViewById(R.id.progressBar);
        final TextView resendTextView = dialogLayout.findViewById(R.id.resendTextView);
        TextView title = dialogLayout.findViewById(R.id.dialogTitle);
        final EditText txtUserInput = dialogLayout.findViewById(R.id.userInputDialog);

        TextView msgText = dialogLayout.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogLayout);

        /*
         * Show the resend OTP option after 10 seconds*/
        final Handler handler = new Handler();
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(r, 10000);
        title.setText(R.string.validate_sender);
        txtUserInput.setHint(R.string.enter_otp);
        // The same handler and Runnable are passed on, so a resend can queue the next reveal and
        // Verify can cancel it.
        resendTextView.setOnClickListener(v -> resendTxnOtp(resendTextView, progressBar, mobile, txnId, handler, r, v));


        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);

        AlertDialog dialog = alertDialogBuilder.create();
        // Binding waits for onShow because the positive button exists only after the dialog is
        // shown.
        dialog.setOnShowListener(shownDialog -> bindVerifyButton(
                dialog, txtUserInput, handler, r, resendTextView, progressBar,
                mobile, txnId, shownDialog));

        // Back presses and taps outside do not close this dialog; only Cancel or a successful
        // validation does.
        dialog.setCancelable(false);


        dialog.show();
    }

    /**
     * Replaces the positive button's default handler so Verify validates the input, cancels the
     * pending reveal and posts mobile, otp and txn_id to validateTransaction, closing the dialog
     * only on success.
     */
    private void bindVerifyButton(AlertDialog dialog, EditText txtUserInput, Handler handler, Runnable r, TextView resendTextView, ProgressBar progressBar, String mobile, String txnId, DialogInterface dialog1) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {

            if (txtUserInput.getText().toString().trim().length() > 0) {
                UIUtility.setError(txtUserInput, null);
            } else {
                UIUtility.setError(txtUserInput, getString(R.string.required));
                return;
            }
            handler.removeCallbacks(r);
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("mobile", mobile);
            // The OTP is sent untrimmed here, although the emptiness check above trims it.
            requestParams.put("otp", txtUserInput.getText().toString());
            requestParams.put("txn_id", txnId);

            Call<JsonElement> refundInvoked1 = getApi().validateTransaction(requestParams);
            refundInvoked1.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility object = new ResponseUtility(response.body().toString());
                            if (object.isSuccess()) {
                                // The OTP dialog is dismissed before the success alert opens, so
                                // the alert is not shown on top of it.
                                dialog.dismiss();


                                UIUtility.showAlertDialog(IndoNepalReportActivity.this, "Success", object.getMessage(), "OK", "",
                                        (dialog12, which) -> {
                                            try {
                                                // Pressing the alert's button reloads the report so
                                                // the newly validated transaction appears with its
                                                // new status.
                                                getReportHistory();
                                            } catch (Exception e) {
                                            }
                                        }, null);


                            } else {
                                // On a rejected OTP the link is shown and the message appears as a
                                // long toast; the dialog stays open for a retry.
                                resendTextView.setVisibility(View.VISIBLE);
                                Toast.makeText(IndoNepalReportActivity.this, object.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    resendTextView.setVisibility(View.VISIBLE);
                    showError(getString(R.string.connection_error));

                }
            });
        });
    }


    /**
     * Logs the reports screen event with an empty bundle.
     */
    public void logAnalytics() {
        Bundle bundle = new Bundle();
        DmtFirebaseAnalytics.logEvent(this, bundle, DmtFirebaseAnalytics.SCREEN_REPORTS);
    }

    /**
     * Receives taps from views whose tag holds a transaction; other views are ignored because the
     * oldRefund listener is replaced in onCreate.
     */
    @Override
    public void onClick(View view) {

        if (view.getTag() instanceof IndoNepalTransaction) {
            IndoNepalTransaction txn = (IndoNepalTransaction) view.getTag();
            // The transaction id is turned into a string by joining it with an empty string before
            // it is passed on.
            verifySenderOTPDialog(txn.getRemitterMobile().toString(), txn.getTxnId() + "");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_report);

        totalSaleTextView = findViewById(R.id.totalSaleTextView);
        dateTextView = findViewById(R.id.dateTextView);
        oldRefund = findViewById(R.id.oldRefund);
        // This listener is replaced later in this method by the one that opens RblReportActivity.
        oldRefund.setOnClickListener(this);
        emptyView = findViewById(R.id.emptyView);
        report_recycler_view = findViewById(R.id.report_recycler_view);
        this.dateTextView = findViewById(R.id.dateTextView);
        totalSaleTextView = findViewById(R.id.totalSaleTextView);
        emptyView = findViewById(R.id.emptyView);
        oldRefund = findViewById(R.id.oldRefund);
        search = findViewById(R.id.search);
        // The activity acts as the adapter's click listener, which sends tagged row taps to
        // onClick.
        groupedTransactionAdapter = new IndoNepalReportAdapter(transactionGroup, this, this);
        report_recycler_view.setAdapter(groupedTransactionAdapter);

        // Rows that offer a refund call back here with their transaction, opening the refund OTP
        // dialog for its id.
        groupedTransactionAdapter.setRefund(txn -> ShowOTPForBeneAdditionDialog(txn.getTxnId() + ""));

        UIUtility.setLeftDrawable(this, R.drawable.ic_calender, dateTextView);
        oldRefund.setOnClickListener(view -> {
            Intent intent = new Intent(this, RblReportActivity.class);
            startActivity(intent);
        });
        // The start and end of the default range are both today in the device time zone, so the
        // first load covers a single day.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(
                now.getTime());
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(
                now.getTime());

        dateTextView.setText(getString(R.string.from_to, new SimpleDateFormat("yyyy-MM-dd").format(
                now.getTime()), new SimpleDateFormat("yyyy-MM-dd").format(
                now.getTime())));

        dateTextView.setOnClickListener(v -> {
            Calendar now1 = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    IndoNepalReportActivity.this,
                    now1.get(Calendar.YEAR),
                    now1.get(Calendar.MONTH),
                    now1.get(Calendar.DAY_OF_MONTH)
            );

            // Dates after today cannot be picked.
            dpd.setMaxDate(now1);

            dpd.show(getFragmentManager(), "Datepickerdialog");

        });

        // Tapping the search field's right-hand icon loads the report for the entered mobile number
        search.setOnTouchListener((view, motionEvent) -> {
            // Returning true uses up the touch on the icon, so the field does not handle that tap
            // itself.
            boolean rightDrawable = true;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables() is the right drawable; a release within its
                // width from the right edge counts as an icon tap.
                if (motionEvent.getRawX() >= (search.getRight() - search.getCompoundDrawables()[2].getBounds().width())) {
                    // Fewer than 10 characters shows an invalid-mobile error and skips the reload.
                    if (search.getText().toString().length() < 10) {
                        UIUtility.setError(search, getString(R.string.invalid_mobile));
                        return rightDrawable;
                    } else {
                        UIUtility.setError(search, null);
                    }
                    getReportHistory();
                    return rightDrawable;
                }
            }

            // Touches elsewhere return false so normal text editing still works.
            return false;
        });
        // First load with today's range and an empty search, so no mobile filter is sent.
        getReportHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        // The picker's month is zero-based, so 1 is added; %02d pads the fields, so month index 0
        // and day 5 become "01" and "05".
        fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", (dayOfMonth));
        endDate = yearEnd + "-" + String.format("%02d", (monthOfYearEnd + 1)) + "-" + String.format("%02d", (dayOfMonthEnd));

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(fromDate);
            Date date2 = sdf.parse(endDate);
            int compare = date1.compareTo(date2);
            // Whole days between the two dates, found by integer division by 86,400,000 ms; bounds
            // 30 days apart pass, and 31 days apart fail.
            long daysdiff = Math.abs(date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
            // The length check runs before the order check, so a reversed range longer than 30
            // days shows the range error.
            if (daysdiff > 30) {
                UIUtility.showAlertDialog(IndoNepalReportActivity.this, getString(R.string.alert)
                        , getString(R.string.date_range_error), getString(R.string.ok), null, null, null);

            } else if (compare > 0) {
                UIUtility.showAlertDialog(IndoNepalReportActivity.this, getString(R.string.alert)
                        , getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            } else {

                // The label is only updated and the report reloaded when both checks pass; on an
                // alert fromDate and endDate still keep the rejected values.
                dateTextView.setText("From: " + fromDate + "   To: " + endDate);
                getReportHistory();
            }
        } catch (Exception e) {
            // A parse failure is only printed, and the label and list stay as they were.
            e.printStackTrace();
        }

    }
}
