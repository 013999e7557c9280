/*
 * Shows a list of Report2 transaction records as list_row cards. The type passed to the
 * constructor picks the label and which amount goes in the difference field, and the record's
 * product id can then override both. Each card opens its receipt URL in WebViewActivity, shares
 * that URL as plain text, and has a print button. Print requests the transaction detail from
 * micro-atm/r/ through SmartPayReport, which formats it and starts BtPrinterHomeActivity with the
 * text. sendSms posts an SMS request for txtId while a progress dialog is shown, so showDialog
 * must run before hideDialog, which dismisses the dialog showDialog created.
 */
package com.dranono.pay1.banking_service.aeps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.Report2;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.BtPrinterHomeActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailReportAdapter extends RecyclerView.Adapter<DetailReportAdapter.ViewHolder> {

    /**
     * Created anew on each showDialog call; hideDialog dismisses whichever instance was created
     * last.
     */
    private ProgressDialog progressDialog;
    /**
     * Overwritten in onBindViewHolder with the merchant txn id of the row bound most recently;
     * sendSms sends whatever value it holds at call time.
     */
    private String txtId;
    private Context context;
    private ArrayList<Report2> reports;
    /**
     * Read in onBindViewHolder: 2 and 3 show the AEPS label with the earning, and 1 shows the
     * charge, with the UPI label only when the service id is 9.
     */
    private int type;
    public DetailReportAdapter(Context context, ArrayList<Report2> reports, int type) {

        this.context = context;
        this.reports = reports;
        this.type = type;
    }

    /**
     * Gives inner classes access to the adapter's context.
     */
    public static Context getContext(DetailReportAdapter adapter) {
        return adapter.context;
    }

    /**
     * Sends the user id and token as parameters and has SmartPayReport fetch the path built from
     * the id, e.g. id "ABC" gives "micro-atm/r/ABC"; the result is handled in
     * SmartPayReport.successResult.
     */
    private void getReportData(String txnId) {
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("user", Pay1Library.getUserId());
        hashMap1.put("token", Pay1Library.getUserToken());
        new DetailReportAdapter.SmartPayReport(context, "").execute("micro-atm/r/" + txnId, hashMap1);
    }
    /**
     * Shows a non-cancelable wait dialog before the async call; the response and failure callbacks
     * both dismiss it before doing anything else.
     */
    private void sendSms() {
        showDialog(context.getString(R.string.please_wait), false);

        MerchantApp.getApi().sendSms(txtId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();

                // A non-2xx response returns silently, with no toast.
                if (!response.isSuccessful()) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // The body is re-parsed from its Gson text into org.json. Either branch shows
                    // description.msg as a long toast. A body without status, type or
                    // description.msg throws JSONException, which is caught, and nothing is shown.
                    if (jsonObject.getString("status").equals("success") && jsonObject.getString("type").equals("true")) {
                        Toast.makeText(getContext(DetailReportAdapter.this), jsonObject.getJSONObject("description").getString("msg"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(DetailReportAdapter.this), jsonObject.getJSONObject("description").getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which the adapter holds by
        // reference and does not copy.
        return reports.size();
    }

    /**
     * Dismiss internal progress dialog
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Show internal progress dialog.
     */
    public void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The type and status views are only set in some branches below, so a recycled holder can
        // keep text from an earlier row when no branch matches.
        Report2 report = reports.get(position);
        txtId = report.getMerchantTxnId();
        holder.mobile.setText("" + report.getMobileNo());
        holder.amount.setText("₹ " + report.getTxnAmount());

        if (type == 2) {
            holder.type.setText(context.getString(R.string.aeps));
            holder.difference.setText("₹ " + report.getEarning());
        }  else if (type == 3) {
            holder.type.setText(context.getString(R.string.aeps));
            holder.difference.setText("₹ " + report.getEarning());
        } else if (type == 1) {
            holder.difference.setText("₹ " + report.getCharge());
            if (report.getServiceId() == 9) {
                holder.type.setText(context.getString(R.string.upi));
            }
        }


        // Runs after the type branch and overrides it. For example, product 305 with type 1 ends
        // up with the micro ATM label, the earning instead of the charge, and the mobile number
        // hidden.
        if (report.getProductId() == 310 || report.getProductId() == 311 || report.getProductId() == 305 || report.getProductId() == 306) {
            holder.type.setText(context.getString(R.string.micro_atm));
            holder.difference.setText("₹ " + report.getEarning());
            holder.mobile.setVisibility(View.GONE);
        } else if (report.getProductId() == 340 || report.getProductId() == 326 || report.getProductId() == 341) {
            holder.type.setText(context.getString(R.string.micro_atm_sales));
            holder.difference.setText("₹ " + report.getEarning());
            holder.mobile.setVisibility(View.GONE);
        }


        // The URL is kept in the view tag so the click handler reads the value belonging to
        // whichever row the view is currently bound to.
        holder.receipt.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.receipt.setTag(report.getReceiptUrl());

        holder.receipt.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.TITLE, context.getString(R.string.receipt));
            intent.putExtra(WebViewActivity.URL, Uri.parse((String) view.getTag()).toString());
            context.startActivity(intent);
        });

        // Sends the receipt URL as plain text to the single package set below, instead of showing
        // a chooser; appending "" turns a null URL into the text "null".
        holder.btnShare.setOnClickListener(view -> {
            Intent m_share = new Intent();
            m_share.setAction(Intent.ACTION_SEND);
            m_share.putExtra(Intent.EXTRA_TEXT, report.getReceiptUrl() + "");
            m_share.setType("text/plain");
            m_share.setPackage("com.whatsapp");
            context.startActivity(m_share);
        });

        // Fetches the detail for this row's own txn id, not the shared txtId field.
        holder.btnPrint.setOnClickListener(v -> {
            getReportData(report.getMerchantTxnId());
        });

        // Only "s", in any case, counts as success; every other status, including an empty one,
        // shows the failure text, color and icon.
        if (report.getTxnStatus().equalsIgnoreCase("s")) {
            holder.status.setText(context.getString(R.string.success));
            holder.status.setTextColor(context.getResources().getColor(R.color.pay1_green));
            UIUtility.setLeftDrawable(context, R.drawable.ic_succ, holder.status);
        } else {
            holder.status.setText(context.getString(R.string.failure));
            holder.status.setTextColor(context.getResources().getColor(R.color.pay1_black));
            UIUtility.setLeftDrawable(context, R.drawable.ic_failure, holder.status);
        }

        UIUtility.setLeftDrawable(context, R.drawable.ic_receipt, holder.receipt);
        UIUtility.setLeftDrawable(context, R.drawable.ic_mobile, holder.mobile);
        UIUtility.setLeftDrawable(context, R.drawable.ic_amount, holder.amount);
        UIUtility.setLeftDrawable(context, R.drawable.ic_graph, holder.difference);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row, parent, false));
    }

    /**
     * Looks up each row view once so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mobile;
        public TextView amount;
        public TextView difference;
        public TextView type;
        public TextView status;
        public TextView receipt;
        public Button btnSMS, btnShare, btnPrint;

        public ViewHolder(View v) {
            super(v);

            mobile = (TextView) v.findViewById(R.id.number);
            amount = (TextView) v.findViewById(R.id.amount);
            difference = (TextView) v.findViewById(R.id.difference);
            status = (TextView) v.findViewById(R.id.status);
            receipt = (TextView) v.findViewById(R.id.receipt);
            type = (TextView) v.findViewById(R.id.type);
            btnPrint = (Button) v.findViewById(R.id.btnPrint);
            btnShare = (Button) v.findViewById(R.id.btnShare);
            btnSMS = (Button) v.findViewById(R.id.btnSMS);

        }
    }

    /**
     * SmartPayBaseTask calls successResult with the parsed response; this subclass turns that
     * response into printer text.
     */
    public class SmartPayReport extends SmartPayBaseTask {

        public SmartPayReport(Context context, String displayText) {
            super(context, displayText);
        }

        @Override
        public void successResult(JSONObject response) {
            // Builds the header, one labelled line per field, then the footer. Each value is read
            // with getString, so a missing key throws before the printer activity starts, and the
            // catch discards the error without showing anything.
            StringBuilder sb = new StringBuilder();
            try {
                JSONObject dataObj = response.getJSONObject("data");
                sb.append(response.getString("header") + "\n");
                sb.append("Date & Time :" + dataObj.getJSONObject("created_at").getString("date") + "\n");
                sb.append("Txn id : " + dataObj.getString("merchant_txn_id") + "\n");
                sb.append("Txn type : " + dataObj.getString("product") + "\n");
                sb.append("Card holder name : " + dataObj.getString("card_holder_name") + "\n");
                sb.append("Mask card : " + dataObj.getString("card_no") + "\n");
                sb.append("Card brand : " + dataObj.getString("card_brand") + "\n");
                sb.append("RRN : " + dataObj.getString("rrn") + "\n");
                sb.append("Status : " + dataObj.getString("status") + "\n");
                sb.append("Amount : " + dataObj.getString("amount") + "\n");
                sb.append("Balance : " + dataObj.getString("bal") + "\n");
                sb.append(response.getString("footer"));

                // BtPrinterHomeActivity receives the whole formatted text in the printString
                // extra.
                Intent intent = new Intent(DetailReportAdapter.this.context, BtPrinterHomeActivity.class);
                intent.putExtra("printString", sb.toString());
                DetailReportAdapter.this.context.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }
}
