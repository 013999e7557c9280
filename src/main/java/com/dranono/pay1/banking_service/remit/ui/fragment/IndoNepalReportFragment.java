/*
 * Shows a date-ranged list of Indo-Nepal remittance transactions with a sales total, and lets the
 * user confirm refunds and validate senders through OTP dialogs. Lifecycle callbacks run in order:
 * onCreate keeps the context, onViewCreated binds the views, and onActivityCreated builds the
 * adapter, sets today as both range ends and loads the first report. getReportHistory sends
 * fromDate, endDate and an optional sender mobile, then refills the shared transactionGroup list
 * that the adapter displays. The date picker and the search icon change those inputs and call
 * getReportHistory again. The refund and sender dialogs post their own network calls and update
 * the screen from the callbacks.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.RblReportActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.ReceiptActivity;
import com.dranono.pay1.banking_service.remit.ui.adapter.IndoNepalReportAdapter;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.text.DateFormat;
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

/**
 * Serves as its own range-picker listener through onDateSet. The host activity must implement
 * OnFragmentInteractionListener, or onAttach throws.
 */
public class IndoNepalReportFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private TextView totalSaleTextView;
    private TextView dateTextView, oldRefund;
    private Button btnOldRefund;
    private LinearLayout emptyView;
    private RecyclerView report_recycler_view;
    private IndoNepalReportAdapter groupedTransactionAdapter;
    /**
     * Backing list owned by this fragment and handed to the adapter by reference. It is cleared
     * and refilled in place, never replaced, so the adapter always sees the current rows after
     * notifyDataSetChanged.
     */
    private List<IndoNepalTransaction> transactionGroup = new ArrayList<>();
    private OnFragmentInteractionListener mListener;
    /**
     * Range ends as yyyy-MM-dd strings. They start as today in onActivityCreated, change only
     * after onDateSet accepts a range, and are read by getReportParams.
     */
    private String fromDate, endDate;
    /**
     * Captured in onCreate from getContext and used for every dialog, inflater and toast in this
     * fragment.
     */
    private Context mContext;
    private EditText search;

    public IndoNepalReportFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the refund OTP dialog for one transaction. The resend link appears after 10 seconds
     * and re-requests the refund OTP. Verify sends the typed OTP with the transaction id to the
     * refund-validation call.
     */
    private void ShowOTPForBeneAdditionDialog(String transactionId) {
        View otpView = LayoutInflater.from(mContext).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = otpView.findViewById(R.id.progressBar);
        TextView resendTextView = otpView.findViewById(R.id.resendTextView);
        TextView dialogTitle = otpView.findViewById(R.id.dialogTitle);
        EditText userInput = otpView.findViewById(R.id.userInputDialog);
        AlertDialog.Builder otpAlert = new AlertDialog.Builder(mContext);
        otpAlert.setView(otpView);
        // The same handler and runnable pair is reused for every delay, so removeCallbacks can
        // cancel a pending reveal of the resend link.
        Handler handler = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(runnable, 10000);
        dialogTitle.setText(R.string.validate_refund);
        userInput.setHint(R.string.enter_otp);
        // Hides the link while the resend call runs so it cannot be tapped twice. Every callback
        // path makes the link visible again or schedules it to reappear.
        resendTextView.setOnClickListener(v -> {
            resendTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            MerchantApp.getIndoNepalApi().resendRefundOTP(transactionId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // On an HTTP success with a success flag, the link shown here is hidden again
                    // on the next lines and comes back 10 seconds later. On a non-success HTTP
                    // response nothing else runs, so the link simply stays visible.
                    resendTextView.setVisibility(View.VISIBLE);
                    handler.postDelayed(runnable, 10000);
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        try {
                            ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                            if (responseUtility.isSuccess()) {
                                resendTextView.setVisibility(View.GONE);
                                handler.postDelayed(runnable, 10000);
                                UIUtility.showAlertDialog(mContext, getString(R.string.resend_otp), getString(R.string.otp_reseive_sms), getString(R.string.ok), "", null, null);
                            } else {
                                showError(responseUtility.getMessage());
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
        // Both buttons are registered with null listeners. The positive button gets its real
        // listener in the show listener below.
        otpAlert.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.verify), null);
        AlertDialog dialog = otpAlert.create();
        // The button only exists after the dialog is shown. Replacing its click listener there
        // keeps AlertDialog from dismissing automatically, so an empty OTP can show an error while
        // the dialog stays open.
        dialog.setOnShowListener(dialogInterface -> {
            Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // Blank or whitespace-only input sets a required error and sends nothing. Otherwise
            // the pending resend reveal is cancelled and the progress bar shows while validation
            // runs.
            okButton.setOnClickListener(v -> {
                String userOTpInput = userInput.getText().toString().trim();
                if (userOTpInput.length() > 0) {
                    UIUtility.setError(userInput, null);
                    handler.removeCallbacks(runnable);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    // getRefundParams sends the trimmed input under the key OTP along with
                    // transaction_id.
                    MerchantApp.getIndoNepalApi().refundOTPValidatCall(getRefundParams(transactionId, userInput.getText().toString().trim())).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    if (responseUtility.isSuccess()) {
                                        // After a refund succeeds, fetches the wallet balance
                                        // asynchronously and stores it in user preferences. The
                                        // alert and dismissal below do not wait for it.
                                        Pay1Library.getWalletBalance(mContext, walletBalance -> ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE, walletBalance).save());
                                        UIUtility.showAlertDialog(mContext, "Refund", responseUtility.getMessage(), "OK", "", null, null);
                                        // The local list is not changed or reloaded here. The
                                        // adapter only re-binds its current rows.
                                        groupedTransactionAdapter.notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else {
                                        // For error codes 849 and 872 the OTP dialog is closed
                                        // before the message is shown. For any other failure code
                                        // the dialog stays open so the user can edit the OTP and
                                        // retry.
                                        if (responseUtility.getErrorCode() == 849 || responseUtility.getErrorCode() == 872) {
                                            dialog.dismiss();
                                            UIUtility.showAlertDialog(mContext, getString(R.string.refund), responseUtility.getMessage(), getString(R.string.ok), "", null, null);
                                        } else {
                                            UIUtility.showAlertDialog(mContext, getString(R.string.refund), responseUtility.getMessage(), getString(R.string.ok), "", null, null);
                                        }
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
        dialog.show();
    }

    /**
     * Sums getAmount over rows whose pay1 status, as a string, equals "1" ignoring case. Other
     * rows are skipped. For example, amounts 100 (status 1), 200 (status 0) and 50 (status 1) give
     * 150.0. An empty list gives 0.0.
     */
    private double getAmountTotal(List<IndoNepalTransaction> data) {
        Double totalAmount = 0.00;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getPay1Status().toString().equalsIgnoreCase("1")) {
                totalAmount = totalAmount + data.get(i).getAmount();
            }
        }
        return totalAmount;
    }

    /**
     * Request body for refund validation. The key names here must match what refundOTPValidatCall
     * expects.
     */
    private Map<String, String> getRefundParams(String txnId, String otp) {
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", txnId);
        params.put("OTP", otp);
        return params;
    }

    /**
     * Shows a blocking progress dialog and loads transactions for the current range and search
     * text. A network failure only hides the dialog and leaves the list and total unchanged.
     */
    private void getReportHistory() {
        showDialog(getString(R.string.please_wait), false);
        MerchantApp.getIndoNepalApi().getTransHistory(getReportParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // The list is emptied before parsing. If the response reports failure or
                        // parsing throws, the list stays empty, but the adapter is not notified on
                        // those paths.
                        transactionGroup.clear();
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            // Rows are read from the data array inside the response description
                            // and mapped by Gson onto IndoNepalTransaction using a TypeToken for
                            // the generic list type.
                            JSONArray jsonArray = responseUtility.getDescriptionJson().getJSONArray("data");
                            Type type = new TypeToken<List<IndoNepalTransaction>>() {
                            }.getType();
                            Gson gson = new Gson();
                            ArrayList<IndoNepalTransaction> transactionsList = gson.fromJson(jsonArray.toString(), type);
                            transactionGroup.clear();
                            transactionGroup.addAll(transactionsList);
                            groupedTransactionAdapter.notifyDataSetChanged();
                            // The empty view is driven by the row count after the refill. An empty
                            // data array shows it, and any rows hide it.
                            if (transactionGroup.isEmpty()) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else
                                emptyView.setVisibility(View.GONE);
                            // Prefixes the rupee sign to the double total, so a total of 150 is
                            // shown as ₹150.0.
                            totalSaleTextView.setText("\u20b9" + getAmountTotal(transactionGroup));
                        }
                    } catch (JSONException ex) {
                        Logs.d("test", "test");
                    } catch (Exception ex) {
                        Logs.d("test", "test");
                    }
                }
            }
        });
    }

    /**
     * Both range keys are always sent. sender_mobile is added only when the search box has text,
     * so an empty box reports all senders in the range.
     */
    private Map<String, String> getReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("from", fromDate);
        params.put("to", endDate);
        if (!search.getText().toString().isEmpty())
            params.put("sender_mobile", search.getText().toString());
        return params;
    }


    public static IndoNepalReportFragment newInstance() {
        return new IndoNepalReportFragment();
    }

    /**
     * Sender validation dialog for one transaction. It uses the same layout and 10-second resend
     * delay as the refund dialog, but calls the transaction OTP endpoints with the mobile and txn
     * id.
     */
    private void verifySenderOTPDialog(String mobile, String txnId) {
        View otpView = LayoutInflater.from(mContext).inflate(R.layout.otp_dialog_layout_bs, null);
        ProgressBar progressBar = otpView.findViewById(R.id.progressBar);
        TextView resendTextView = otpView.findViewById(R.id.resendTextView);
        TextView dialogTitle = otpView.findViewById(R.id.dialogTitle);
        EditText userInput = otpView.findViewById(R.id.userInputDialog);
        TextView msgText = otpView.findViewById(R.id.msgText);
        msgText.setText(R.string.validate_sender);
        AlertDialog.Builder otpAlert = new AlertDialog.Builder(mContext);
        otpAlert.setView(otpView);
        Handler handler = new Handler();
        Runnable runnable = () -> resendTextView.setVisibility(View.VISIBLE);
        // Starts the 10-second timer as soon as the dialog is built, so the resend link becomes
        // visible even if the user never taps anything.
        handler.postDelayed(runnable, 10000);
        dialogTitle.setText(R.string.validate_sender);
        userInput.setHint(R.string.enter_otp);
        // Resend and verify call back into resendSenderOtp and bindVerifyButton.
        resendTextView.setOnClickListener(v -> resendSenderOtp(this, resendTextView, progressBar, mobile, txnId, handler, runnable, v));
        otpAlert.setNegativeButton(getString(R.string.cancel), null).setPositiveButton(R.string.verify, null);
        AlertDialog dialog = otpAlert.create();
        dialog.setOnShowListener(d -> bindVerifyButton(this, dialog, userInput, handler, runnable, resendTextView, progressBar, mobile, txnId, d));
        // Back presses and outside taps do nothing, so only Cancel or a successful verify closes
        // this dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    //region logAnalytics
    public void logAnalytics() {
        // Logs the reports-screen event with an empty bundle.
        Bundle bundle = new Bundle();
        DmtFirebaseAnalytics.logEvent(mContext, bundle, DmtFirebaseAnalytics.SCREEN_REPORTS);
    }
    //endregion

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter receives this fragment as a click listener, but onClick here has an empty
        // body.
        groupedTransactionAdapter = new IndoNepalReportAdapter(transactionGroup, mContext, this);
        report_recycler_view.setAdapter(groupedTransactionAdapter);
        // Each row's refund action opens the refund OTP dialog, passing the row's transaction id
        // converted to a string.
        groupedTransactionAdapter.setRefund(rowModel -> ShowOTPForBeneAdditionDialog("" + rowModel.getTxnId()));
        UIUtility.setLeftDrawable(mContext, R.drawable.ic_calender, dateTextView);
        oldRefund.setOnClickListener(view -> startActivity(new Intent(mContext, RblReportActivity.class)));
        // Both range ends start as today's date in the default time zone, so the first load covers
        // a single day.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendar.getTime());
        dateTextView.setText(getString(R.string.from_to, dateFormat.format(calendar.getTime()), dateFormat.format(calendar.getTime())));
        dateTextView.setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            // Opens the picker on today, and today is also the latest selectable day. The chosen
            // range comes back through onDateSet.
            DatePickerDialog dpd = DatePickerDialog.newInstance(IndoNepalReportFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dpd.setMaxDate(now);
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        });
        // Treats a tap released over the trailing compound drawable as a search request. Other
        // touches return false so normal editing continues.
        search.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, the search icon set
                // in onViewCreated. The tap counts only if its raw X lies within that icon's width
                // from the right edge.
                if (motionEvent.getRawX() >= (search.getRight() - search.getCompoundDrawables()[2].getBounds().width())) {
                    // Fewer than 10 characters shows an invalid-mobile error and does not search.
                    // Ten or more clears the error and reloads with sender_mobile included.
                    if (search.getText().toString().length() < 10) {
                        UIUtility.setError(search, getString(R.string.invalid_mobile));
                    } else {
                        UIUtility.setError(search, null);
                        getReportHistory();
                    }
                    // Consumes the icon tap so the text field does not also handle it.
                    return true;
                }
            }
            return false;
        });
        // Acts only when the view's tag holds an IndoNepalTransaction. That row supplies the
        // remitter mobile and txn id to the sender validation dialog.
        btnOldRefund.setOnClickListener(view -> {
            if (view.getTag() instanceof IndoNepalTransaction) {
                IndoNepalTransaction transaction = ((IndoNepalTransaction) view.getTag());
                verifySenderOTPDialog(transaction.getRemitterMobile().toString(), transaction.getTxnId() + "");
            }
        });
        // First load, run after fromDate and endDate have been set above, so getReportParams never
        // sends a null range on this path.
        getReportHistory();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as the listener for onButtonPressed. onDetach clears it again.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards a URI to the host. It does nothing after onDetach has cleared the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context is captured here, before onActivityCreated builds the adapter with it.
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_indo_nepal_report, container, false);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day, int year2, int month2, int day2) {
        // The picker's months are zero-based, so month + 1 is used. %02d pads to two digits: month
        // 0 and day 5 give "-01-05".
        fromDate = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
        endDate = year2 + "-" + String.format("%02d", (month2 + 1)) + "-" + String.format("%02d", day2);
        Date fDate, tDate;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            fDate = format.parse(fromDate);
            tDate = format.parse(endDate);
            int n = fDate.compareTo(tDate);
            // Day gap from the millisecond difference, whatever the order of the ends. Ends 31
            // days apart give 31 * 86400000 / 86400000 = 31, so the range alert fires.
            long dayDiff = Math.abs(tDate.getTime() - fDate.getTime()) / (24 * 60 * 60 * 1000);
            // The span check comes first: a range over 30 days is rejected even if its ends are
            // reversed. A shorter range with a start after its end gets the order alert instead.
            if (dayDiff > 30) {
                UIUtility.showAlertDialog(mContext, getString(R.string.alert), getString(R.string.date_range_error), getString(R.string.ok), null, null, null);
            } else if (n > 0) {
                UIUtility.showAlertDialog(mContext, getString(R.string.alert), getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            } else {
                // Only an accepted range updates the label and reloads. A rejected range still
                // leaves the new strings in fromDate and endDate for the next load.
                dateTextView.setText("From: " + fromDate + "   To: " + endDate);
                getReportHistory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the receipt screen with the txn id of the parcelable stored under data in the host
        // activity's intent.
        if (item.getItemId() == R.id.action_save) {
            Intent intent = new Intent(mContext, ReceiptActivity.class);
            // Passed as a string because the id is concatenated onto an empty string, under the
            // same transaction_id key the receipt screen reads.
            intent.putExtra("transaction_id", "" + ((IndoNepalTransaction) getActivity().getIntent().getParcelableExtra("data")).getTxnId());
            startActivity(intent);
        }
        // Returns the superclass result even when the save action was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //region initialization
        totalSaleTextView = view.findViewById(R.id.totalSaleTextView);
        dateTextView = view.findViewById(R.id.dateTextView);
        btnOldRefund = view.findViewById(R.id.oldRefund);
        emptyView = view.findViewById(R.id.emptyView);
        report_recycler_view = view.findViewById(R.id.report_recycler_view);
        dateTextView = view.findViewById(R.id.dateTextView);
        totalSaleTextView = view.findViewById(R.id.totalSaleTextView);
        emptyView = view.findViewById(R.id.emptyView);
        oldRefund = view.findViewById(R.id.oldRefund);
        search = view.findViewById(R.id.search);
        // Puts the search icon at the right end. The touch listener in onActivityCreated reads
        // this drawable's width to decide whether a tap hit the icon.
        search.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0);
        //endregion
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Re-requests the sender OTP with mobile and txn_id. It hides the link while the call runs,
     * then shows it again and schedules the 10-second runnable once the call returns.
     */
    public static void resendSenderOtp(IndoNepalReportFragment fragment, TextView resendTextView, ProgressBar progressBar, String mobile, String txnId, Handler handler, Runnable runnable, View view) {
        resendTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("txn_id", txnId);
        fragment.getApi().resendTxnOTP(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Runs for every HTTP result, successful or not, so the link is visible again
                // before the body is checked.
                resendTextView.setVisibility(View.VISIBLE);
                handler.postDelayed(runnable, 10000);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                        if (responseUtility.isSuccess()) {
                            // A successful resend shows the server message as a short toast
                            // instead of a dialog.
                            Toast.makeText(fragment.mContext, responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            resendTextView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            fragment.showError(responseUtility.getMessage());
                        }
                    } catch (Exception e) {
                        resendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        fragment.showError(fragment.getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                fragment.showError(fragment.getString(R.string.connection_error));
                resendTextView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wired from the sender dialog's show listener, because the positive button exists only after
     * show. Replacing its listener keeps the dialog open when the OTP is empty or rejected.
     */
    public static void bindVerifyButton(IndoNepalReportFragment fragment, AlertDialog dialog, EditText userInput, Handler handler, Runnable runnable, TextView resendTextView, ProgressBar progressBar, String mobile, String txnId, DialogInterface dialogInterface) {
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(v -> {
            String userOTpInput = userInput.getText().toString().trim();
            if (userOTpInput.length() > 0) {
                UIUtility.setError(userInput, null);
                handler.removeCallbacks(runnable);
                resendTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                // The OTP is sent untrimmed, although the emptiness check above uses the trimmed
                // text.
                params.put("otp", userInput.getText().toString());
                params.put("txn_id", txnId);
                fragment.getApi().validateTransaction(params).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                if (responseUtility.isSuccess()) {
                                    // The dialog is closed before the success alert. Pressing that
                                    // alert's positive button reloads the report, and any
                                    // exception during the reload is ignored.
                                    dialog.dismiss();
                                    UIUtility.showAlertDialog(fragment.mContext, "Success", responseUtility.getMessage(), "OK", "", (d, which) -> {
                                        try {
                                            reloadReportHistory(fragment);
                                        } catch (Exception ignored) {
                                        }
                                    }, null);
                                } else {
                                    // A rejected OTP keeps the dialog open, shows the resend link
                                    // again and shows the server message as a long toast.
                                    resendTextView.setVisibility(View.VISIBLE);
                                    Toast.makeText(fragment.mContext, responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                resendTextView.setVisibility(View.VISIBLE);
                                fragment.showError(fragment.getString(R.string.server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        resendTextView.setVisibility(View.VISIBLE);
                        fragment.showError(fragment.getString(R.string.connection_error));
                    }
                });
            } else {
                UIUtility.setError(userInput, fragment.getString(R.string.required));
            }
        });
    }

    /**
     * Static entry to the private loader, used by the success alert in bindVerifyButton.
     */
    public static void reloadReportHistory(IndoNepalReportFragment fragment) {
        fragment.getReportHistory();
    }

    /**
     * Static accessors below pass through to this fragment's private total logic and its fields,
     * using the given instance.
     */
    public static double sumAmountTotal(IndoNepalReportFragment fragment, List<IndoNepalTransaction> transactionGroup) {
        return fragment.getAmountTotal(transactionGroup);
    }

    /**
     * Returns the live list itself, the same instance the adapter displays, so any change to it
     * also changes the adapter's rows.
     */
    public static List getTransactionGroup(IndoNepalReportFragment fragment) {
        return fragment.transactionGroup;
    }

    public static TextView getTotalSaleTextView(IndoNepalReportFragment fragment) {
        return fragment.totalSaleTextView;
    }

    public static Context getHostContext(IndoNepalReportFragment fragment) {
        return fragment.mContext;
    }

    public static IndoNepalReportAdapter getGroupedTransactionAdapter(IndoNepalReportFragment fragment) {
        return fragment.groupedTransactionAdapter;
    }

    public static LinearLayout getEmptyView(IndoNepalReportFragment fragment) {
        return fragment.emptyView;
    }
}
