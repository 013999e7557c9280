/*
 * Shows a date-ranged, filterable list of transaction reports fetched from the server, grouped by
 * group id, with a total of successful amounts, and runs OTP dialogs for validating a pending
 * transaction and for claiming a refund. Every list load goes through getReportHistory, which
 * builds its query from the shared filter state (date range, search text, status, type and vendor
 * chips, optional employee user id) via getReportParams. It refills transactionGroup and, after a
 * successful response, schedules a quiet auto-refresh two minutes later. Filter listeners, the
 * date picker, the search button, adapter callbacks, finished OTP flows and a REFRESH_ACTION
 * broadcast can all trigger a reload through that same method. onCreate reads the employee user id
 * before onCreateView builds the adapter and issues the first load; onDestroyView and onDestroy
 * stop the pending refresh, the receiver and the last request.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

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
import android.widget.CompoundButton;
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.RblReportActivity;
import com.dranono.pay1.banking_service.remit2.ui.adapter.GroupedTransactionAdapter;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;
import com.dranono.pay1.remit.entity.ReportList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the range date picker's listener, as the click handler the adapter calls for views
 * tagged with a Report, and as the adapter's reprocess callback, so all three paths land in this
 * fragment's reload logic.
 */
public class ReportHistoryFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener, GroupedTransactionAdapter.OnReprocess {
    /**
     * Argument key read in onCreate; when present, its value is sent as emp_user_id on every
     * report request and handed to the adapter.
     */
    private static final String ARG_EMP_USER_ID = "emp_user_id";
    /**
     * Broadcast action that makes this screen reload its list; any component that sends an intent
     * with this action triggers getReportHistory while the receiver is registered.
     */
    public static String REFRESH_ACTION = "com.dranono.pay1.dmt.refresh_report";

    private RecyclerView report_recycler_view;
    private GroupedTransactionAdapter groupedTransactionAdapter;
    /**
     * Group key to the reports in that group, in first-seen order. It is handed to the adapter at
     * construction, and each load clears and refills this same map instead of assigning a new one,
     * so the adapter and the fragment keep sharing it.
     */
    private LinkedHashMap<String, List<Report>>transactionGroup= new LinkedHashMap<>();
    /**
     * Holds only the most recent history request; onDestroy cancels whichever call is stored here
     * when the fragment goes away.
     */
    private Call historyCallback;
    /**
     * Both dates are kept as yyyy-MM-dd strings because they are sent to the server as-is under
     * the from and to keys.
     */
    private String fromDate;
    private String endDate;
    private TextView dateTextView;
    private TextView oldRefund;
    private View searchButton;
    private TextView totalSaleTextView;
    private LinearLayout emptyView;
    private EditText search;
    private View downloadButton;
    private ChipGroup filterByStatus, filterByType, filterByVendors;
    /**
     * Key of the checked vendor chip, or null when no vendor is chosen; when set, it is sent under
     * both ppi_vendorid and ppi_vendor_id.
     */
    private String selectedVendorId;
    /**
     * Chip ids from the type and status groups; -1 means nothing is checked, and then
     * getReportParams adds no iskyc_txn or pay1_status key.
     */
    private int selectedTypeFilterId = -1;
    private int selectedFilterId = -1;
    /**
     * Bound to the main looper so the auto-refresh runnable touches views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stored once in a field because removeCallbacks matches by instance; a fresh method reference
     * on each call would not cancel the pending refresh.
     */
    private Runnable autoRefreshRunnable = this::refreshReportHistoryQuietly;
    private String empUserId = null;


    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again even though the filter names it, so an intent with a null or
            // different action never starts a reload.
            if (intent.getAction() != null && intent.getAction().equals(REFRESH_ACTION)) {
                reloadReportHistory();
            }
        }
    };

    /**
     * Logs the reports screen event with an empty bundle; it is called at the start of
     * onCreateView, so it fires each time the view is rebuilt.
     */
    public void logAnalytics() {
        Bundle bundle = new Bundle();
        DmtFirebaseAnalytics.logEvent(getContext(), bundle, DmtFirebaseAnalytics.SCREEN_REPORTS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logAnalytics();
        View view = inflater.inflate(R.layout.fragment_report_history, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("PPI Reports");
        report_recycler_view = view.findViewById(R.id.report_recycler_view);
        dateTextView = view.findViewById(R.id.dateTextView);
        totalSaleTextView = view.findViewById(R.id.totalSaleTextView);
        emptyView = view.findViewById(R.id.emptyView);
        oldRefund = view.findViewById(R.id.oldRefund);
        search = view.findViewById(R.id.search);
        downloadButton = view.findViewById(R.id.download);
        searchButton = view.findViewById(R.id.searchButton);
        filterByStatus = view.findViewById(R.id.filterByStatus);
        filterByVendors = view.findViewById(R.id.filterByVendors);
        filterByType = view.findViewById(R.id.filterByType);
        // The type filter starts hidden; the status filter's visibility is then switched by type
        // and vendor selection.
        filterByType.setVisibility(View.GONE);
        TextInputLayout searchInput = view.findViewById(R.id.searchInput);
        searchInput.setHint("Search customer by mobile number/ Account Number");


        // The adapter receives this fragment's onClick for Report-tagged views and this fragment
        // as its reprocess listener. The refund callback is set just after, so a refund tap goes
        // through sendOtpForRefund.
        groupedTransactionAdapter = new GroupedTransactionAdapter(transactionGroup, getActivity(), this::onClick, this);
        // Set right after construction, so empUserId must already be read in onCreate for the
        // adapter to see it.
        groupedTransactionAdapter.empUserId = empUserId;
        report_recycler_view.setAdapter(groupedTransactionAdapter);
        groupedTransactionAdapter.setRefund(this::sendOtpForRefund);

        UIUtility.setLeftDrawable(getContext(), R.drawable.ic_calender, dateTextView);

        oldRefund.setOnClickListener(this::openOldRefundReport);

        filterByStatus.setOnCheckedChangeListener(this::onStatusFilterChanged);
        filterByType.setOnCheckedChangeListener(this::onTypeFilterChanged);
        downloadButton.setOnClickListener(this::downloadReport);

        // Both ends of the range start at today in the device time zone. A fresh screen therefore
        // requests only the current day until the user picks another range.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendar.getTime());
        dateTextView.setText(getString(R.string.from_to, dateFormat.format(calendar.getTime()), dateFormat.format(calendar.getTime())));
        dateTextView.setOnClickListener(this::openDatePicker);

        searchButton.setOnClickListener(this::onSearchClicked);
        // Registered on each onCreateView and unregistered in onDestroyView, which keeps exactly
        // one registration per view lifetime.
        ContextCompat.registerReceiver(getContext(), broadcastReceiver, new IntentFilter(REFRESH_ACTION),
                ContextCompat.RECEIVER_EXPORTED);
        // The first list load and the vendor chip fetch start in parallel; the list does not wait
        // for vendors.
        getReportHistory();
        fetchVendorsList();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView in the fragment lifecycle, which is why the adapter and the
        // first request already carry the employee user id.
        if (getArguments() != null && getArguments().containsKey(ARG_EMP_USER_ID)) {
            empUserId = getArguments().getString(ARG_EMP_USER_ID);
        }

    }

    private void onSearchClicked(View view) {
        // Input shorter than 10 characters is rejected with an error and no request is made.
        // Longer input clears the error and reloads, with the text sent as sendermobile.
        if (search.getText().toString().length() < 10) {
            UIUtility.setError(search, getString(R.string.invalid_mobile));
        } else {
            UIUtility.setError(search, null);
            getReportHistory();
        }
    }

    private void openDatePicker(View view) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Today is the upper bound, so neither end of the range can be in the future.
        dpd.setMaxDate(now);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }

    /**
     * Opens the export URL with ACTION_VIEW so another app handles the download. Any exception,
     * such as no app able to handle the intent, is printed and otherwise ignored.
     */
    private void downloadReport(View view) {
        try {
            Uri uri = downloadableReportUri();
            String url = uri.toString();
            startActivity(new Intent(Intent.ACTION_VIEW, uri));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openOldRefundReport(View view) {
        startActivity(new Intent(getActivity(), RblReportActivity.class));
    }

    /**
     * Builds the query shared by the list request and the export URL. The from, to, version_code
     * and sendermobile keys are always present, and sendermobile is an empty string when the
     * search box is empty. The other keys are added only when their filter is set.
     */
    private Map<String, String> getReportParams() {
        Map<String, String> map = new HashMap<>();
        map.put("from", fromDate);
        map.put("to", endDate);
        map.put("version_code", Pay1Library.getVersionCode());
        map.put("sendermobile", search.getText().toString());
        if (empUserId != null) {
            map.put("emp_user_id", empUserId);
        }
        // Maps the checked status chip to a pay1_status code; for example, the success chip sends
        // 1 and the refunded chip sends 4. An id that matches no chip, including -1, adds nothing.
        if (selectedFilterId == R.id.filter_pending) {
            map.put("pay1_status", "-1");
        } else if (selectedFilterId == R.id.filter_failure) {
            map.put("pay1_status", "0");
        } else if (selectedFilterId == R.id.filter_success) {
            map.put("pay1_status", "1");
        } else if (selectedFilterId == R.id.filter_take_refund) {
            map.put("pay1_status", "3");
        } else if (selectedFilterId == R.id.filter_refunded) {
            map.put("pay1_status", "4");
        }

        // The ekyc chip sends iskyc_txn=1 and the non-ekyc chip sends 0; with no type chip
        // checked, the key is left out.
        if (selectedTypeFilterId == R.id.filter_ekyc) {
            map.put("iskyc_txn", "1");
        } else if (selectedTypeFilterId == R.id.filter_non_ekyc) {
            map.put("iskyc_txn", "0");
        }

        if (selectedVendorId != null) {
            map.put("ppi_vendorid", selectedVendorId);
            map.put("ppi_vendor_id", selectedVendorId);
        }
        return map;
    }

    /**
     * Export URL built from the current filters plus the user's token, profile id and user id,
     * with excel=1, so the download reflects the same selection as the list on screen.
     */
    private Uri downloadableReportUri() {
        Uri.Builder builder = Uri.parse("https://api.remittance.example/api/v2/ppi/transactions/transHistory").buildUpon();
        Map<String, String> params = getReportParams();
        // Query parameters follow the HashMap's iteration order, which is unspecified.
        for (String key : params.keySet()) {
            builder.appendQueryParameter(key, params.get(key));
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
     * Hides the status chips when no type is checked (checkedId -1) and shows them otherwise, then
     * reloads with the new type.
     */
    private void onTypeFilterChanged(ChipGroup chipGroup, int checkedId) {
        selectedTypeFilterId = checkedId;
        if (selectedTypeFilterId == -1) {
            filterByStatus.setVisibility(View.GONE);
        } else {
            filterByStatus.setVisibility(View.VISIBLE);
        }
        getReportHistory();
    }

    /**
     * Stores the checked status chip (or -1 when cleared) and reloads at once; the status key is
     * derived later in getReportParams.
     */
    private void onStatusFilterChanged(ChipGroup chipGroup, int checkedId) {
        selectedFilterId = checkedId;
        getReportHistory();
    }

    /**
     * Fills the vendor chip group from the server's data object. Each key becomes a chip tag and
     * the value its label, and the group is emptied first so a repeated fetch does not duplicate
     * chips.
     */
    private void fetchVendorsList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("req_device_type", "app");
        getApi().ppiVendorList(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The response can arrive after the fragment has left its activity; returning
                // early avoids getString and layout inflation, which need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            JSONObject jsonObject = utility.getDescriptionJson().getJSONObject("data");
                            filterByVendors.removeAllViews();
                            filterByVendors.setVisibility(View.VISIBLE);
                            // Keys keep the server object's iteration order, so chips appear in
                            // that order.
                            for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                                String key = iter.next();
                                String value = jsonObject.getString(key);
                                // Inflated with a null parent and added right after, so the chip
                                // takes its layout params from the group.
                                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_dmt_filter_chip, null);
                                chip.setText(value);
                                chip.setTag(key);
                                // Each chip captures its own key, so checking it selects exactly
                                // that vendor without looking up the tag.
                                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    onVendorChecked(key, buttonView, isChecked);
                                });
                                filterByVendors.addView(chip);
                            }
                            filterByVendors.setOnCheckedChangeListener(this::onVendorGroupChanged);
                        } else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.alert), utility.getMessage(), getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(getString(R.string.connection_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                if (getActivity() != null && isAdded()) {
                    showError(getString(R.string.connection_error));
                }
            }

            // Reacts only to a chip becoming checked: it selects that vendor, shows the status
            // chips and reloads. Unchecking is left to the group listener below.
            private void onVendorChecked(String key, CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedVendorId = key;
                    filterByStatus.setVisibility(View.VISIBLE);
                    reloadReportHistory();
                }
            }

            // Clears the vendor only when no chip remains checked, then hides the status chips and
            // reloads without the vendor keys.
            private void onVendorGroupChanged(ChipGroup group, int checkedId) {
                if (group.getCheckedChipIds().isEmpty()) {
                    selectedVendorId = null;
                    filterByStatus.setVisibility(View.GONE);
                    reloadReportHistory();
                }
            }
        });
    }


    /**
     * Refund entry point given to the adapter; it first requests a refund OTP and opens the OTP
     * dialog only if that request succeeds.
     */
    private void sendOtpForRefund(final Report report) {
        sendOTPForBeneAddition(report);
    }

    /**
     * Orders two groups by the created date of their first report. This relies on every group list
     * holding at least one item, which the grouping in getReportHistory guarantees.
     */
    private static int compareByCreatedDate(Map.Entry<String, List<Report>> a, Map.Entry<String, List<Report>> b) {
        return a.getValue().get(0).getCreatedDate().compareTo(b.getValue().get(0).getCreatedDate());
    }

    private static final void showResendTextForRefund(TextView refundResendTextView) {
        refundResendTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Refund OTP dialog for one report. The resend link is hidden by the layout until a 10000 ms
     * (10 s) delayed task shows it, and Verify is wired in the show listener so the dialog stays
     * open on empty input or a server error.
     */
    private void ShowOTPForBeneAdditionDialog(final Report report) {
        final String txn_id = report.getId() + "";
        final String refund_hold_txn = report.getRefund_hold_txn();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        final TextView refundResendTextView = (TextView) view.findViewById(R.id.resendTextView);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
        final EditText otp = (EditText) view.findViewById(R.id.userInputDialog);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        // Handler and runnable are shared with the resend and verify paths so both can cancel or
        // re-post the same pending reveal.
        Handler handler = new Handler();
        Runnable showRefundResendText = () -> showResendTextForRefund(refundResendTextView);
        handler.postDelayed(showRefundResendText, 10000);
        dialogTitle.setText(R.string.validate_refund);
        otp.setHint(R.string.enter_otp);
        refundResendTextView.setOnClickListener(v -> sendRefundResend(refundResendTextView, progressBar, txn_id, refund_hold_txn, report, handler, showRefundResendText, v));
        // Both buttons get null listeners here; the positive button's real listener is replaced
        // after show, because the default would always dismiss the dialog.
        alertDialogBuilder
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.verify), null);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Dialog buttons exist only once the dialog is shown, so the Verify listener has to be
        // attached in the show listener.
        alertDialog.setOnShowListener(dialogInterface -> attachRefundVerifyClick(alertDialog, otp, handler, showRefundResendText, refundResendTextView, progressBar, txn_id, refund_hold_txn, report, dialogInterface));
        alertDialog.show();
    }

    private void attachRefundVerifyClick(final AlertDialog alertDialog, final EditText otp, Handler handler, Runnable showRefundResendText, final TextView refundResendTextView, final ProgressBar progressBar, String txn_id, String refund_hold_txn, Report report, DialogInterface dialogInterface) {
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> verifyRefundOtp(otp, handler, showRefundResendText, refundResendTextView, progressBar, txn_id, refund_hold_txn, report, alertDialog, view));
    }

    /**
     * Requests a fresh refund OTP for the same transaction, hold flag and vendor id. The link is
     * hidden and the spinner shown while the call runs, so it cannot be tapped twice.
     */
    private void sendRefundResend(final TextView refundResendTextView, final ProgressBar progressBar, String txn_id, String refund_hold_txn, Report report, Handler handler, Runnable showRefundResendText, View v) {
        refundResendTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("transaction_id", txn_id);
        param.put("is_hold_txn", refund_hold_txn);
        param.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));
        getApi().resendRefundOTP(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // On any server reply the link is shown and the 10 s reveal re-posted. On success
                // it is hidden again, so it comes back only when that delayed reveal fires, after
                // an info dialog says the OTP was sent.
                refundResendTextView.setVisibility(View.VISIBLE);
                handler.postDelayed(showRefundResendText, 10000);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                        if (responseUtility.isSuccess()) {
                            refundResendTextView.setVisibility(View.GONE);
                            handler.postDelayed(showRefundResendText, 10000);
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.resend_otp), getString(R.string.otp_reseive_sms), getString(R.string.ok), "", null, null);
                        } else {
                            showError(responseUtility.getMessage());
                        }
                    } catch (Exception e) {
                        refundResendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showError(getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                showError(getString(R.string.connection_error));
                refundResendTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the trimmed OTP to validate the refund. Empty or all-space input only sets a required
     * error and makes no call. Before the call, the pending reveal is cancelled so the link does
     * not appear during the request.
     */
    private void verifyRefundOtp(final EditText otp, Handler handler, Runnable showRefundResendText, final TextView refundResendTextView, final ProgressBar progressBar, String txn_id, String refund_hold_txn, Report report, final AlertDialog alertDialog, View v) {
        if (otp.getText().toString().trim().length() > 0) {
            UIUtility.setError(otp, null);
            handler.removeCallbacks(showRefundResendText);
            refundResendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            getApi().refundOTPValidatCall(getRefundParams(txn_id, otp.getText().toString().trim(), refund_hold_txn, report.platform_vendor_id)).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility utility = new ResponseUtility(response.body().toString());
                            if (utility.isSuccess()) {
                                // On success the wallet balance is fetched again and saved to the
                                // user preferences, since a refund changes it.
                                Pay1Library.getWalletBalance(getActivity(), balance -> ApplicationPreference.with(Constant.USER_PREFERENCE)
                                        .addString(Constant.WALLET_BALANCE, balance)
                                        .save());

                                UIUtility.showAlertDialog(getActivity(), "Refund", utility.getMessage(), "OK", "", null, null);
                                // The row is updated locally and the adapter notified before the
                                // dialog closes, so the list shows the change while the full
                                // reload is still running.
                                report.setPay1Status("0");
                                groupedTransactionAdapter.notifyDataSetChanged();
                                alertDialog.dismiss();
                                reloadReportHistory();
                            } else {
                                // For error codes 849 and 872 the dialog is closed before the
                                // message is shown. Any other failure shows the message over the
                                // still-open dialog so the user can try another OTP.
                                if(utility.getErrorCode()==849 || utility.getErrorCode()==872){
                                    alertDialog.dismiss();
                                    UIUtility.showAlertDialog(getActivity(), getString(R.string.refund), utility.getMessage(), getString(R.string.ok), "", null, null);
                                }else {
                                    UIUtility.showAlertDialog(getActivity(), getString(R.string.refund), utility.getMessage(), getString(R.string.ok), "", null, null);
                                }
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed shows the resend link again, so the
                            // user can request a new OTP instead of being stuck.
                            refundResendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable throwable) {
                    progressBar.setVisibility(View.GONE);
                    refundResendTextView.setVisibility(View.VISIBLE);
                    showError(getString(R.string.connection_error));
                }
            });
        } else {
            UIUtility.setError(otp, getString(R.string.required));
        }
    }


    /**
     * Requests a refund OTP for the report under a non-cancelable progress dialog, using the same
     * resend endpoint and parameters as the in-dialog resend. Only a success reply opens the OTP
     * entry dialog.
     */
    private void sendOTPForBeneAddition(final Report report) {
        showDialog(getString(R.string.please_wait), false);
        Map<String, String> param = new HashMap<>();
        param.put("transaction_id", report.getId() + "");
        param.put("is_hold_txn", report.getRefund_hold_txn());
        param.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));
        getApi().resendRefundOTP(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                        if (responseUtility.isSuccess()) {
                            ShowOTPForBeneAdditionDialog(report);
                        } else {
                            showError(responseUtility.getMessage());
                        }
                    } catch (Exception e) {
                        showError(getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Any failure, including network errors, removes the progress dialog first so the
                // screen is not left blocked, then shows a server error.
                hideDialog();
                showError(getString(R.string.server_error));
            }
        });
    }

    /**
     * Parameter set for refund OTP validation. The OTP key is upper case here, while the
     * transaction validation request uses lower-case otp.
     */
    private Map<String, String> getRefundParams(String transactionId, String otp, String isHoldTxn, int platformVendorId) {
        Map<String, String> param = new HashMap<>();
        param.put("transaction_id", transactionId);
        param.put("OTP", otp);
        param.put("is_hold_txn", isHoldTxn);
        param.put("ppi_vendor_id", String.valueOf(platformVendorId));
        return param;
    }

    /**
     * Sums only reports whose status is 1, compared ignoring case. For example, amounts 100 with
     * status 1 and 50 with status 0 give 100.0, shown as ₹100.0.
     */
    private double getAmountTotal(List<Report> data) {
        double amount = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPay1Status().equalsIgnoreCase("1")) {
                amount = amount + data.get(i).getAmount();
            }
        }
        return amount;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {

        // The picker's months are zero-based, so one is added; both parts are zero-padded to match
        // the yyyy-MM-dd format used by the request. For example, month 0 and day 5 become 01 and
        // 05.
        fromDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        endDate = yearEnd + "-" + String.format("%02d", (monthOfYearEnd + 1)) + "-" + String.format("%02d", dayOfMonthEnd);

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = simpleDateFormat.parse(fromDate);
            Date date2 = simpleDateFormat.parse(endDate);
            // Positive when the start date is after the end date; this is checked only after the
            // span limits.
            int less = date1.compareTo(date2);

            long diffInMillis = Math.abs(date2.getTime() - date1.getTime());
            // The span uses the absolute difference divided by 86,400,000 ms, so a reversed range
            // is measured like a forward one. For example, a range 40 days apart fails the 30-day
            // check before the order check is reached.
            long diffInDays = diffInMillis / (1000 * 60 * 60 * 24); // Convert milliseconds to days

            // With a search number entered, up to 184 days are allowed; with a blank search box,
            // only 30. A rejected range still leaves fromDate and endDate set to the new values,
            // but the label is not updated and no reload runs.
            if (!(search.getText().toString()).isBlank() && diffInDays > 184) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert),
                        "Difference between two dates cannot be greater than 184 days",
                        getString(R.string.ok), null, null, null);
            } else if (search.getText().toString().isBlank() && diffInDays > 30) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert),
                        "Difference between two dates cannot be greater than 30 days",
                        getString(R.string.ok), null, null, null);
            } else if (less > 0) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            } else {
                // The label and the reload change only on an accepted range, so the text shown
                // matches the last request made.
                dateTextView.setText("From: " + fromDate + "   To: " + endDate);
                getReportHistory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Only views whose tag is a Report open the sender OTP dialog; clicks on other views are
        // ignored.
        if (v.getTag() instanceof Report) {
            Report report = (Report) v.getTag();
            verifySenderOTPDialog(report.getSenderMobile(), report.getId() + "", report.platform_vendor_id);
        }

    }

    /**
     * Sender OTP dialog for validating one transaction. It is made non-cancelable, so back presses
     * and outside taps do not close it and only Cancel or a successful verify does.
     */
    private void verifySenderOTPDialog(String mobileNumber, String txn_id, int vendorId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        final TextView txnResendTextView = (TextView) view.findViewById(R.id.resendTextView);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
        final EditText otp = (EditText) view.findViewById(R.id.userInputDialog);
        TextView msgText = (TextView) view.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        // Same delayed-reveal scheme as the refund dialog: the resend link is shown 10 s after
        // opening and after each resend reply.
        Handler handler = new Handler();
        Runnable showTxnResendText = () -> showResendTextForTxn(txnResendTextView);
        handler.postDelayed(showTxnResendText, 10000);
        dialogTitle.setText(R.string.validate_sender);
        otp.setHint(R.string.enter_otp);
        txnResendTextView.setOnClickListener(v -> sendTxnResend(txnResendTextView, progressBar, mobileNumber, txn_id, vendorId, handler, showTxnResendText, v));

        alertDialogBuilder
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialogInterface -> attachTxnVerifyClick(alertDialog, otp, handler, showTxnResendText, txnResendTextView, progressBar, mobileNumber, txn_id, vendorId, dialogInterface));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private static final void showResendTextForTxn(TextView txnResendTextView) {
        txnResendTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server to resend the transaction OTP to the sender's mobile number. The link is
     * hidden with the spinner shown during the call and restored on every outcome; a success reply
     * shows a short toast.
     */
    private void sendTxnResend(final TextView txnResendTextView, final ProgressBar progressBar, String sender_mobile, String txn_id, int vendorId, Handler handler, Runnable showTxnResendText, View v) {
        txnResendTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("mobile", sender_mobile);
        param.put("txn_id", txn_id);
        param.put("ppi_vendor_id", String.valueOf(vendorId));
        getApi().resendTxnOTP(param).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                txnResendTextView.setVisibility(View.VISIBLE);
                handler.postDelayed(showTxnResendText, 10000);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                        if (responseUtility.isSuccess()) {
                            Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            txnResendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            showError(responseUtility.getMessage());
                        }
                    } catch (Exception e) {
                        txnResendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        showError(getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                showError(getString(R.string.connection_error));
                txnResendTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void attachTxnVerifyClick(final AlertDialog alertDialog, final EditText otp, Handler handler, Runnable showTxnResendText, final TextView txnResendTextView, final ProgressBar progressBar, String mobileNumber, String txn_id, int vendorId, DialogInterface dialogInterface) {
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> verifyTxnOtp(otp, handler, showTxnResendText, txnResendTextView, progressBar, mobileNumber, txn_id, vendorId, alertDialog, view));
    }

    /**
     * Validates the entered OTP for the transaction. A blank OTP only sets a required error.
     * Unlike the refund path, the OTP value is sent untrimmed, though the emptiness check trims
     * it.
     */
    private void verifyTxnOtp(final EditText otp, Handler handler, Runnable showTxnResendText, final TextView txnResendTextView, final ProgressBar progressBar, String mobileNumber, String txn_id, int vendorId, final AlertDialog alertDialog, View v) {
        if (otp.getText().toString().trim().length() > 0) {
            UIUtility.setError(otp, null);
            handler.removeCallbacks(showTxnResendText);
            txnResendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            Map<String, String> param = new HashMap<>();
            param.put("mobile", mobileNumber);
            param.put("otp", otp.getText().toString());
            param.put("txn_id", txn_id);
            param.put("ppi_vendor_id", String.valueOf(vendorId));
            getApi().validateTransaction(param).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                            if (responseUtility.isSuccess()) {
                                // The dialog is closed before the success alert, and the list
                                // reloads only when the user presses OK on that alert.
                                alertDialog.dismiss();
                                UIUtility.showAlertDialog(getActivity(), "Success", responseUtility.getMessage(), "OK", "", (dialogInterface, i) -> {
                                    try {
                                        reloadReportHistory();
                                    } catch (Exception e) {

                                    }
                                }, null);
                            } else {
                                // On a rejected OTP the dialog stays open, the resend link comes
                                // back and the server message is shown in a long toast.
                                txnResendTextView.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            txnResendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.server_error));
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable throwable) {
                    progressBar.setVisibility(View.GONE);
                    txnResendTextView.setVisibility(View.VISIBLE);
                    showError(getString(R.string.connection_error));
                }
            });
        } else {
            UIUtility.setError(otp, getString(R.string.required));
        }
    }

    /**
     * Called by the adapter after a reprocess succeeds, so the list shows the new state.
     */
    @Override
    public void onReprocessSuccess() {
        getReportHistory();
    }

    private void reloadReportHistory() {
        getReportHistory();
    }

    /**
     * Used only by the auto-refresh runnable, so background refreshes do not put up a blocking
     * progress dialog.
     */
    private void refreshReportHistoryQuietly() {
        getReportHistory(false);
    }

    private void getReportHistory() {
        getReportHistory(true);
    }

    /**
     * Cancels any pending auto-refresh first, so at most one refresh is queued no matter how many
     * reloads happen. A new one is posted only after a successful response.
     */
    private void getReportHistory(boolean showLoading) {
        handler.removeCallbacks(autoRefreshRunnable);
        if (showLoading) {
            showDialog(getString(R.string.please_wait), false);
        }
        Callback<ReportList> report = new Callback<ReportList>() {
            @Override
            public void onFailure(Call<ReportList> call, Throwable throwable) {
                // A cancelled call, such as the one cancelled in onDestroy, ends silently without
                // an error or a dialog change.
                if (!call.isCanceled()) {
                    showError(getString(R.string.connection_error));
                    hideDialog();
                }

            }

            @Override
            public void onResponse(Call<ReportList> call, Response<ReportList> response) {
                hideDialog();
                // The body's type flag marks success; any other reply falls through to the 860
                // activation case, a server message, or a generic error when there is no body.
                if (response.body() != null && response.body().type) {
                    LinkedHashMap<String, List<Report>>  dataMap  = new LinkedHashMap<>();
                    for (Report item : response.body().description.data) {
                        // Reports sharing a group id are collected under that id in first-seen
                        // order. Reports without one get their own list keyed by their id. For
                        // example, A(g1), B(no group, id 7), C(g1) give g1:[A, C] and 7:[B].
                        if(item.getGroupId()!=null){
                            if (!dataMap.containsKey(item.getGroupId())) {
                                List<Report> list = new ArrayList<>();
                                list.add(item);
                                dataMap.put(item.getGroupId(), list);
                            } else {
                                dataMap.get(item.getGroupId()).add(item);
                            }
                        }else{
                            List<Report> list = new ArrayList<>();
                            list.add(item);
                            dataMap.put(item.getId() + "", list);
                        }
                    }

                    // The shared map is cleared and refilled rather than replaced, then the
                    // adapter is notified, so the adapter's rows and this map stay in step.
                    transactionGroup.clear();
                    transactionGroup.putAll(dataMap);
                    groupedTransactionAdapter.notifyDataSetChanged();
                    // The total is taken from the flat response list, not the groups, so it counts
                    // every successful report once whatever its grouping.
                    totalSaleTextView.setText("₹"+getAmountTotal(response.body().description.data));
                    if (transactionGroup.isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        downloadButton.setVisibility(View.VISIBLE);
                    }
                    // Schedules a quiet reload 120000 ms (2 minutes) after each successful load. A
                    // failed or rejected load schedules none, so auto-refresh stops until the next
                    // manual or triggered reload.
                    handler.postDelayed(autoRefreshRunnable, 120000);
                } else if (response.body() != null && response.body().errorCode == 860) {
                    UIUtility.showAlertDialog(getActivity(), "Activation Required", response.body().description.msg, "Ok", null, null, null);
                } else if (response.body() != null) {
                    showError(response.body().description.msg);
                } else {
                    showError(getString(R.string.error));
                }
            }
        };
        // Every reload reassigns historyCallback, so only the newest call is the one onDestroy can
        // cancel.
        historyCallback = getApi().getTransHistory(getReportParams());
        historyCallback.enqueue(report);

    }

    /**
     * Returns a new LinkedHashMap whose entries are ordered ascending by the created date of each
     * group's first report; the input map is left unchanged.
     */
    private Map<String, List<Report>> sortMap(Map<String, List<Report>> dataMap) {
        List<Map.Entry<String, List<Report>>> list = new LinkedList<>(dataMap.entrySet());
        Collections.sort(list, (o1, o2) -> compareByCreatedDate(o1, o2));
        Map<String, List<Report>> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, List<Report>> entry : list) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling routes the call to onFailure, where isCanceled keeps it from showing an error
        // after the fragment is gone.
        historyCallback.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending task on this handler, including the auto-refresh, so no reload
        // fires after the view is torn down.
        handler.removeCallbacksAndMessages(null);
        // Undoes the registration made in onCreateView, so a later REFRESH_ACTION broadcast no
        // longer reaches this fragment.
        getContext().unregisterReceiver(broadcastReceiver);
    }
}
