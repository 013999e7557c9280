/*
 * Renders a list of remittance report rows in which each map entry becomes one row: a group of
 * several reports sharing a group id is summed into a single line, and a lone report gets a full
 * line with its own action buttons. Binding reads the report data, picks a status icon and label
 * from the pay1 status codes, and wires buttons for refund, OTP verification, reprocess, force
 * fail and saving a failed amount as a new transaction. Those buttons lead to confirmation
 * dialogs, then Retrofit calls through the shared API. Each call shows a blocking progress dialog
 * kept in one shared field and dismisses it when the response or failure arrives. Results go back
 * to the host through the refund, reprocess and click listeners supplied to the adapter, or to the
 * hosting MainActivity.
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
import com.dranono.pay1.banking_service.remit.ui.activity.GroupedTransactionActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.MainActivity;
import com.dranono.pay1.banking_service.remit.ui.activity.ReportDetailsActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public class GroupedTransactionAdapter extends RecyclerView.Adapter<GroupedTransactionAdapter.ViewHolder> {

    /**
     * Each key is one row; its list holds every report under that key, and the first report
     * supplies the row's name, number, date and kind.
     */
    private Map<String, List<Report>> transactionGroup;
    private Context context;
    /**
     * Set after construction through setRefund; while it is null, refund buttons do nothing when
     * tapped.
     */
    private ReportHistoryAdapter.OnRefund onRefund;
    /**
     * Replaced by every showDialog call, so hideDialog only dismisses the most recently shown
     * dialog.
     */
    private ProgressDialog progressDialog;
    private Call historyCallback;
    /**
     * When non-null it is forwarded as "emp_user_id" to both detail screens opened from a row.
     */
    public String empUserId = null;
    /**
     * Host listener given to the verify button; the bound Report travels as the button's tag.
     */
    View.OnClickListener onClickListener;
    /**
     * Told after a successful reprocess or force fail, once the user closes the result dialog.
     */
    private OnReprocess onReprocess;

    public GroupedTransactionAdapter(Map<String, List<Report>> transactionGroup, Context context, View.OnClickListener onClickListener, OnReprocess onReprocess) {
        this.transactionGroup = transactionGroup;
        this.context = context;
        this.onClickListener = onClickListener;
        this.onReprocess = onReprocess;
    }

    /**
     * Caches the child views of one item_report_history_bs row so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewStatus;
        private LinearLayout refundLayout;
        private TextView reinitiateButton;
        private TextView timeTextView;
        private TextView nameTextView;
        private TextView numberTextView;
        private TextView amountTextView;
        private AppCompatButton forceFailButton;
        private View saveTxnButtonButton;
        private TextView textViewStatus;
        private AppCompatButton refundButton;
        private AppCompatButton verifyTxnButton;
        private TextView txnType;
        private TextView txnIDTextView;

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

    /**
     * Chooses between the grouped path, for a group id with more than one report, and the single
     * path, for everything else, and resets or sets each row view on that basis.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // createdAt is parsed in English so month abbreviations match the server text, while the
        // shown time follows the device locale.
        DateFormat printFormat = new SimpleDateFormat("dd MMM hh:mm a",Locale.getDefault());
        DateFormat parseFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);
        // The row position indexes into the map's key iteration order, so the map must keep a
        // stable order between getItemCount and binding.
        String key = (String) transactionGroup.keySet().toArray()[position];
        // Copied into an ArrayList because putParcelableArrayListExtra below needs that type.
        ArrayList<Report> data = new ArrayList<>(transactionGroup.get(key));
        Report report = data.get(0);

        if(report.getSendername() != null) {
            holder.nameTextView.setText(Constant.changeStringCase(report.getSendername()));
        }

        // Hidden by default; only a failed status ("0" or "4") turns it back on later in either
        // path.
        holder.saveTxnButtonButton.setVisibility(View.GONE);

        // Only the exact value "1" gives the plain e-KYC label; any other value shows "DMT e-KYC".
        if (report.getIsKycTxn().equals("1")) {
            holder.txnType.setText("e-KYC");
        } else {
            holder.txnType.setText("DMT e-KYC");
        }

        // A null group id, or a group holding exactly one report, falls through to the
        // single-transaction layout.
        if (report.getGroupId() != null && data.size() != 1) {

            // amount sums every report in the group, and txn_amount sums only reports with status
            // "1"; for example 500 (status 1), 300 (status 0) and 200 (status 4) give 1000 and
            // 500.
            int amount = 0, txn_amount = 0;

            List<String> pay1StatusList = new ArrayList<>();
            for (Report r : data) {
                pay1StatusList.add(r.getPay1Status());
                amount = amount + r.getAmount();
                if (r.getPay1Status().equalsIgnoreCase("1")) {
                    txn_amount = txn_amount + r.getAmount();
                }
            }

            // The part of the group that did not succeed; in the example above 500, which is the
            // amount offered when saving the group as a new transaction.
            int diff = amount - txn_amount;

            holder.saveTxnButtonButton.setOnClickListener(v -> {
                saveTxn(report, holder.itemView, diff);
            });

            // Shows one figure when everything succeeded ("₹1000"), otherwise succeeded over total
            // ("₹500/1000").
            String amountStr = (amount == txn_amount) ? ("₹" + amount) : ("₹" + txn_amount + "/" + amount);
            holder.amountTextView.setText(amountStr);


            final String formattedGroupID = report.getCreatedAt();

            if (report.getSenderMobile() != null) {
                holder.numberTextView.setText(report.getSenderMobile());
            }
            // If createdAt does not match the parse pattern, the exception is only logged and the
            // time line is not set for this bind.
            try {
                Date date = parseFormat.parse(formattedGroupID);
                String formattedTime = printFormat.format(date);
                holder.timeTextView.setText(context.getString(R.string.group_id, report.getGroupId(), formattedTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The group opens in its own screen with all its reports, and the context must be an
            // Activity because the screen is started for a result.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, GroupedTransactionActivity.class);
                intent.putParcelableArrayListExtra("transactions", data);
                if (empUserId != null) {
                    intent.putExtra("emp_user_id", empUserId);
                }

                ((Activity) context).startActivityForResult(intent, ReportHistoryAdapter.RC_SAVE_TRANSACTION_SUCCESS);
            });

            holder.imageViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setVisibility(View.VISIBLE);

            // Priority is refund-eligible, then pending, then success, then failed, so statuses
            // {"1", "-1"} show Pending and {"1", "0"} show Success.
            if (pay1StatusList.contains("3")) {    // Eligible for refund
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                holder.textViewStatus.setText("Eligible for refund");
            } else if (pay1StatusList.contains("-1")) {  // Pending
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textViewStatus.setText("Pending");
            } else if (pay1StatusList.contains("1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
                holder.textViewStatus.setText("Success");
            } else if (pay1StatusList.contains("4") || pay1StatusList.contains("0")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
                holder.textViewStatus.setText("Failed");
                holder.refundLayout.setVisibility(View.GONE);
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            }

            // The save button appears whenever any report failed, even if the label chosen above
            // is Success, Pending or Eligible for refund.
            if (pay1StatusList.contains("4") || pay1StatusList.contains("0")) {
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            }

        } else {

            // A single report offers its whole amount for saving, not a difference.
            holder.saveTxnButtonButton.setOnClickListener(v -> {
                saveTxn(report, holder.itemView, report.getAmount());
            });

            String amountStr = "₹" + report.getAmount();
            holder.amountTextView.setText(amountStr);

            final String formattedGroupID = report.getCreatedAt();

            if (report.getSenderMobile() != null) {
                holder.numberTextView.setText(report.getSenderMobile());
            }
            try {
                Date date = parseFormat.parse(formattedGroupID);
                String formattedTime = printFormat.format(date);
                TextView timeTextView = holder.timeTextView;
                // A single row shows its transaction id in place of the group id.
                timeTextView.setText(context.getResources().getString(R.string.txn_id_formatted, report.getId() + "", formattedTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Status "3" (eligible for refund) opens the action area with the refund button, and
            // shows reinitiate only when the reprocess flag is "1".
            if (report.getPay1Status().equalsIgnoreCase("3")) {
                holder.refundLayout.setVisibility(View.VISIBLE);

                if (report.getReprocess() != null) {
                    if (report.getReprocess().equalsIgnoreCase("1")) {
                        holder.reinitiateButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.reinitiateButton.setVisibility(View.GONE);
                    }
                }

                holder.refundButton.setOnClickListener((View view) -> {
                    if (onRefund != null) {
                        onRefund.onSuccess(report);
                    }
                });
                holder.verifyTxnButton.setVisibility(View.GONE);
            } else if ((report.getPay1Status().equalsIgnoreCase("-1")) && report.getIs_otp_required().equalsIgnoreCase("1")) {
                holder.refundLayout.setVisibility(View.VISIBLE);
                if (report.getReprocess() != null) {
                    if (report.getReprocess().equalsIgnoreCase("1")) {
                        holder.reinitiateButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.reinitiateButton.setVisibility(View.GONE);
                    }
                }
                holder.verifyTxnButton.setVisibility(View.VISIBLE);
                holder.verifyTxnButton.setTag(report);
                holder.verifyTxnButton.setOnClickListener(onClickListener);
                holder.refundButton.setVisibility(View.GONE);
            } else {
                // For every other status the action area stays closed unless reprocess is "1", in
                // which case it holds only the reinitiate button.
                holder.refundLayout.setVisibility(View.GONE);
                if (report.getReprocess() != null) {
                    if (report.getReprocess().equalsIgnoreCase("1")) {
                        holder.refundLayout.setVisibility(View.VISIBLE);
                        holder.reinitiateButton.setVisibility(View.VISIBLE);
                        holder.verifyTxnButton.setVisibility(View.GONE);
                        holder.refundButton.setVisibility(View.GONE);
                    } else {
                        holder.reinitiateButton.setVisibility(View.GONE);
                    }
                }
            }

            // A held refund overrides the choices above by always opening the action area.
            if (report.getRefund_hold_txn() != null && report.getRefund_hold_txn().equalsIgnoreCase("1")) {
                holder.refundLayout.setVisibility(View.VISIBLE);

                // A pending held transaction must be force-failed first; after callForceFail sets
                // isForcedFailed and refreshes the list, this row shows refund instead.
                if (!report.isForcedFailed && report.getPay1Status().equalsIgnoreCase("-1")) {
                    holder.refundButton.setVisibility(View.GONE);
                    holder.forceFailButton.setVisibility(View.VISIBLE);
                } else {
                    holder.refundButton.setVisibility(View.VISIBLE);
                    holder.forceFailButton.setVisibility(View.GONE);
                }

                if (report.getReprocess() != null) {
                    if (report.getReprocess().equalsIgnoreCase("1")) {
                        holder.refundLayout.setVisibility(View.VISIBLE);
                        holder.reinitiateButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.reinitiateButton.setVisibility(View.GONE);
                    }
                }

                // Force fail runs only after the user confirms the dialog.
                holder.forceFailButton.setOnClickListener(v -> {
                    UIUtility.showAlertDialog(context, "Force Fail Transaction",
                            "Are you sure, you want to Force Fail this transaction?", "OK", "Cancel", (dialog, which) -> {
                                callForceFail(report);
                            }, null);
                });
                holder.refundButton.setOnClickListener((View view) -> {
                    if (onRefund != null) {
                        onRefund.onSuccess(report);
                    }
                });

                holder.verifyTxnButton.setVisibility(View.GONE);
            } else {
                holder.forceFailButton.setVisibility(View.GONE);
            }


            // Confirming sends the reprocess request for this report's id; cancelling goes to
            // onReprocessCancelled.
            holder.reinitiateButton.setOnClickListener(v -> {
                UIUtility.showAlertDialog(context, "Reprocess Transaction",
                        "Are you sure, you want to reprocess this transaction?", "OK", "Cancel", (dialog1, which1) -> {
                            getReportHistory(report);

                        }, this::onReprocessCancelled);
            });


            holder.imageViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setVisibility(View.VISIBLE);

            // Both "-1" and "2" show Pending, "0" and "4" show Failed with the save button, and
            // any value not listed falls back to Success.
            if (report.getPay1Status().equalsIgnoreCase("-1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textViewStatus.setText("Pending");
            } else if (report.getPay1Status().equalsIgnoreCase("0")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
                holder.textViewStatus.setText("Failed");
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            } else if (report.getPay1Status().equalsIgnoreCase("1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
                holder.textViewStatus.setText("Success");
            } else if (report.getPay1Status().equalsIgnoreCase("2")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textViewStatus.setText("Pending");
            } else if (report.getPay1Status().equalsIgnoreCase("3")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                holder.textViewStatus.setText("Eligible for refund");
            } else if (report.getPay1Status().equalsIgnoreCase("4")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
                holder.textViewStatus.setText("Failed");
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
                holder.textViewStatus.setText("Success");
            }

            // A tap opens the detail screen for this one report, marked as coming from a single
            // transaction.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, ReportDetailsActivity.class);
                intent.putExtra("data", report);
                intent.putExtra("from", "singleTransaction");
                if (empUserId != null) {
                    intent.putExtra("emp_user_id", empUserId);
                }
                context.startActivity(intent);
            });

        }
    }

    /**
     * One row per map key, not per report, so a group of three reports counts once.
     */
    @Override
    public int getItemCount() {
        return transactionGroup.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_history_bs, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Dismisses whichever dialog showDialog created last.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    public void setRefund(ReportHistoryAdapter.OnRefund refund) {
        this.onRefund = refund;
    }

    /**
     * Makes a new dialog each time and overwrites the field, so a caller must hide the current one
     * before showing another, or the earlier dialog can no longer be dismissed.
     */
    public void showDialog(String message, boolean isCancel) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancel);
        progressDialog.show();
    }

    /**
     * A null message becomes an empty alert body rather than being passed on.
     */
    public void showError(String message) {
        String alertMessage = "";
        if (message != null) {
            alertMessage = message;
        }
        UIUtility.showAlertDialog(context, context.getString(com.dranono.pay1.R.string.error), alertMessage,
                context.getString(com.dranono.pay1.R.string.ok), null,
                null, null);
    }

    /**
     * Sends the reprocess request for one transaction and turns the JSON reply into a dialog; the
     * progress dialog is shown first and hidden as soon as any HTTP response arrives.
     */
    private void getReportHistory(Report r) {

        showDialog(context.getString(R.string.please_wait), false);
        Callback<JsonElement> callback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A success with type true carries its message in "description", either as
                        // an array whose first item is shown or as an object with "msg".
                        if (jsonObject.getString("status").equals("success") && jsonObject.getBoolean("type")) {
                            if (jsonObject.get("description") instanceof JSONArray) {

                                UIUtility.showAlertDialog(context,
                                        context.getString(R.string.info),
                                        jsonObject.getJSONArray("description").getString(0),
                                        "Ok",
                                        null,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        },
                                        null
                                );
                            } else {
                                UIUtility.showAlertDialog(context,
                                        context.getString(R.string.info),
                                        jsonObject.getJSONObject("description").getString("msg"),
                                        "Ok",
                                        null,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        },
                                        null
                                );
                            }
                        } else if (jsonObject.getString("status").equals("success") && jsonObject.getInt("errorCode") == 860) {
                            UIUtility.showAlertDialog(context,
                                    "Activation Required",
                                    jsonObject.getJSONObject("description").getString("msg"),
                                    "Ok",
                                    null,
                                    null,
                                    null
                            );
                        } else if (response.body() != null) {
                            showError(jsonObject.getJSONObject("description").getString("msg"));
                        } else {
                            showError(context.getString(R.string.error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A call cancelled through historyCallback neither shows an error nor hides the
            // dialog.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (!call.isCanceled()) {
                    showError(context.getString(R.string.connection_error));
                    hideDialog();
                }
            }
        };
        // The Call is kept in historyCallback so the pending request can be referenced after it is
        // sent.
        historyCallback = MerchantApp.getApi().getTranstransactionsReprocess(getReportParams(r));
        historyCallback.enqueue(callback);
    }

    /**
     * The reprocess endpoint receives only the transaction id, as text.
     */
    private Map<String, String> getReportParams(Report r) {
        Map<String, String> params = new HashMap<>();
        params.put("txn_id", r.getId() + "");
        return params;
    }

    /**
     * Asks the server to force-fail a transaction, sending the logged-in user's id and token from
     * Pay1Library along with the transaction id.
     */
    private void callForceFail(Report r) {
        showDialog(context.getString(R.string.please_wait), false);

        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", r.getId() + "");
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        MerchantApp.getApi().forceFailTransaction(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility res = new ResponseUtility(response.body().toString());
                        if (res.isSuccess()) {
                            // Marking the report locally and then refreshing the list makes the
                            // row swap its force fail button for refund without reloading the
                            // reports.
                            r.isForcedFailed = true;
                            UIUtility.showAlertDialog(context, context.getString(R.string.info),
                                    res.getDescriptionJson().getString("msg"), "Ok", null,
                                    (dialog, which) -> {
                                        if (onReprocess != null) {
                                            onReprocess.onReprocessSuccess();
                                        }
                                    }, null);
                            notifyDataSetChanged();
                        } else {
                            showError(res.getDescriptionJson().getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(context.getString(R.string.server_error));
                    }
                }
                // Runs for successful and unsuccessful HTTP responses alike, so the dialog always
                // closes once a response arrives.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showError(context.getString(R.string.connection_error));
                hideDialog();
            }
        });

    }

    /**
     * Confirms the amount, then asks CalculateCommissionUtil for the charge on that amount using
     * the report's KYC flags, and only then saves the transaction.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveTxn(Report r, View saveTxnButtonButton, int txnAmt) {

        UIUtility.showAlertDialog(
                context,
                context.getString(R.string.alert),
                "Save Transaction for ₹ " + txnAmt + "?",
                "Ok",
                "Cancel",
                (dialog, which) -> {
                    dialog.dismiss();
                    showDialog(context.getString(R.string.please_wait), false);
                    CalculateCommissionUtil.calculatePay1Charge(
                            context,
                            txnAmt + "",
                            r.getIsKycEnabled(),
                            r.getIsKycTxn()
                            , result -> {
                                // The calculation dialog is hidden before callSaveTransaction
                                // shows its own, because showDialog replaces the shared field.
                                hideDialog();
                                callSaveTransaction(r, txnAmt, result, saveTxnButtonButton);
                            });
                },
                null);
    }

    /**
     * Creates a saved transaction from the report's sender, beneficiary and bank details, using
     * the chosen amount and the computed charge.
     */
    private void callSaveTransaction(Report report, int txnAmt, String result, View saveTxnButtonButton) {

        showDialog(context.getString(R.string.please_wait), false);

        int transactionType = report.getTransactionType();
        // The note count is always sent as 0.
        int noteCount = 0;
        HashMap<String, String> params = new HashMap<>();
        // The sender reference id is filled with the sender's mobile number.
        params.put("sender_ref_id", report.getSenderMobile());
        params.put("bene_id", report.getBeneId());
        params.put("sendermobile", report.getSenderMobile());
        params.put("receivermobile", report.getReceiverMobile());
        params.put("amount", String.valueOf(txnAmt));
        params.put("bank", report.getBank());
        params.put("pay1_charge", result);
        params.put("transaction_type", String.valueOf(transactionType));
        params.put("note_count", String.valueOf(noteCount));

        MerchantApp.getApi().savedTransactions(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility res = new ResponseUtility(response.body().toString());
                        if (res.isSuccess()) {
                            // The server's new saved-transaction count is shown on the host
                            // screen, which must be a MainActivity for the cast to work.
                            JSONObject job = res.getJsonObjectData();
                            String saved_txn_count = job.getString("saved_txn_count");
                            Snackbar snackbar = Snackbar.make(saveTxnButtonButton, res.getMessage(), Snackbar.LENGTH_SHORT);
                            // The snackbar's View action switches the host to tab "3"; a failure
                            // there is only logged.
                            snackbar.setAction("View", v -> {
                                try {
                                    ((MainActivity) context).setSelectedTab("3");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                            snackbar.show();
                            ((MainActivity) context).showNumOfTxnTextViewText(saved_txn_count);
                        } else {
                            UIUtility.showAlertDialog(context, "Alert!", res.getMessage(), "Ok", null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure does not prove the server skipped the save, so the user is told to
            // check reports before trying again.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError("Transaction is initiated, please check report before doing same transaction.");
            }
        });

    }

    // Cancelling the reprocess dialog needs no further action.
    private void onReprocessCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Implemented by the host to refresh its data once the user closes the success dialog for a
     * reprocess or a force fail.
     */
    public interface OnReprocess {
        void onReprocessSuccess();
    }


}
