/*
 * Binds a list of remittance Report records into RecyclerView rows. Each row shows the sender,
 * amount, KYC type, transaction time and a status icon, and the record's status, refund-hold and
 * reprocess fields decide which action buttons appear (refund, verify, reprocess, force fail, save
 * transaction). Action taps first show a confirmation dialog, then make a Retrofit call through
 * MerchantApp.getApi(). A single ProgressDialog field is opened by showDialog before each call and
 * closed by hideDialog in the callbacks. Outcomes reach the host through the OnRefund and
 * OnReprocess callbacks, the external verify click listener, or a snackbar action that finishes
 * the host Activity with RESULT_OK.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.CalculateCommissionUtil;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.activity.ReportDetailsActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ViewHolder> {
    public static int RC_SAVE_TRANSACTION_SUCCESS = 1919;
    /**
     * When non-null, this id is added as the "emp_user_id" extra to the ReportDetailsActivity
     * intent started by a row tap.
     */
    public String empUserId = null;
    private ArrayList<Report> list;
    /**
     * There is one shared instance: each showDialog call replaces it, so hideDialog dismisses only
     * the most recently shown dialog. hideDialog throws a NullPointerException if showDialog has
     * not run first.
     */
    private ProgressDialog progressDialog;
    private Context context;
    private OnRefund onRefund;
    private OnReprocess onReprocess;
    private View.OnClickListener onClickListener;
    /**
     * Chooses what a row tap passes on: 1 sends the whole list plus the tapped position; any other
     * value sends only the tapped report.
     */
    private int from = 0;
    /**
     * Holds the most recently enqueued reprocess call; it is assigned only in getReportHistory.
     */
    private Call historyCallback;

    /**
     * onRefund is not taken here; until setRefund is called, refund taps do nothing because the
     * handlers check for null.
     */
    public ReportHistoryAdapter(ArrayList<Report> list, Context context, View.OnClickListener onClickListener, int from, OnReprocess onReprocess) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.context = context;
        this.from = from;
        this.onReprocess = onReprocess;
    }

    /**
     * Sends a reprocess request for one report (keyed only by its id) and reports the outcome in a
     * dialog; on success, pressing OK notifies onReprocess.onReprocessSuccess.
     */
    private void getReportHistory(Report report) {
        showDialog(context.getString(R.string.please_wait), false);
        Callback callback = new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> apiCall, Throwable e) {
                // Only a call that was not cancelled shows the connection error and dismisses the
                // progress dialog.
                if (!apiCall.isCanceled()) {
                    showError(context.getString(R.string.connection_error));
                    hideDialog();
                }
            }

            @Override
            public void onResponse(Call<JsonElement> apiCall, Response<JsonElement> apiResponse) {
                hideDialog();
                // A non-2xx response just dismisses the dialog and shows nothing else.
                if (apiResponse.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(apiResponse.body().toString());
                        // Success needs both status "success" and a true boolean "type";
                        // "description" can then be an array, where its first string is shown, or
                        // an object, where its "msg" is shown.
                        if (jsonObject.getString("status").equals("success") && jsonObject.getBoolean("type")) {
                            if(jsonObject.get("description") instanceof JSONArray) {
                                UIUtility.showAlertDialog(context, context.getString(R.string.info), jsonObject.getJSONArray("description").getString(0), "Ok", null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if(onReprocess != null)
                                            onReprocess.onReprocessSuccess();
                                    }
                                }, null);
                            } else {
                                UIUtility.showAlertDialog(context, context.getString(R.string.info), jsonObject.getJSONObject("description").getString("msg"), "Ok", null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if(onReprocess != null)
                                            onReprocess.onReprocessSuccess();
                                    }
                                }, null);
                            }
                        } else if (jsonObject.getString("status").equals("success") && jsonObject.getInt("errorCode") == 860) {
                            // This dialog has no OK handler, so onReprocess is not notified in
                            // this case.
                            UIUtility.showAlertDialog(context, "Activation Required", jsonObject.getJSONObject("description").getString("msg"), "Ok", null, null, null);
                        } else {
                            if (apiResponse.body() != null) {
                                // Any other outcome shows description.msg from the response as an
                                // error.
                                showError(jsonObject.getJSONObject("description").getString("msg"));
                            } else {
                                showError(context.getString(R.string.error));
                            }
                        }
                    } catch (JSONException e) {
                        // Parse failures, including missing keys, are only logged; the user sees
                        // no message because the progress dialog was already dismissed above.
                        e.printStackTrace();
                    }
                }
            }
        };
        historyCallback = MerchantApp.getApi().getTranstransactionsReprocess(getReportParams(report));
        historyCallback.enqueue(callback);
    }

    /**
     * Builds the one-key request body; the id is turned into text by concatenation, so id 42
     * becomes "42".
     */
    private Map<String, String> getReportParams(Report report) {
        Map<String, String> map = new HashMap<>();
        map.put("txn_id", report.getId() + "");
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_report_history_bs, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Registers the handler that refund buttons call with the row's Report; a later call replaces
     * the earlier handler.
     */
    public void setRefund(OnRefund onRefund) {
        this.onRefund = onRefund;
    }

    @SuppressLint("StaticFieldLeak")
    private void saveTxn(Report report, View rootView) {
        UIUtility.showAlertDialog(context, context.getString(R.string.alert),
                "Save Transaction for ₹ " + report.getAmount()+"?",
                "Ok", "Cancel", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showDialog(context.getString(R.string.please_wait), false);
                    CalculateCommissionUtil.calculatePay1Charge(context, String.valueOf(report.getAmount()), report.getIsKycEnabled(),
                            report.getIsKycTxn(), pay1Charge -> {
                                // This dialog must be dismissed before callSaveTransaction,
                                // because that method opens a new ProgressDialog and overwrites
                                // the shared field.
                                hideDialog();
                                callSaveTransaction(report, pay1Charge, rootView);
                            });
                }, null);
    }

    /**
     * Asks the server to force-fail one transaction, authenticating with the user id and token
     * from Pay1Library.
     */
    private void callForceFail(Report report) {
        showDialog(context.getString(R.string.please_wait), false);
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", report.getId() + "");
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        MerchantApp.getApi().forceFailTransaction(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                showError(context.getString(R.string.connection_error));
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            // This local flag makes onBindViewHolder show the refund button
                            // instead of force fail for refund-hold rows, even though the server
                            // status string is not refreshed.
                            report.isForcedFailed = true;
                            UIUtility.showAlertDialog(context, context.getString(R.string.info), utility.getDescriptionJson().getString("msg"), "Ok", null, (dialogInterface, i) -> {
                                if (onReprocess != null)
                                    onReprocess.onForceFailSuccess();
                            }, null);
                            // Rebinds every row at once, while the info dialog is still open, so
                            // the force-fail button is replaced right away.
                            notifyDataSetChanged();
                        } else {
                            showError(utility.getDescriptionJson().getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(context.getString(R.string.server_error));
                    }
                }
                // The dialog is dismissed for every response. A non-2xx response shows no message.
                hideDialog();
            }
        });
    }

    /**
     * Posts the report's details to the saved-transactions endpoint with the charge computed in
     * saveTxn. The sender mobile fills both sender_ref_id and sendermobile, and note_count is
     * always "0".
     */
    private void callSaveTransaction(Report report, String pay1Charge, View rootView) {
        showDialog(context.getString(R.string.please_wait), false);
        int amount = report.getAmount();
        int txnType = report.getTransactionType();
        HashMap<String, String> saveTxnParams = new HashMap<>();
        saveTxnParams.put("sender_ref_id", report.getSenderMobile());
        saveTxnParams.put("bene_id", report.getBeneId());
        saveTxnParams.put("sendermobile", report.getSenderMobile());
        saveTxnParams.put("receivermobile", report.getReceiverMobile());
        saveTxnParams.put("amount", String.valueOf(amount));
        saveTxnParams.put("bank",  report.getBank());
        saveTxnParams.put("pay1_charge", pay1Charge);
        saveTxnParams.put("transaction_type", String.valueOf(txnType));
        saveTxnParams.put("note_count", "0");

        MerchantApp.getApi().savedTransactions(saveTxnParams).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideDialog();
                // A transport failure can happen after the server received the request, so the
                // message asks the user to check the report before repeating the transaction.
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            JSONObject jsonObject = utility.getJsonObjectData();
                            // The response must contain "saved_txn_count". If it is absent,
                            // getString throws, the catch below only logs it, and no snackbar
                            // appears.
                            String txnCountStr = jsonObject.getString("saved_txn_count");
                            Snackbar snackbar = Snackbar.make(rootView, utility.getMessage(), Snackbar.LENGTH_SHORT);
                            // The "View" action closes the host with RESULT_OK. If context is not
                            // an Activity, the cast fails and the exception is only logged.
                            snackbar.setAction("View", v -> {
                                try {
                                    ((Activity)context).setResult(Activity.RESULT_OK);
                                    ((Activity)context).finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            snackbar.show();
                        } else {
                            // Also reached when the body parses but reports failure; the server
                            // message is shown under an "Alert!" title.
                            UIUtility.showAlertDialog(context, "Alert!", utility.getMessage(), "Ok", null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Views are recycled, so any view this method changes only under some condition keeps the
     * previous row's value when that condition is not met. This applies to the name, number, time
     * and reinitiate visibility.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        // The creation time is parsed in a fixed English day-month-year pattern with seconds, then
        // shown in the device locale as day, short month, hour:minute and AM/PM. The year and
        // seconds are dropped.
        DateFormat targetFormat = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
        DateFormat originalFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);

        Report data = list.get(i);
        if (data.getSendername() != null) {
            viewHolder.nameTextView.setText(Constant.changeStringCase(data.getSendername()));
        }
        viewHolder.amountTextView.setText("₹" + data.getAmount());
        // Only "1" shows "e-KYC"; any other value, including empty, shows "DMT e-KYC".
        if(data.getIsKycTxn().equals("1")) {
            viewHolder.txnType.setText("e-KYC");
        } else {
            viewHolder.txnType.setText("DMT e-KYC");
        }
        String date = data.getCreatedAt();
        if (data.getSenderMobile() != null) {
            viewHolder.numberTextView.setText(data.getSenderMobile());
        }
        // If parsing fails, the time line, including the transaction id, keeps whatever text the
        // recycled view had.
        try {
            String formattedDate = "";
            formattedDate = targetFormat.format(originalFormat.parse(date));
            viewHolder.timeTextView.setText(context.getResources().getString(R.string.txn_id) + ": " + data.getId() + ", " + formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The save button is hidden for every row first; the status block below shows it again
        // only for statuses "0" and "4".
        viewHolder.saveTxnButtonButton.setVisibility(View.GONE);
        viewHolder.saveTxnButtonButton.setOnClickListener(view -> saveTxn(data, viewHolder.itemView));

        // Visibility is decided in three passes that override each other in order: this
        // status-based layout, then the refund-hold block, then the status icon block (which only
        // touches the save button).
        if (data.getPay1Status().equalsIgnoreCase("3")) {
            viewHolder.refundLayout.setVisibility(View.VISIBLE);
            viewHolder.verifyTxnButton.setVisibility(View.GONE);
            // The reinitiate button is updated only when reprocess is non-null; otherwise it keeps
            // its recycled visibility.
            if(data.getReprocess() != null) {
                if (data.getReprocess().equalsIgnoreCase("1")) {
                    viewHolder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.reinitiateButton.setVisibility(View.GONE);
                }
            }
            viewHolder.refundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRefund != null)
                        onRefund.onSuccess(data);
                }
            });
        } else if (data.getPay1Status().equalsIgnoreCase("-1") && data.getIs_otp_required().equalsIgnoreCase("1")) {
            viewHolder.refundLayout.setVisibility(View.VISIBLE);
            viewHolder.verifyTxnButton.setVisibility(View.VISIBLE);
            viewHolder.verifyTxnButton.setTag(data);
            viewHolder.verifyTxnButton.setOnClickListener(onClickListener);
            viewHolder.refundButton.setVisibility(View.GONE);
            if(data.getReprocess() != null) {
                if (data.getReprocess().equalsIgnoreCase("1")) {
                    viewHolder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.reinitiateButton.setVisibility(View.GONE);
                }
            }
        } else {
            // Rows in other states hide the action area unless reprocess is "1". In that case the
            // area reopens showing only the reinitiate button.
            viewHolder.refundLayout.setVisibility(View.GONE);
            if(data.getReprocess() != null) {
                if (data.getReprocess().equalsIgnoreCase("1")) {
                    viewHolder.refundLayout.setVisibility(View.VISIBLE);
                    viewHolder.reinitiateButton.setVisibility(View.VISIBLE);
                    viewHolder.verifyTxnButton.setVisibility(View.GONE);
                    viewHolder.refundButton.setVisibility(View.GONE);
                } else {
                    viewHolder.reinitiateButton.setVisibility(View.GONE);
                }
            }
        }

        // Refund-hold rows always show the action area. Force fail is offered only while the
        // status is "-1" and the row has not been force-failed locally; otherwise refund is
        // offered. Example: status "-1" with isForcedFailed false shows force fail; after
        // callForceFail succeeds and the list is rebound, refund shows.
        if (data.getRefund_hold_txn() != null && data.getRefund_hold_txn().equalsIgnoreCase("1")) {
            viewHolder.refundLayout.setVisibility(View.VISIBLE);
            if(data.isForcedFailed || !data.getPay1Status().equalsIgnoreCase("-1")) {
                viewHolder.refundButton.setVisibility(View.VISIBLE);
                viewHolder.forceFailButton.setVisibility(View.GONE);
            } else {
                viewHolder.refundButton.setVisibility(View.GONE);
                viewHolder.forceFailButton.setVisibility(View.VISIBLE);
            }
            viewHolder.forceFailButton.setOnClickListener(v -> {
                UIUtility.showAlertDialog(context, "Force Fail Transaction", "Are you sure, you want to Force Fail this transaction?", "OK", "Cancel", (dialog, which) -> {
                    callForceFail(data);
                }, null);
            });
            if(data.getReprocess() != null) {
                if (data.getReprocess().equalsIgnoreCase("1")) {
                    viewHolder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.reinitiateButton.setVisibility(View.GONE);
                }
            }
            viewHolder.refundButton.setOnClickListener(v -> {
                if(onRefund != null)
                    onRefund.onSuccess(data);
            });
            // Verify stays hidden for refund-hold rows, even when the OTP branch above showed it.
            viewHolder.verifyTxnButton.setVisibility(View.GONE);
        } else {
            // Force fail is hidden on every row without a refund hold, clearing any value left
            // from a recycled hold row.
            viewHolder.forceFailButton.setVisibility(View.GONE);
        }

        // The listener is attached on every row whatever the button's visibility. After
        // confirmation it sends the reprocess request; Cancel does nothing.
        viewHolder.reinitiateButton.setOnClickListener(v -> {
            UIUtility.showAlertDialog(context, "Reprocess Transaction", "Are you sure, you want to reprocess this transaction?",
                    "OK", "Cancel", (dialogInterface, i1) -> {
                        getReportHistory(data);
                    }, (dialogInterface, i12) -> {

                    });
        });
        viewHolder.imageViewStatus.setVisibility(View.VISIBLE);
        viewHolder.textViewStatus.setVisibility(View.VISIBLE);
        // Statuses "-1", "2" and any unlisted value all show Pending. "0" and "4" both show Failed
        // and reveal the save button. "3" is the refund-eligible state handled above.
        if (data.getPay1Status().equalsIgnoreCase("-1")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            viewHolder.textViewStatus.setText("Pending");
        } else if (data.getPay1Status().equalsIgnoreCase("0")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
            viewHolder.textViewStatus.setText("Failed");
            viewHolder.saveTxnButtonButton.setVisibility(View.VISIBLE);
        } else if (data.getPay1Status().equalsIgnoreCase("1")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
            viewHolder.textViewStatus.setText("Success");
        } else if (data.getPay1Status().equalsIgnoreCase("2")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            viewHolder.textViewStatus.setText("Pending");
        } else if (data.getPay1Status().equalsIgnoreCase("3")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
            viewHolder.textViewStatus.setText("Eligible for refund");
        } else if (data.getPay1Status().equalsIgnoreCase("4")) {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
            viewHolder.textViewStatus.setText("Failed");
            viewHolder.saveTxnButtonButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            viewHolder.textViewStatus.setText("Pending");
        }

        // The captured position i is the row's index at bind time. With from == 1 the details
        // screen receives the full list and that index.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            if (from == 1) {
                intent.putExtra("from", 1);
                intent.putExtra("data", list);
                intent.putExtra("position", i);
            } else {
                intent.putExtra("from", 0);
                intent.putExtra("data", data);
            }
            if (empUserId != null) {
                intent.putExtra("emp_user_id", empUserId);
            }
            context.startActivity(intent);
        });
    }

    /**
     * A null message is replaced with an empty string. The title and button text come from the
     * com.dranono.pay1 R class, not the banking_service one used elsewhere here.
     */
    public void showError(String error) {
        if (error == null) {
            error = "";
        }
        UIUtility.showAlertDialog(context,context.getString(com.dranono.pay1.R.string.error),error,context.getString(com.dranono.pay1.R.string.ok), null,null,null );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Creates a fresh dialog on each call; any dialog still showing from an earlier call is no
     * longer referenced by the field.
     */
    public void showDialog(String message, boolean isCancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Implemented by the host to handle a refund tap for the given row's report.
     */
    public interface OnRefund {
        void onSuccess(Report data);
    }

    /**
     * onForceFailSuccess runs when OK is pressed on the force-fail success dialog, and
     * onReprocessSuccess when OK is pressed on the reprocess success dialog.
     */
    public interface OnReprocess {
        void onForceFailSuccess();
        void onReprocessSuccess();
    }

    /**
     * Looks up every row view once when the row is inflated, so onBindViewHolder can reuse them
     * without searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView timeTextView;
        private TextView numberTextView;
        private TextView amountTextView;
        private TextView nameTextView;
        private AppCompatButton refundButton;
        private AppCompatButton verifyTxnButton;
        private TextView reinitiateButton;
        private AppCompatImageView imageViewStatus;
        private TextView textViewStatus;
        private LinearLayout refundLayout;
        /**
         * Typed as a plain View because only its visibility and click listener are used.
         */
        private View saveTxnButtonButton;
        private TextView txnType;
        private AppCompatButton forceFailButton;

        public ViewHolder(View itemView) {
            super(itemView);
            imageViewStatus = itemView.findViewById(R.id.imageViewStatus);
            refundLayout = itemView.findViewById(R.id.refundLayout);
            timeTextView = itemView.findViewById(R.id.timeTextView);
            numberTextView = itemView.findViewById(R.id.numberTextView);
            amountTextView = itemView.findViewById(R.id.amountTextView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            refundButton = itemView.findViewById(R.id.refundButton);
            verifyTxnButton = itemView.findViewById(R.id.verifyTxnButton);
            reinitiateButton = itemView.findViewById(R.id.reinitiateButton);
            forceFailButton = itemView.findViewById(R.id.forceFailButton);
            textViewStatus = itemView.findViewById(R.id.textViewStatus);
            saveTxnButtonButton = itemView.findViewById(R.id.saveTxnButtonButton);
            txnType = itemView.findViewById(R.id.txnType);
        }
    }
}
