/*
 * A RecyclerView adapter that shows one row per key of a map of report lists, and lets the user
 * act on those transactions. A key whose list has no group id, or holds a single report, is drawn
 * as one transaction with buttons for refund, verify, force fail, reprocess and save. Any other
 * key is drawn as a group summary that opens GroupedTransactionActivity. Each action first asks
 * for confirmation, then sends a Retrofit request through MerchantApp.getApi2(). While it runs, a
 * single progressDialog field is shown by showDialog and dismissed by hideDialog. The owner sets
 * setRefund and empUserId before rows are bound, since both are read only at bind or click time.
 */
package com.dranono.pay1.banking_service.remit2.ui.adapter;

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
import com.dranono.pay1.banking_service.remit2.ui.activity.GroupedTransactionActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity;
import com.dranono.pay1.banking_service.remit2.ui.activity.ReportDetailsActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Report;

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

public class GroupedTransactionAdapter extends RecyclerView.Adapter<GroupedTransactionAdapter.ViewHolder> {

    /**
     * Groups of reports by key; each list must hold at least one report, because binding reads
     * get(0) to fill the row's name, mobile, vendor, date and group id.
     */
    private Map<String, List<Report>> transactionGroup;
    private Context context;
    /**
     * Set only through setRefund; while it is null, the refund button's click does nothing.
     */
    private ReportHistoryAdapter.OnRefund onRefund;
    /**
     * Holds the most recent reprocess request made by getReportHistory.
     */
    private Call historyCallback;
    /**
     * Replaced on every showDialog call and dismissed by hideDialog, so it always refers to the
     * most recently shown dialog; it is null until showDialog first runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Notified only after the user presses OK on the success dialog of a reprocess or a force
     * fail.
     */
    private OnReprocess onReprocess;
    /**
     * Supplied by the owner and attached to the verify button, which carries its Report as the
     * view tag so the listener can tell which transaction was tapped.
     */
    View.OnClickListener onClickListener;

    /**
     * When non-null, passed as the "emp_user_id" extra to both the details screen and the grouped
     * screen.
     */
    public String empUserId=null;

    public GroupedTransactionAdapter(Map<String, List<Report>> transactionGroup, Context context, View.OnClickListener onClickListener, OnReprocess onReprocess) {
        this.transactionGroup = transactionGroup;
        this.context = context;
        this.onClickListener = onClickListener;
        this.onReprocess = onReprocess;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params from the XML.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_report_history_bs, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Output format for display: day, short month and 12-hour time, with no year or seconds,
        // in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
        // Input format for getCreatedAt. It is pinned to Locale.ENGLISH so English month
        // abbreviations parse whatever the device language is.
        SimpleDateFormat inputFormatForData = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);

        // Position i maps to the i-th key in the map's own iteration order, so row order follows
        // the kind of map the caller passed in.
        Object[] key = transactionGroup.keySet().toArray();
        List<Report> reports = transactionGroup.get(key[i]);
        // Copied into an ArrayList because putParcelableArrayListExtra needs an ArrayList of
        // Parcelable items when the grouped screen is opened.
        ArrayList<Report> reportsList = new ArrayList<>(reports);
        Report report = reportsList.get(0);
        holder.txtLabel.setText("Customer");
        holder.txnType.setVisibility(View.VISIBLE);

        if (report.getSendername() != null) {
            holder.nameTextView.setText(Constant.changeStringCase(report.getSendername()));
        }
        // Holders are recycled, so the save button is reset to hidden on every bind and shown
        // again only for failed statuses below.
        holder.saveTxnButtonButton.setVisibility(View.GONE);
        holder.txnType.setText("Vendor : " + report.vendor_name);

        // A report with a group id but alone in its list still takes the single-transaction path.
        if (report.getGroupId() == null || reportsList.size() == 1) {
            holder.saveTxnButtonButton.setOnClickListener(v -> {
                // A single transaction is saved for its own full amount.
                saveTxn(report, holder.itemView, report.getAmount());
            });
            holder.amountTextView.setText("₹" + report.getAmount());
            String date = report.getCreatedAt();
            if (report.getSenderMobile() != null) {
                holder.numberTextView.setText(report.getSenderMobile());
            }

            // If the date does not parse, the exception is only logged and timeTextView keeps
            // whatever text it already had.
            try {
                Date inputDate = inputFormatForData.parse(date);
                String outputDate = sdf.format(inputDate);
                // The single row shows the transaction id with the date; the group branch shows
                // the group id instead.
                holder.timeTextView.setText(context.getResources().getString(R.string.txn_id_formatted, report.getId() + "", outputDate));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Status "3" is drawn below as "Eligible for refund". It shows the refund layout and,
            // when reprocess is "1", the reinitiate button. A null reprocess leaves the reinitiate
            // visibility as it was.
            if (report.getPay1Status().equalsIgnoreCase("3")) {
                holder.refundLayout.setVisibility(View.VISIBLE);
                if (report.getReprocess() != null) {
                    if (report.getReprocess().equalsIgnoreCase("1")) {
                        holder.reinitiateButton.setVisibility(View.VISIBLE);
                    } else {
                        holder.reinitiateButton.setVisibility(View.GONE);
                    }
                }

                holder.refundButton.setOnClickListener(v -> {
                    if (onRefund != null) {
                        onRefund.onSuccess(report);
                    }
                });
                holder.verifyTxnButton.setVisibility(View.GONE);
            } else if (report.getPay1Status().equalsIgnoreCase("-1") && report.getIs_otp_required().equalsIgnoreCase("1")) {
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
                // For every other status, the action row stays hidden unless reprocess is "1". In
                // that case it shows with only the reinitiate button.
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
            // A refund-hold flag of "1" overrides the layout chosen above: the row is shown and
            // either force fail or refund is offered.
            if (report.getRefund_hold_txn() != null && report.getRefund_hold_txn().equalsIgnoreCase("1")) {
                holder.refundLayout.setVisibility(View.VISIBLE);
                // isForcedFailed is set by callForceFail on success. The rebind that follows then
                // replaces the force fail button with the refund button on this pending row.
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

                // The cancel listener is null, so Cancel only closes the dialog and no request is
                // sent.
                holder.forceFailButton.setOnClickListener(v -> {
                    UIUtility.showAlertDialog(context, "Force Fail Transaction",
                            "Are you sure, you want to Force Fail this transaction?", "OK", "Cancel", (dialog, which) -> {
                                callForceFail(report);
                            }, null);
                });
                holder.refundButton.setOnClickListener(v -> {
                    if (onRefund != null) {
                        onRefund.onSuccess(report);
                    }
                });
                holder.verifyTxnButton.setVisibility(View.GONE);
            } else {
                holder.forceFailButton.setVisibility(View.GONE);
            }
            // The listener is attached whether or not the button is visible. Confirming calls
            // getReportHistory, which sends the reprocess request for this report.
            holder.reinitiateButton.setOnClickListener(v -> UIUtility.showAlertDialog(context, "Reprocess Transaction",
                    "Are you sure, you want to reprocess this transaction?", "OK", "Cancel", (dialog, which) -> {
                        getReportHistory(report);
                    }, (dialog, which) -> {

                    }));

            holder.imageViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setVisibility(View.VISIBLE);

            // "-1" and "2" show Pending, "0" and "4" show Failed and reveal the save button, "1"
            // shows Success, and "3" shows Eligible for refund. Any other value falls through to
            // Success.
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


            // Opens the details screen with the report as the "data" extra and "from" set to
            // "singleTransaction".
            holder.itemView.setOnClickListener(v -> {
                Intent reportDetails = new Intent(context, ReportDetailsActivity.class);
                reportDetails.putExtra("data", report);
                reportDetails.putExtra("from", "singleTransaction");

                if (empUserId != null) {
                    reportDetails.putExtra("emp_user_id", empUserId);
                }

                context.startActivity(reportDetails);
            });
        } else {
            List<String> status = new ArrayList<>();

            // amount sums only the successful ("1") reports, while totalAmount sums all of them.
            // For example, 1000, 2000 and 500 with statuses 1, 0 and -1 give amount 1000,
            // totalAmount 3500 and saveAmount 2500. Pending amounts are therefore included in what
            // the save button offers.
            int amount = 0;
            int totalAmount = 0;
            for (Report report1 : reportsList) {
                status.add(report1.getPay1Status());
                totalAmount = totalAmount + report1.getAmount();
                if (report1.getPay1Status().equalsIgnoreCase("1")) {
                    amount = amount + report1.getAmount();
                }
            }
            int saveAmount = totalAmount - amount;

            holder.saveTxnButtonButton.setOnClickListener(v -> {
                // Saving a group reuses the first report's beneficiary, bank and sender details,
                // paired with the unsuccessful remainder.
                saveTxn(report, holder.itemView, saveAmount);
            });

            String totalAmountWithSuccess = "";
            // When every amount succeeded (or both sums are 0), only the total is shown; otherwise
            // the row reads success/total, for example "₹1000/3500".
            if (totalAmount == amount) {
                totalAmountWithSuccess = "₹" + totalAmount;
            } else {
                totalAmountWithSuccess = "₹" + amount + "/" + totalAmount;
            }
            holder.amountTextView.setText(totalAmountWithSuccess);
            String date = report.getCreatedAt();
            if (report.getSenderMobile() != null) {
                holder.numberTextView.setText(report.getSenderMobile());
            }

            try {
                Date inputDate = inputFormatForData.parse(date);
                String outputDate = sdf.format(inputDate);
                holder.timeTextView.setText(context.getString(R.string.group_id, report.getGroupId(), outputDate));

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // startActivityForResult needs the adapter's context to be an Activity; the cast
            // throws for any other Context.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, GroupedTransactionActivity.class);
                intent.putParcelableArrayListExtra("transactions", reportsList);
                if (empUserId != null) {
                    intent.putExtra("emp_user_id", empUserId);
                }
                ((Activity) context).startActivityForResult(intent, ReportHistoryAdapter.RC_SAVE_TRANSACTION_SUCCESS);
            });

            holder.imageViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setVisibility(View.VISIBLE);

            // The checks run in priority order: any refund-eligible report wins, then pending,
            // then success, then failed. A group matching none of these, such as one with only "2"
            // statuses, gets no icon or text set here.
            if (status.contains("3")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
                holder.textViewStatus.setText("Eligible for refund");
            } else if (status.contains("-1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
                holder.textViewStatus.setText("Pending");
            } else if (status.contains("1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
                holder.textViewStatus.setText("Success");
            } else if (status.contains("4") || status.contains("0")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
                holder.textViewStatus.setText("Failed");
                // The refund layout is hidden only in this branch; no other grouped branch changes
                // it.
                holder.refundLayout.setVisibility(View.GONE);
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            }
            // The save button appears whenever any report failed, even if the label reads Success
            // or Pending. For example, statuses 1 and 0 show Success with save offered for the
            // failed remainder.
            if (status.contains("4") || status.contains("0")) {
                holder.saveTxnButtonButton.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // One row per map key, matching the key lookup in onBindViewHolder.
        return transactionGroup.size();
    }

    public void setRefund(ReportHistoryAdapter.OnRefund onRefund) {
        this.onRefund = onRefund;
    }

    /**
     * Posts a saved transaction built from the report's sender, beneficiary and bank details. The
     * amount comes from the caller rather than report.getAmount(), so a group can save just its
     * remainder. The progress dialog shown here is dismissed in both callbacks.
     */
    private void callSaveTransaction(Report report, int amount, String pay1Charge, View view) {
        showDialog(context.getString(R.string.please_wait), false);
        int transactionType = report.getTransactionType();

        HashMap<String, String> map = new HashMap<>();
        // The sender mobile is sent both as sender_ref_id and as sendermobile.
        map.put("sender_ref_id",report.getSenderMobile());
        map.put("bene_id", report.getBeneId());

        map.put("sendermobile", report.getSenderMobile());
        map.put("receivermobile", report.getReceiverMobile());
        map.put("amount", String.valueOf(amount));
        map.put("bank", report.getBank());
        map.put("pay1_charge", pay1Charge);
        map.put("transaction_type", String.valueOf(transactionType));
        map.put("note_count", "0");
        map.put("ppi_vendor_id",String.valueOf(report.platform_vendor_id));

        // saveTxn calls this only after CalculateCommissionUtil returns the charge.
        Call<JsonElement> jsonElementApiCall = MerchantApp.getApi2().savedTransactions(map);
        jsonElementApiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-2xx response only dismisses the dialog and shows nothing to the user.
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            // Any exception while reading the response or showing the result is
                            // caught below and only logged.
                            String saved_txn_count = responseUtility.getJsonObjectData().getString("saved_txn_count");
                            Snackbar snackbar = Snackbar.make(view, responseUtility.getMessage(), Snackbar.LENGTH_SHORT);
                            // The View action moves MainActivity to tab "3". Its own try keeps a
                            // failed cast from crashing the click.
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
                            // A body that parses but reports failure shows its message in an
                            // alert.
                            UIUtility.showAlertDialog(context, "Alert!", responseUtility.getMessage(), "Ok", null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                hideDialog();
                // A network failure does not prove the request was not processed, so the user is
                // warned to check the report before repeating the transaction.
                showError("Transaction is initiated, please check report before doing same transaction.");
            }
        });
    }

    /**
     * Caches the row's subviews once per holder so onBindViewHolder can set them without repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewStatus;
        private LinearLayout refundLayout;
        private TextView timeTextView;
        private TextView numberTextView;
        private TextView amountTextView;
        private TextView nameTextView;
        private AppCompatButton refundButton;
        private AppCompatButton verifyTxnButton;
        private TextView reinitiateButton;
        private AppCompatButton forceFailButton;
        private TextView textViewStatus;
        private View saveTxnButtonButton;
        private TextView txnIDTextView;
        private TextView txnType;
        private TextView txtLabel;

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
            txtLabel = itemView.findViewById(R.id.txtLabel);
        }
    }

    /**
     * Asks the user to confirm the amount. On OK, it shows a progress dialog while
     * CalculateCommissionUtil works out the charge, then hands off to callSaveTransaction.
     * hideDialog runs before callSaveTransaction shows its own dialog, because showDialog replaces
     * the single dialog field.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveTxn(Report report1, View view, int amount) {
        UIUtility.showAlertDialog(context,
                context.getString(R.string.alert),
                "Save Transaction for ₹ " + amount + "?",
                "Ok", "Cancel",
                (dialog, which) -> {
                    dialog.dismiss();
                    showDialog(context.getString(R.string.please_wait), false);
                    CalculateCommissionUtil.calculatePay1Charge(context,
                            String.valueOf(amount), report1.getIsKycEnabled(), report1.getIsKycTxn(),
                            pay1ChargeString -> {
                                hideDialog();
                                callSaveTransaction(report1, amount, pay1ChargeString, view);
                            });
                }, null);
    }

    /**
     * Sends the reprocess request for one transaction, built by getReportParams, and reports the
     * server's answer in a dialog.
     */
    private void getReportHistory(Report report) {
        showDialog(context.getString(R.string.please_wait), false);
        Callback<JsonElement> reprocessCallback = new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call,
                                   Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A success status with type true means the reprocess went through. The
                        // message comes from description, which may be an array (its first item is
                        // used) or an object (its "msg" is used).
                        if (jsonObject.getString("status").equals("success") && jsonObject.getBoolean("type")) {
                            if (jsonObject.get("description") instanceof JSONArray) {
                                UIUtility.showAlertDialog(context,
                                        context.getString(R.string.info),
                                        jsonObject.getJSONArray("description").getString(0),
                                        "Ok", null, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        }, null);
                            } else {
                                UIUtility.showAlertDialog(context,
                                        context.getString(R.string.info),
                                        jsonObject.getJSONObject("description").getString("msg"),
                                        "Ok", null, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        }, null);
                            }
                        } else if ((jsonObject.getString("status").equals("success")) && (jsonObject.getInt("errorCode") == 860)) {
                            UIUtility.showAlertDialog(context, "Activation Required",
                                    jsonObject.getJSONObject("description").getString("msg"),
                                    "Ok", null, null, null);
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

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                // A cancelled call shows no error.
                if (!call.isCanceled()) {
                    showError(context.getString(R.string.connection_error));
                    hideDialog();
                }
            }
        };
        // The call is kept in historyCallback before it is enqueued.
        historyCallback = MerchantApp.getApi2().getTranstransactionsReprocess(getReportParams(report));
        historyCallback.enqueue(reprocessCallback);
    }

    /**
     * Asks the server to force fail one transaction, using the logged-in user's id and token from
     * Pay1Library. On success, the report is marked force-failed so the next bind shows the refund
     * button.
     */
    private void callForceFail(Report report) {
        showDialog(context.getString(R.string.please_wait), false);
        Map<String, String> params = new HashMap<>();

        params.put("transaction_id", report.getId() + "");
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));
        Call<JsonElement> jsonElementApiCall = MerchantApp.getApi2().forceFailTransaction(params);

        jsonElementApiCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            // The flag is set on the Report object inside transactionGroup, so the
                            // change survives the rebind below.
                            report.isForcedFailed = true;
                            UIUtility.showAlertDialog(context, context.getString(R.string.info),
                                    responseUtility.getDescriptionJson().getString("msg"),
                                    "Ok", null, (dialog, which) -> {
                                        if (onReprocess != null) {
                                            onReprocess.onReprocessSuccess();
                                        }
                                    }, null);
                            // Rebinding all rows makes onBindViewHolder read the new
                            // isForcedFailed value and swap the buttons.
                            notifyDataSetChanged();
                        } else {
                            showError(responseUtility.getDescriptionJson().getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(context.getString(R.string.server_error));
                    }
                }
                // Placed after the branches so the dialog is dismissed on every response,
                // including non-2xx ones.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                showError(context.getString(R.string.connection_error));
                hideDialog();
            }
        });
    }

    /**
     * Only the transaction id and vendor id are needed to identify a transaction for reprocessing.
     */
    private Map<String, String> getReportParams(Report report) {
        Map<String, String> params = new HashMap<>();

        params.put("txn_id", report.getId() + "");
        params.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));

        return params;
    }


    /**
     * Callback for the owner after a reprocess or force fail is acknowledged.
     */
    public interface OnReprocess {
        void onReprocessSuccess();
    }

    /**
     * Must follow showDialog; until then progressDialog is null.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Each call builds a new dialog without dismissing the previous one, so every showDialog
     * should be matched by hideDialog before the next call.
     */
    public void showDialog(String message, boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void showError(String errorMessage) {
        // A null message is shown as empty text. The title and button labels come from the base
        // app module's R rather than this module's.
        String errorMsg = errorMessage == null ? "" : errorMessage;
        UIUtility.showAlertDialog(context,
                context.getString(com.dranono.pay1.R.string.error),
                errorMsg,
                context.getString(com.dranono.pay1.R.string.ok),
                null,
                null,
                null);

    }

}
