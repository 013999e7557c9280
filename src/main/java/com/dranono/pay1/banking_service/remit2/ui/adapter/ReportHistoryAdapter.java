/*
 * Binds remittance transaction reports into list rows and runs the actions those rows offer. For
 * each report, the bind step picks a status icon and label from the pay1 status. It also decides
 * which of the refund, verify, reprocess, force-fail and save buttons appear, based on the status,
 * the reprocess flag and the refund-hold flag. Refund taps go to a host callback and verify taps
 * to a host click listener. Force-fail, reprocess and save each show a shared progress dialog and
 * send a network request; reprocess and force-fail then report success back through a host
 * callback. Tapping a row opens the details screen.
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

import androidx.annotation.NonNull;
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
import com.dranono.pay1.banking_service.remit2.ui.activity.ReportDetailsActivity;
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

/**
 * The adapter reads and mutates the caller's report objects directly, for example setting
 * isForcedFailed after a successful force fail.
 */
public class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ViewHolder> {
    public static int RC_SAVE_TRANSACTION_SUCCESS = 1919;
    private ArrayList<Report> list;
    private Context context;
    /**
     * Holds the most recent reprocess request so the call object survives after the method
     * returns; that request's failure handler stays silent when the call was cancelled.
     */
    private Call historyCallback;
    /**
     * One shared spinner: each showDialog replaces it, and hideDialog dismisses only the latest
     * one. hideDialog therefore needs a prior showDialog, because the field starts out null.
     */
    private  ProgressDialog progressDialog;
    /**
     * Host listener for the verify button; the bound Report is set as the button's tag, so the
     * listener can fetch it with getTag.
     */
    private View.OnClickListener onClickListener;
    /**
     * Optional and set through setRefund; while it is null, refund taps do nothing.
     */
    private OnRefund onRefund;
    /**
     * A value of 1 makes a row tap send the whole list plus the position to the details screen;
     * any other value sends only the tapped report.
     */
    private int from;
    /**
     * Told only after the user taps Ok on a success dialog from reprocess or force fail, and only
     * when non-null.
     */
    private OnReprocess onReprocess;

    /**
     * When non-null, this is forwarded to the details screen as the "emp_user_id" extra.
     */
    public String empUserId = null;

    public void setRefund(OnRefund onRefund) {
        this.onRefund = onRefund;
    }

    /**
     * The list is kept by reference, so getItemCount and binding see the caller's later changes
     * once the adapter is notified.
     */
    public ReportHistoryAdapter(ArrayList<Report> list, Context context, View.OnClickListener onClickListener, int from, OnReprocess onReprocess) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.context = context;
        this.from = from;
        this.onReprocess = onReprocess;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_history_bs, parent, false);
        return new ViewHolder(view);
    }

    public void showError(String error){
        // A null message becomes an empty body, so the error dialog still opens.
        if(error == null){
            error = "";
        }
        UIUtility.showAlertDialog(context, context.getString(com.dranono.pay1.R.string.error), error,
                context.getString(com.dranono.pay1.R.string.ok), null, null, null);
    }

    /**
     * Every caller in this adapter passes false, so the user cannot dismiss the spinner; only
     * hideDialog closes it.
     */
    public void showDialog(String message, boolean isCancelable){
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    public  void hideDialog(){
        progressDialog.dismiss();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int parentPos) {
        // Input is parsed with English month abbreviations so server dates parse on any device;
        // output uses the device locale and drops the year and seconds.
        DateFormat outputFormatter = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
        DateFormat inputFormatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);

        final Report report = list.get(parentPos);
        if (report.getSendername() != null) {
            holder.nameTextView.setText(Constant.changeStringCase(report.getSendername()));
        }
        // The rupee sign is prefixed directly to the integer amount, with no formatting.
        holder.amountTextView.setText("\u20b9" + report.getAmount());
        holder.txtLabel.setText("Customer");
        holder.txnType.setVisibility(View.VISIBLE);
        holder.txnType.setText("Vendor : " + report.vendor_name);
        String oldDate = report.getCreatedAt();
        if (report.getSenderMobile() != null) {
            holder.numberTextView.setText(report.getSenderMobile());
        }
        // If the created-at text fails to parse, the time line is not updated and only the stack
        // trace is printed.
        try {
            String date = outputFormatter.format(inputFormatter.parse(oldDate));
            holder.timeTextView.setText(context.getResources().getString(R.string.txn_id)+": "+ report.getId() + ", " + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Hidden by default; the status mapping below shows it only for failed statuses "0" and
        // "4". The listener is attached on every bind.
        holder.saveTxnButtonButton.setVisibility(View.GONE);
        holder.saveTxnButtonButton.setOnClickListener(view -> saveTxn(report, holder.itemView));

        // First pass chooses the action panel. Status "3" shows refund, hides verify and shows
        // reinitiate only when reprocess is "1". The pay1 status must be non-null here because
        // equalsIgnoreCase is called on it.
        if (report.getPay1Status().equalsIgnoreCase("3")) {
            holder.refundLayout.setVisibility(View.VISIBLE);
            holder.verifyTxnButton.setVisibility(View.GONE);
            if(report.getReprocess() != null) {
                if (report.getReprocess().equalsIgnoreCase("1")) {
                    holder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    holder.reinitiateButton.setVisibility(View.GONE);
                }
            }

            holder.refundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRefund != null) {
                        onRefund.onSuccess(report);
                    }
                }
            });

        } else if (report.getPay1Status().equalsIgnoreCase("-1") && report.getIs_otp_required().equalsIgnoreCase("1")) {
            // Pending "-1" with OTP required swaps refund for verify. The OTP flag is read only
            // when the status is "-1", so it needs to be non-null only in that case.
            holder.refundLayout.setVisibility(View.VISIBLE);
            holder.verifyTxnButton.setVisibility(View.VISIBLE);
            holder.verifyTxnButton.setTag(report);
            holder.verifyTxnButton.setOnClickListener(onClickListener);
            holder.refundButton.setVisibility(View.GONE);
            if(report.getReprocess() != null) {
                if (report.getReprocess().equalsIgnoreCase("1")) {
                    holder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    holder.reinitiateButton.setVisibility(View.GONE);
                }
            }

        } else {
            // All other statuses hide the panel, unless reprocess is "1"; in that case the panel
            // shows with only the reinitiate button.
            holder.refundLayout.setVisibility(View.GONE);
            if(report.getReprocess() != null) {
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

        // Second pass overrides the first for refund-hold rows and forces the panel visible.
        // Example: status "-1", hold "1", isForcedFailed false gives force fail shown and refund
        // and verify hidden; after a successful force fail, a rebind shows refund instead.
        if (report.getRefund_hold_txn() != null && report.getRefund_hold_txn().equalsIgnoreCase("1")) {
            holder.refundLayout.setVisibility(View.VISIBLE);
            if (!report.isForcedFailed && report.getPay1Status().equalsIgnoreCase("-1")) {
                holder.refundButton.setVisibility(View.GONE);
                holder.forceFailButton.setVisibility(View.VISIBLE);
            } else {
                holder.refundButton.setVisibility(View.VISIBLE);
                holder.forceFailButton.setVisibility(View.GONE);
            }
            // Force fail is sent only after the user confirms in the dialog.
            holder.forceFailButton.setOnClickListener(view -> UIUtility.showAlertDialog(context, "Force Fail Transaction", "Are you sure, you want to Force Fail this transaction?", "OK", "Cancel", (dialog, which) -> callForceFail(report), null));
            if(report.getReprocess() != null) {
                if (report.getReprocess().equalsIgnoreCase("1")) {
                    holder.reinitiateButton.setVisibility(View.VISIBLE);
                } else {
                    holder.reinitiateButton.setVisibility(View.GONE);
                }
            }
            holder.refundButton.setOnClickListener(view -> {
                if (onRefund != null) {
                    onRefund.onSuccess(report);
                }

            });
            // Verify is hidden for held rows even if the OTP branch above showed it.
            holder.verifyTxnButton.setVisibility(View.GONE);
        } else {
            // Non-held rows always hide force fail, because a recycled holder may still show it
            // from an earlier bind.
            holder.forceFailButton.setVisibility(View.GONE);
        }

        // The listener is always attached, so visibility alone decides whether reprocess is
        // reachable. Confirming calls getReportHistory, which sends the reprocess request.
        holder.reinitiateButton.setOnClickListener(view -> UIUtility.showAlertDialog(context, "Reprocess Transaction", "Are you sure, you want to reprocess this transaction?", "OK", "Cancel", (dialog, which) -> getReportHistory(report), (dialog, which) -> { }));

        holder.imageViewStatus.setVisibility(View.VISIBLE);
        holder.textViewStatus.setVisibility(View.VISIBLE);

        // Status mapping: "-1", "2" and any unknown value show Pending; "0" and "4" show Failed
        // and reveal the save button; "1" shows Success; "3" shows Eligible for refund.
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
            holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            holder.textViewStatus.setText("Pending");
        }

        // item cell click
        holder.itemView.setOnClickListener(view -> {
            // The position captured at bind time is sent as "position" when from is 1; otherwise
            // only the single report goes as "data".
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            if(from == 1){
                intent.putExtra("from", 1);
                intent.putExtra("data", list);
                intent.putExtra("position", parentPos);
            } else {
                intent.putExtra("from", 0);
                intent.putExtra("data", report);
            }
            if(empUserId != null) {
                intent.putExtra("emp_user_id", empUserId);
            }
            context.startActivity(intent);
        });


    }

    /**
     * Sends a force-fail request with the transaction id, the vendor id and the session user id
     * and token. On success it marks the report and calls notifyDataSetChanged, so the refund-hold
     * branch rebinds with refund shown in place of force fail.
     */
    private void callForceFail(Report report) {

        showDialog(context.getString(R.string.please_wait), false);
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", ""+report.getId());
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));
        MerchantApp.getApi2().forceFailTransaction(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showError(context.getString(R.string.connection_error));
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A non-2xx response shows no message; the spinner is still hidden below.
                if (response.isSuccessful()) {
                    try {
                        // A null body throws here and falls into the catch, which shows the
                        // server-error message; so does a missing "msg" field.
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            report.isForcedFailed = true;
                            UIUtility.showAlertDialog(context, context.getString(R.string.info), responseUtility.getDescriptionJson().getString("msg"), "Ok", null,
                                    (dialog, which) -> {
                                        if(onReprocess != null){
                                            onReprocess.onForceFailSuccess();
                                        }
                                    }, null);
                            notifyDataSetChanged();
                        } else {
                            showError(responseUtility.getDescriptionJson().getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showError(context.getString(R.string.server_error));
                    }
                }
                // Runs after both the success and the error path, so the spinner closes once per
                // response.
                hideDialog();
            }
        });
    }

    /**
     * Sends the reprocess request for one report and shows the outcome. A success with type true
     * shows the description's message; errorCode 860 shows an activation dialog; anything else
     * shows the description's msg as an error.
     */
    private void getReportHistory(final Report report) {
        showDialog(context.getString(R.string.please_wait), false);
        Callback getCallback = new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Cancelled calls are ignored, so no connection error is shown for them.
                if (!call.isCanceled()) {
                    showError(context.getString(R.string.connection_error));
                    hideDialog();
                }
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Hidden first so any result dialog below is not covered by the spinner.
                hideDialog();

                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // Both parts are checked in order. Example: status "success", type false,
                        // errorCode 860 gives the activation dialog. If type or errorCode is
                        // absent, a JSONException is thrown, and the catch shows nothing.
                        if (jsonObject.getString("status").equals("success") && jsonObject.getBoolean("type")) {
                            // The description may come as an array, whose first entry is shown, or
                            // as an object, whose "msg" is shown.
                            if (jsonObject.get("description") instanceof JSONArray) {
                                UIUtility.showAlertDialog(context, context.getString(R.string.info), jsonObject.getJSONArray("description").getString(0), "Ok", null,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        }, null);
                            } else {
                                UIUtility.showAlertDialog(context, context.getString(R.string.info), jsonObject.getJSONObject("description").getString("msg"), "Ok", null,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (onReprocess != null) {
                                                    onReprocess.onReprocessSuccess();
                                                }
                                            }
                                        }, null);
                            }
                        } else if (jsonObject.getString("status").equals("success") && jsonObject.getInt("errorCode") == 860) {
                            UIUtility.showAlertDialog(context, "Activation Required", jsonObject.getJSONObject("description").getString("msg"), "Ok", null, null,  null);
                        } else {
                            if (response.body() != null) {
                                showError(jsonObject.getJSONObject("description").getString("msg"));
                            } else {
                                showError(context.getString(R.string.error));
                            }
                        }
                    } catch (JSONException ex) {
                        // JSON errors only print a stack trace, and the user sees no message.
                        ex.printStackTrace();
                    }
                }
            }
        };

        // Only the transaction id and vendor id are sent; unlike force fail, no user id or token
        // is added here.
        Map<String, String> reportParams = getReportParams(report);
        historyCallback = MerchantApp.getApi2().getTranstransactionsReprocess(reportParams);
        historyCallback.enqueue(getCallback);
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes whenever the caller's list changes.
        return list.size();
    }


    /**
     * Looks up every row view once per inflated row, so binding reuses the references. The
     * reinitiate control is a TextView and the save control is a plain View.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewStatus;
        private TextView timeTextView;
        private TextView numberTextView;
        private TextView amountTextView;
        private TextView nameTextView;
        private LinearLayout refundLayout;
        private AppCompatButton refundButton, verifyTxnButton, forceFailButton;
        private TextView reinitiateButton, textViewStatus, txnType, txtLabel;
        private View saveTxnButtonButton;

        public ViewHolder(View view) {
            super(view);
            imageViewStatus = view.findViewById(R.id.imageViewStatus);
            refundLayout = view.findViewById(R.id.refundLayout);
            timeTextView = view.findViewById(R.id.timeTextView);
            numberTextView = view.findViewById(R.id.numberTextView);
            amountTextView = view.findViewById(R.id.amountTextView);
            nameTextView = view.findViewById(R.id.nameTextView);
            refundButton = view.findViewById(R.id.refundButton);
            verifyTxnButton = view.findViewById(R.id.verifyTxnButton);
            reinitiateButton = view.findViewById(R.id.reinitiateButton);
            forceFailButton = view.findViewById(R.id.forceFailButton);
            textViewStatus = view.findViewById(R.id.textViewStatus);
            saveTxnButtonButton = view.findViewById(R.id.saveTxnButtonButton);
            txnType = view.findViewById(R.id.txnType);
            txtLabel = view.findViewById(R.id.txtLabel);
        }
    }

    /**
     * Shared by the reprocess request. The id is turned into a string by concatenation and the
     * vendor id with valueOf.
     */
    private Map<String, String> getReportParams(Report report) {
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("txn_id", ""+report.getId());
        reportParams.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));
        return reportParams;
    }

    /**
     * Confirms, for example "Save Transaction for ₹ 500?", then shows the spinner while the
     * commission is calculated. The callback hides the spinner before callSaveTransaction opens
     * its own, so there are never two spinners at once.
     */
    @SuppressLint("StaticFieldLeak")
    private void saveTxn(Report report, View view) {
        UIUtility.showAlertDialog(context, context.getString(R.string.alert), "Save Transaction for \u20B9 " + report.getAmount() + "?", "Ok", "Cancel", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            showDialog(context.getString(R.string.please_wait), false);
            CalculateCommissionUtil.calculatePay1Charge(context, String.valueOf(report.getAmount()), report.getIsKycEnabled(), report.getIsKycTxn(), charge -> {
                hideDialog();
                callSaveTransaction(report, charge, view);

            });

        }, null);
    }

    /**
     * Builds the save request from the report and the calculated charge. The sender mobile fills
     * both sender_ref_id and sendermobile, and note_count is always "0".
     */
    private void callSaveTransaction(Report report, String charge, View view) {
        showDialog(context.getString(R.string.please_wait), false);
        int amount = report.getAmount();

        int type = report.getTransactionType();
        HashMap<String, String> params = new HashMap<>();

        params.put("sender_ref_id", report.getSenderMobile());
        params.put("bene_id", report.getBeneId());
        params.put("sendermobile", report.getSenderMobile());
        params.put("receivermobile", report.getReceiverMobile());
        params.put("amount", String.valueOf(amount));
        params.put("bank", report.getBank());
        params.put("pay1_charge", charge);
        params.put("transaction_type", String.valueOf(type));
        params.put("note_count", "0");
        params.put("ppi_vendor_id", String.valueOf(report.platform_vendor_id));

        MerchantApp.getApi2().savedTransactions(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // The failure text warns that the transaction may already have started, not that
                // it failed, so the user checks the report before retrying.
                hideDialog();
                showError("Transaction is initiated, please check report before doing same transaction.");
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        final ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if (responseUtility.isSuccess()) {
                            // Requires a saved_txn_count field. If it is missing, a JSONException
                            // skips the snackbar, and the catch only prints the error.
                            responseUtility.getJsonObjectData().getString("saved_txn_count");

                            Snackbar snackbar = Snackbar
                                    .make(view, responseUtility.getMessage(), Snackbar.LENGTH_SHORT);

                            // The View action finishes the host with RESULT_OK. If the context is
                            // not an Activity, the cast throws and is only printed.
                            snackbar.setAction("View", actionView -> {
                                try{
                                    ((Activity)context).setResult(Activity.RESULT_OK);
                                    ((Activity)context).finish();
                                } catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            });
                            snackbar.show();

                        } else {
                            // A non-success reply shows the server message in an alert; a non-2xx
                            // response shows nothing.
                            UIUtility.showAlertDialog(context, "Alert!", responseUtility.getMessage(), "Ok",
                                    null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Receives the tapped report when a visible refund button is pressed.
     */
    public interface OnRefund {
        void onSuccess(Report report);
    }

    /**
     * Both callbacks fire only from the Ok button of the matching success dialog, so the host can
     * reload the list.
     */
    public interface OnReprocess {
        void onReprocessSuccess();

        void onForceFailSuccess();
    }

}
