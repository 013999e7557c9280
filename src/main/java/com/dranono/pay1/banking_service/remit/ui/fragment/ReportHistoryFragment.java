/*
 * Shows a date-ranged, filterable list of remittance transactions grouped by group id, and runs
 * OTP dialogs that validate a sender's transaction or claim a refund. Every load goes through
 * getReportHistory, which builds query parameters from the chosen dates, the mobile search text,
 * the status and type chips and the optional emp_user_id argument. It then regroups the returned
 * reports into transactionGroup, the map the adapter reads. A successful load shows the total of
 * successful amounts and queues a silent reload two minutes later; chip changes, search, an
 * accepted date range, a REFRESH_ACTION broadcast and finished OTP flows also reload. The
 * broadcast receiver and the queued reload live as long as the view, while the in-flight history
 * call is cancelled in onDestroy.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.RblReportActivity;
import com.dranono.pay1.banking_service.remit.ui.adapter.GroupedTransactionAdapter;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;
import com.dranono.pay1.remit.entity.ReportList;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the range picker callback, item clicks and the adapter's reprocess callback, so the
 * picker and the adapter report straight back to this fragment.
 */
public class ReportHistoryFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener, GroupedTransactionAdapter.OnReprocess {


    /**
     * Action string matched by broadcastReceiver; any broadcast carrying it while the view exists
     * reloads the list with the progress dialog.
     */
    public static String REFRESH_ACTION = "com.dranono.pay1.dmt.refresh_report";
    /**
     * Shared with the adapter by reference: getReportHistory clears and refills this same map
     * rather than replacing it, so the adapter built in onCreateView keeps seeing current data.
     * Key order is the order in which groups first appear in the response.
     */
    private LinkedHashMap<String, List<Report>> transactionGroup = new LinkedHashMap<>();
    private RecyclerView report_recycler_view;
    private TextView dateTextView;
    private TextView oldRefund;
    /**
     * Both are yyyy-MM-dd strings sent as the from and to parameters; they start as today and are
     * reassigned only in onDateSet.
     */
    private String fromDate, endDate;

    private GroupedTransactionAdapter groupedTransactionAdapter;

    private EditText search;
    private View searchButton;

    private LinearLayout emptyView;
    /**
     * Holds the most recent history call so onDestroy can cancel it; each new load overwrites the
     * reference, so only the latest call is cancelled.
     */
    private Call historyCallback;
    private TextView totalSaleTextView;
    private ChipGroup filterByStatus;
    private ChipGroup filterByType;
    /**
     * Each holds the checked chip id of its ChipGroup, or -1 when none is checked; getReportParams
     * and downloadableReportUri turn them into request parameters.
     */
    private int selectedTypeFilterId = -1;
    private int selectedFilterId = -1;
    private View downloadButton;
    /**
     * Main-looper handler used only for the two-minute auto refresh, so that reload runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passes false so the periodic reload runs without the blocking progress dialog.
     */
    private Runnable autoRefreshRunnable = () -> {
        getReportHistory(false);
    };
    /**
     * Optional id taken from the emp_user_id argument; when set it goes to the adapter and is
     * added to every history and download request.
     */
    private String empUserId = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this argument empUserId stays null and no emp_user_id parameter is sent.
        if (getArguments() != null && getArguments().containsKey("emp_user_id")) {
            empUserId = getArguments().getString("emp_user_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so the screen event is logged each time the view is
        // rebuilt, not once per fragment instance.
        logAnalytics();

        final View view = inflater.inflate(R.layout.fragment_report_history, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.reports);
        report_recycler_view = view.findViewById(R.id.report_recycler_view);
        dateTextView = view.findViewById(R.id.dateTextView);
        totalSaleTextView = view.findViewById(R.id.totalSaleTextView);
        emptyView = view.findViewById(R.id.emptyView);
        oldRefund = view.findViewById(R.id.oldRefund);
        search = view.findViewById(R.id.search);
        downloadButton = view.findViewById(R.id.download);
        searchButton = view.findViewById(R.id.searchButton);
        filterByStatus = view.findViewById(R.id.filterByStatus);
        filterByType = view.findViewById(R.id.filterByType);

        TextInputLayout searchInput = view.findViewById(R.id.searchInput);
        searchInput.setHint(R.string.search_by_mobile);
        // The fragment is passed as both the item click listener and the reprocess listener, and
        // the adapter holds transactionGroup by reference.
        groupedTransactionAdapter = new GroupedTransactionAdapter(transactionGroup, getActivity(), this, this);
        groupedTransactionAdapter.empUserId = empUserId;
        report_recycler_view.setAdapter(groupedTransactionAdapter);
        // A refund tap in the adapter starts sendOTPForBeneAddition, which requests the refund OTP
        // before any dialog opens.
        groupedTransactionAdapter.setRefund(this::sendOTPForBeneAddition);

        UIUtility.setLeftDrawable(getContext(), R.drawable.ic_calender, dateTextView);

        oldRefund.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), RblReportActivity.class));
        });

        // Every status chip change, including unchecking to -1, triggers a reload with the new
        // filter.
        filterByStatus.setOnCheckedChangeListener((group, checkedId) -> {
            selectedFilterId = checkedId;
            getReportHistory();
        });

        // With no type chip checked the status chips are hidden, but selectedFilterId keeps its
        // last value and getReportParams still sends it.
        filterByType.setOnCheckedChangeListener((group, checkedId) -> {
            selectedTypeFilterId = checkedId;
            if (checkedId == -1) {
                filterByStatus.setVisibility(View.GONE);
            } else {
                filterByStatus.setVisibility(View.VISIBLE);
            }
            getReportHistory();
        });

        // Hands the export URI to whatever app handles ACTION_VIEW; any exception, for example
        // when no app can open it, is only printed.
        downloadButton.setOnClickListener(v -> {
            try {
                Uri dowWnloadfilepath = downloadableReportUri();
                String urlz = dowWnloadfilepath.toString();
                startActivity(new Intent(Intent.ACTION_VIEW, dowWnloadfilepath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Both ends of the first range are today in the device time zone, so the initial load
        // covers a single day.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = format.format(cal.getTime());
        endDate = format.format(cal.getTime());

        dateTextView.setText(getString(R.string.from_to, format.format(cal.getTime()), format.format(cal.getTime())));
        // The picker opens on today and cannot go past it; the chosen start and end come back
        // through onDateSet.
        dateTextView.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            dpd.setMaxDate(now);
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        });

        searchButton.setOnClickListener(v -> {
            // Only the length is checked, at least ten characters. The search text is read by
            // every later load and by the export, so a number left in the field keeps filtering.
            if (search.getText().toString().length() < 10) {
                UIUtility.setError(search, getString(R.string.invalid_mobile));
            } else {
                UIUtility.setError(search, null);
                getReportHistory();
            }
        });

        // Registered on each view creation and unregistered in onDestroyView; the two calls must
        // stay paired.
        ContextCompat.registerReceiver(getContext(), broadcastReceiver, new IntentFilter(REFRESH_ACTION), ContextCompat.RECEIVER_EXPORTED);

        // Initial load for today's range, shown with the progress dialog.
        getReportHistory();

        return view;

    }

    /**
     * Shows the refund OTP entry dialog after sendOTPForBeneAddition has already sent the first
     * OTP. The resend link appears after ten seconds and asks for a new OTP with the same
     * transaction id and hold flag. The Verify button is wired in bindValidateClick once the
     * dialog is on screen.
     */
    private void ShowOTPForBeneAdditionDialog(Report report) {


        String txnId = report.getId() + "";
        // The hold flag is passed unchanged to both the resend and the validate requests.
        String isHoldTxn = report.getRefund_hold_txn();

        View dialogView;
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(dialogView);

        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        TextView resendTextView = (TextView) dialogView.findViewById(R.id.resendTextView);
        TextView headingTextView = (TextView) dialogView.findViewById(R.id.dialogTitle);
        EditText userInput = (EditText) dialogView.findViewById(R.id.userInputDialog);

        // Handler on the calling thread's looper; its runnable reveals the resend link, is posted
        // again after each resend, and is removed when verification starts.
        Handler h = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        h.postDelayed(runnable, 10000);

        headingTextView.setText(R.string.validate_refund);
        userInput.setHint(R.string.enter_otp);


        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("transaction_id", txnId);
            params.put("is_hold_txn", isHoldTxn);

            getApi().resendRefundOTP(params).enqueue(new Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                    // The link is shown and the ten-second post is queued again before the body is
                    // read; a successful resend hides the link until a queued post reveals it.
                    resendTextView.setVisibility(View.VISIBLE);
                    h.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    // A non-2xx status shows no message; only the link and the progress bar
                    // change.
                    if (response.isSuccessful()) {
                        try {
                            String json;
                            {
                                // A ResponseBody can be read only once; ResponseUtility parses the
                                // string for its success flag and message.
                                json = response.body().string();
                            }
                            ResponseUtility resp = new ResponseUtility(json);

                            if (resp.isSuccess()) {
                                resendTextView.setVisibility(View.GONE);
                                h.postDelayed(runnable, 10000);

                                UIUtility.showAlertDialog(getActivity(), getString(R.string.resend_otp), getString(R.string.otp_reseive_sms), getString(R.string.ok), "", null, null);


                            } else {
                                showError(resp.getMessage());
                            }

                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    // On a network failure the link comes back at once so the user can retry
                    // without waiting.
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        });


        // Both buttons get null listeners here; the real Verify handling is attached in
        // bindValidateClick after show, which keeps the dialog open until the server accepts the
        // OTP.
        dialogBuilder.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.verify), null);
        final AlertDialog alertDialog = dialogBuilder.create();
        // The dialog's buttons exist only once it is shown, so the click handler must be bound in
        // the show listener.
        alertDialog.setOnShowListener(dialog -> {
            bindValidateClick(alertDialog, userInput, h, runnable, resendTextView, progressBar, txnId, isHoldTxn, report, dialog);
        });

        alertDialog.show();
    }


    /**
     * Replaces the Verify button's click handling: an empty OTP shows a required error and sends
     * nothing, while a non-empty one is trimmed and sent with the transaction id and hold flag. On
     * success it refreshes the wallet balance, marks the report with status 0, closes the dialog
     * and reloads the list. On failure the dialog stays open unless the error code is 849 or 872.
     */
    private void bindValidateClick(AlertDialog alertDialog, EditText userInput, Handler h, Runnable runnable, TextView resendTextView, ProgressBar progressBar, String txnId, String isHoldTxn, Report report, DialogInterface dialog) {
        Button validate = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        validate.setOnClickListener(view -> {

            if (userInput.getText().toString().trim().length() > 0) {
                UIUtility.setError(userInput, null);

                // Cancels the pending link reveal so the resend link stays hidden while validation
                // is in progress.
                h.removeCallbacks(runnable);

                resendTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                getApi().refundOTPValidatCall(getRefundParams(txnId, userInput.getText().toString().trim(), isHoldTxn)).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility resp = new ResponseUtility(response.body().toString());
                                if (resp.isSuccess()) {
                                    // The balance fetch is asynchronous; its result is only stored
                                    // under the wallet balance key in the user preferences and is
                                    // not shown here.
                                    Pay1Library.getWalletBalance(getActivity(), balance -> ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE, balance).save());

                                    UIUtility.showAlertDialog(getActivity(), "Refund", resp.getMessage(), "OK", "", null, null);
                                    // Local change so the row updates before the reload started
                                    // below returns.
                                    report.setPay1Status("0");
                                    groupedTransactionAdapter.notifyDataSetChanged();
                                    alertDialog.dismiss();
                                    getReportHistory();

                                } else {

                                    // These two codes close the OTP dialog before the alert; any
                                    // other failure leaves it open for another attempt.
                                    if (resp.getErrorCode() == 849 || resp.getErrorCode() == 872) {
                                        alertDialog.dismiss();
                                        UIUtility.showAlertDialog(getActivity(), getString(R.string.refund), resp.getMessage(), getString(R.string.ok), "", null, null);
                                    } else {
                                        UIUtility.showAlertDialog(getActivity(), getString(R.string.refund), resp.getMessage(), getString(R.string.ok), "", null, null);
                                    }
                                }

                            } catch (Exception e) {
                                // A body that cannot be parsed restores the resend link and
                                // reports a server error, leaving the dialog open.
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

            } else {
                UIUtility.setError(userInput, getString(R.string.required));
            }
        });
    }

    /**
     * Keys expected by the refund validate call: transaction_id, OTP in upper case and
     * is_hold_txn.
     */
    private Map<String, String> getRefundParams(String txnID, String OTP, String isHoldTxn) {
        Map<String, String> body = new HashMap<>();
        body.put("transaction_id", txnID);
        body.put("OTP", OTP);
        body.put("is_hold_txn", isHoldTxn);

        return body;
    }

    /**
     * Builds the export URL from the same parameters as the list request plus the user token,
     * profile id, user id and excel=1, so the download follows the current dates, search text and
     * filters.
     */
    private Uri downloadableReportUri() {
        Uri.Builder builder = Uri.parse("https://api.example/api/v2/transactions/transHistory").buildUpon();

        Map<String, String> reportParams = getReportParams();
        Set<String> reportParamKeys = reportParams.keySet();
        for (String key : reportParamKeys) {
            builder.appendQueryParameter(key, reportParams.get(key));
        }
        builder.appendQueryParameter("token", Pay1Library.getUserToken());
        builder.appendQueryParameter("profile_id", Pay1Library.getProfileId());
        builder.appendQueryParameter("excel", "1");
        builder.appendQueryParameter("userid", Pay1Library.getUserId());

        if (empUserId != null) {
            builder.appendQueryParameter("emp_user_id", empUserId);
        }

        if (selectedFilterId == R.id.filter_pending) {
            builder.appendQueryParameter("pay1_status", "-1");
        } else if (selectedFilterId == R.id.filter_failure) {
            builder.appendQueryParameter("pay1_status", "0");
        } else if (selectedFilterId == R.id.filter_success) {
            builder.appendQueryParameter("pay1_status", "1");
        } else if (selectedFilterId == R.id.filter_take_refund) {
            builder.appendQueryParameter("pay1_status", "3");
        } else if (selectedFilterId == R.id.filter_refunded) {
            builder.appendQueryParameter("pay1_status", "4");
        }
        return builder.build();
    }

    /**
     * Adds amounts only for reports whose status equals "1", ignoring case. For amounts 500 at
     * "1", 200 at "0" and 300 at "1" the result is 800.0; an empty list gives 0.0.
     */
    private double getAmountTotal(List<Report> reportList) {

        double sum = 0;

        for (int i = 0; i < reportList.size(); i++) {
            if (reportList.get(i).getPay1Status().equalsIgnoreCase("1")) {
                sum += reportList.get(i).getAmount();
            }
        }
        return sum;
    }

    /**
     * The default reload shows the blocking progress dialog; only the auto refresh passes false.
     */
    private void getReportHistory() {
        getReportHistory(true);
    }

    /**
     * Shared by the list request and the export. The sendermobile key is always present and empty
     * when the search field is blank. Status chips map pending to -1, failure to 0, success to 1,
     * take refund to 3 and refunded to 4; type chips map to iskyc_txn 1 or 0; an unchecked group
     * adds no key.
     */
    private Map<String, String> getReportParams() {
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("from", fromDate);
        reportParams.put("to", endDate);
        reportParams.put("version_code", Pay1Library.getVersionCode());
        reportParams.put("sendermobile", search.getText().toString());

        if (empUserId != null) {
            reportParams.put("emp_user_id", empUserId);
        }

        if (selectedFilterId == R.id.filter_pending) {
            reportParams.put("pay1_status", "-1");
        } else if (selectedFilterId == R.id.filter_failure) {
            reportParams.put("pay1_status", "0");
        } else if (selectedFilterId == R.id.filter_success) {
            reportParams.put("pay1_status", "1");
        } else if (selectedFilterId == R.id.filter_take_refund) {
            reportParams.put("pay1_status", "3");
        } else if (selectedFilterId == R.id.filter_refunded) {
            reportParams.put("pay1_status", "4");
        }

        if (selectedTypeFilterId == R.id.filter_ekyc) {
            reportParams.put("iskyc_txn", "1");
        } else if (selectedTypeFilterId == R.id.filter_non_ekyc) {
            reportParams.put("iskyc_txn", "0");
        }

        return reportParams;
    }

    public void logAnalytics() {
        Bundle bundle = new Bundle();

        // The bundle is empty, so only the screen name is recorded.
        DmtFirebaseAnalytics.logEvent(getContext(), bundle, DmtFirebaseAnalytics.SCREEN_REPORTS);
    }

    @Override
    public void onClick(View v) {

        // Adapter items carry their Report as the view tag; a click on any other view does
        // nothing.
        if (v.getTag() instanceof Report) {
            Report report = (Report) v.getTag();
            verifySenderOTPDialog(report.getSenderMobile(), report.getId() + "");

        }

    }

    /**
     * Opens a non-cancelable dialog that validates a sender's transaction by OTP. It sends no OTP
     * by itself: the resend link, shown after ten seconds, calls resendTxnOTP with the mobile and
     * transaction id, and Verify sends mobile, otp and txn_id to validateTransaction.
     */
    private void verifySenderOTPDialog(final String senderMobile, final String txnId) {
        View dialogView;
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);

        ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
        TextView resendTextView = dialogView.findViewById(R.id.resendTextView);
        TextView headingTextView = dialogView.findViewById(R.id.dialogTitle);
        EditText userInput = dialogView.findViewById(R.id.userInputDialog);
        TextView msgText = dialogView.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);

        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(dialogView);


        Handler h = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        h.postDelayed(runnable, 10000);

        headingTextView.setText(R.string.validate_sender);
        userInput.setHint(R.string.enter_otp);


        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("mobile", senderMobile);
            params.put("txn_id", txnId);
            getApi().resendTxnOTP(params).enqueue(new Callback<okhttp3.ResponseBody>() {
                @Override
                public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                    resendTextView.setVisibility(View.VISIBLE);
                    h.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            String json;
                            {
                                json = response.body().string();
                            }
                            ResponseUtility resp = new ResponseUtility(json);

                            if (resp.isSuccess()) {
                                // A successful resend is confirmed with a short toast; the link
                                // stays visible.
                                Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(resp.getMessage());
                            }

                        } catch (Exception e) {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    showError(getString(R.string.connection_error));
                    resendTextView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        });


        // Null listeners here; the show listener below attaches the Verify handler so a wrong OTP
        // does not close the dialog.
        dialogBuilder.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button validate = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            validate.setOnClickListener(view -> {

                if (userInput.getText().toString().trim().length() > 0) {
                    UIUtility.setError(userInput, null);

                    h.removeCallbacks(runnable);

                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    Map<String, String> body = new HashMap<>();
                    body.put("mobile", senderMobile);
                    // The OTP is sent untrimmed here, unlike the refund flow; only the emptiness
                    // check trims.
                    body.put("otp", userInput.getText().toString());
                    body.put("txn_id", txnId);


                    getApi().validateTransaction(body).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility resp = new ResponseUtility(response.body().toString());
                                    if (resp.isSuccess()) {

                                        alertDialog.dismiss();
                                        // The list reloads only when the user taps OK on the
                                        // success alert; any exception from that reload is
                                        // ignored.
                                        UIUtility.showAlertDialog(getActivity(), "Success", resp.getMessage(), "OK", "", (dialog, which) -> {
                                            try {
                                                getReportHistory();
                                            } catch (Exception e) {

                                            }
                                        }, null);

                                    } else {
                                        // A rejected OTP keeps the dialog open, restores the
                                        // resend link and shows the server message as a long
                                        // toast.
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), resp.getMessage(), Toast.LENGTH_LONG).show();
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

                } else {
                    UIUtility.setError(userInput, getString(R.string.required));
                }
            });
        });
        // Only Cancel or a successful validation closes the dialog; back presses and outside taps
        // do not.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Central load. It first removes any queued auto refresh so at most one is pending, and only a
     * successful response queues the next one two minutes out. An error response or a failure does
     * not reschedule, so auto refresh stops until another load succeeds.
     */
    private void getReportHistory(boolean showDialog) {
        handler.removeCallbacks(autoRefreshRunnable);
        if (showDialog) {
            showDialog(getString(R.string.please_wait), false);
        }
        Callback<ReportList> cb = new Callback<ReportList>() {
            @Override
            public void onResponse(Call<ReportList> call, Response<ReportList> response) {

                hideDialog();

                // type is the body's success flag. errorCode 860 gets an alert titled Activation
                // Required, any other failed body shows its own message, and a missing body shows
                // a generic error.
                if (response.body() != null && response.body().type) {
                    LinkedHashMap<String, List<Report>> expenseMap = new LinkedHashMap<>();

                    // Groups reports by group id in first-seen order; a report without one gets
                    // its own group keyed by its id as a string. For A and C in group g1 and B
                    // with id 7 and no group, arriving as A, B, C, the map becomes g1 to [A, C],
                    // then 7 to [B].
                    for (Report transaction : response.body().description.data) {
                        if (transaction.getGroupId() != null) {
                            if (!expenseMap.containsKey(transaction.getGroupId())) {
                                List<Report> list = new ArrayList<>();
                                list.add(transaction);
                                expenseMap.put(transaction.getGroupId(), list);
                            } else {
                                expenseMap.get(transaction.getGroupId()).add(transaction);
                            }
                        } else {
                            List<Report> list = new ArrayList<>();
                            list.add(transaction);
                            expenseMap.put(transaction.getId() + "", list);
                        }
                    }

                    // Filled in place so the adapter's reference to the map stays valid.
                    transactionGroup.clear();
                    transactionGroup.putAll(expenseMap);
                    groupedTransactionAdapter.notifyDataSetChanged();

                    // The total uses the flat response list, so every successful report counts
                    // once whatever its group; it is prefixed with the rupee sign.
                    totalSaleTextView.setText("\u20b9" + getAmountTotal(response.body().description.data));

                    // The download button appears only when there is something to export.
                    if (transactionGroup.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        downloadButton.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(autoRefreshRunnable, 120_000);
                } else if (response.body() != null && response.body().errorCode == 860) {
                    UIUtility.showAlertDialog(getActivity(), "Activation Required", response.body().description.msg, "Ok",
                            null, null, null);
                } else if (response.body() != null) {
                    showError(response.body().description.msg);
                } else {
                    showError(getString(R.string.error));
                }
            }

            @Override
            public void onFailure(Call<ReportList> call, Throwable t) {
                // A call cancelled in onDestroy reports no error.
                if (call.isCanceled()) {
                    // DO Nothing
                } else {
                    showError(getString(R.string.connection_error));
                    hideDialog();
                }
            }
        };
        // Parameters are read at this moment, so any filter change after it applies only to the
        // next load.
        historyCallback = getApi().getTransHistory(getReportParams());

        historyCallback.enqueue(cb);
    }

    /**
     * Reloads only for REFRESH_ACTION; the registration filter also limits deliveries to that
     * action.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(REFRESH_ACTION)) {
                getReportHistory();
            }
        }
    };

    /**
     * Receives the start and end of the picked range with zero-based months, formats both as
     * yyyy-MM-dd and accepts the range only if it passes the length and order checks.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        // Month index 0 becomes "01" and day 5 becomes "05".
        fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        endDate = yearEnd + "-" + String.format("%02d", (monthOfYearEnd + 1)) + "-" + String.format("%02d", dayOfMonthEnd);

        try {
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy-MM-dd");
            Date dateStart = sdfStart.parse(fromDate);
            Date dateEnd = sdfStart.parse(endDate);

            int result = dateStart.compareTo(dateEnd);

            // Absolute difference in whole days, so a reversed range is measured the same way; two
            // dates 40 days apart give 40.
            long diff = Math.abs(dateEnd.getTime() - dateStart.getTime());
            long days = diff / (24 * 60 * 60 * 1000);

            // The limit depends on the search field: up to 184 days with a mobile number entered,
            // up to 30 without. The order check comes after, so a reversed range that is also too
            // long gets the length alert.
            if (!search.getText().toString().isBlank() && days > 184) {

                UIUtility.showAlertDialog(getContext(), getString(R.string.alert), "Difference between two dates cannot be greater than 184 days", getString(R.string.ok), null, null, null);
            } else if (search.getText().toString().isBlank() && days > 30) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert), "Difference between two dates cannot be greater than 30 days", getString(R.string.ok), null, null, null);
            } else if (result > 0) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            } else {
                // Accepted range: the label is updated and the list reloaded with the progress
                // dialog.
                dateTextView.setText("From: " + fromDate + "   To: " + endDate);
                getReportHistory();
            }

        } catch (Exception e) {
            // A parse error is only printed; the range is then neither shown nor loaded.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cancelled call ends in onFailure with isCanceled true, which reports nothing.
        historyCallback.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the queued auto refresh so no reload runs against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // Pairs with the registration in onCreateView.
        getContext().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onReprocessSuccess() {
        // Called by the adapter after a reprocess succeeds; reloads with the progress dialog.
        getReportHistory();
    }
    private Map<String, List<Report>> sortMap(Map<String, List<Report>> map) {

        List<Map.Entry<String, List<Report>>> list = new LinkedList<>(map.entrySet());

        // Sort groups by the creation date of their first report
        Collections.sort(list, (o1, o2) -> (o1.getValue().get(0).getCreatedDate())
                .compareTo(o2.getValue().get(0).getCreatedDate()));

        Map<String, List<Report>> linked = new LinkedHashMap<>();

        for (Map.Entry<String, List<Report>> o : list) {

            linked.put(o.getKey(), o.getValue());
        }

        return linked;
    }

    /**
     * Requests a refund OTP for the report behind the blocking dialog and opens the OTP entry
     * dialog only when the server reports success. A network failure here shows the server error
     * message, not the connection error used by the other calls.
     */
    private void sendOTPForBeneAddition(Report report) {
        showDialog(getString(R.string.please_wait), false);

        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", "" + report.getId());
        params.put("is_hold_txn", report.getRefund_hold_txn());

        getApi().resendRefundOTP(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideDialog();

                showError(getString(R.string.server_error));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();

                // A non-2xx status closes the progress dialog and shows nothing else.
                if (response.isSuccessful()) {
                    try {
                        String json;
                        {
                            json = response.body().string();
                        }
                        ResponseUtility respUtil = new ResponseUtility(json);
                        if (respUtil.isSuccess()) {

                            ShowOTPForBeneAdditionDialog(report);
                        } else {
                            showError(respUtil.getMessage());
                        }
                    } catch (Exception e) {
                        showError(getString(R.string.server_error));
                    }
                }
            }
        });
    }
}
