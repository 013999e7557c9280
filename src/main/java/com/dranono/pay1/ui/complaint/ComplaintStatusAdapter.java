/*
 * Binds a list of ComplaintStatus records to rows of the item_complaint_status layout and handles
 * the taps on each row. onBindViewHolder passes the row's views to ComplaintStatus setters, shows
 * or hides the remark and turn_around_time lines, and wires three actions. The raise-complaint
 * link forwards the record to the OnComplaintClick listener. The print icon and the view-receipt
 * link both start PrintReceiptActivityNew with the record's receipt data as extras. The listener
 * is read only when a tap happens, so setOnComplaintClick must be called before users can tap a
 * row.
 */
package com.dranono.pay1.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.model.ComplaintStatus;

import java.util.List;

import org.json.JSONException;

public class ComplaintStatusAdapter extends RecyclerView.Adapter<ComplaintStatusAdapter.ViewHolder> {
    /**
     * Used to inflate rows, read string resources and start the receipt activity.
     */
    private Context context;
    /**
     * Stored by reference and read directly by getItemCount and onBindViewHolder, so changes to
     * this list must be followed by the usual RecyclerView notify calls.
     */
    private List<ComplaintStatus> objects;

    /**
     * Null until setOnComplaintClick is called; the raise-complaint handler reads it at tap time,
     * not at bind time.
     */
    private OnComplaintClick onComplaintClick;

    public ComplaintStatusAdapter(Context context, List<ComplaintStatus> objects) {
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getItemCount() {
        return this.objects.size();
    }

    public void setOnComplaintClick(OnComplaintClick onComplaintClick) {
        this.onComplaintClick = onComplaintClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComplaintStatus complaintStatus = objects.get(position);
        // These setters receive the row's views rather than values, so what each widget shows is
        // decided inside ComplaintStatus; the icon and status setters also get the context.
        complaintStatus.setAmount(holder.getAmount());
        complaintStatus.setAmount(holder.getAmount());
        complaintStatus.setDate(holder.getDate());
        complaintStatus.setNumber(holder.getMobile());
        complaintStatus.setTransactionId(holder.getTransactionID());
        complaintStatus.setOperatorTransactionId(holder.getOperatorTransactionID());
        complaintStatus.setIcon(context, holder.getLogo());
        complaintStatus.setStatus(context, holder.getStatus());
        // The cause line shows only for a non-null remark with at least one non-whitespace
        // character, so a remark of "  " hides it. Both branches set visibility because a recycled
        // holder may still show the previous row's remark.
        if (complaintStatus.getVendorsActivations().getRemark() != null
                && !complaintStatus.getVendorsActivations().getRemark().isBlank()) {
            holder.getCause().setVisibility(View.VISIBLE);
            holder.getCause().setText(complaintStatus.getVendorsActivations().getRemark());
        }
        else {
            holder.getCause().setVisibility(View.GONE);
        }
        // Underlines the whole raise-complaint label, from index 0 to its length, with span flags
        // 0.
        SpannableString spanString = new SpannableString(context.getResources().getString(R.string.raise_complaint));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        holder.getReport().setText(spanString);
        try {
            // The line is hidden when the "complaints" object has no turn_around_time key.
            // Otherwise it reads e.g. "TAT : 48" for a value of 48, since getString also converts
            // numbers. If "complaints" itself is missing, getJSONObject throws and the catch
            // prints it, so txtTAT is not touched and binding goes on.
            if (!complaintStatus.getJsonObject().getJSONObject("complaints").has("turn_around_time")) {
                holder.getTxtTAT().setText("");
                holder.getTxtTAT().setVisibility(View.GONE);
            }
            else {
                holder.getTxtTAT().setText("TAT : " + complaintStatus.getJsonObject().getJSONObject("complaints").getString("turn_around_time"));
                holder.getTxtTAT().setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous listener ignores its argument and passes this row's ComplaintStatus to the
        // adapter's callback.
        complaintStatus.setComplaint(holder.getReport(), new OnComplaintClickListener() {
            @Override
            public void onComplaintClick(Object o) {
                onComplaintClick.onComplaint(complaintStatus);
            }
        });

        // Sends data, txnID and bbps_flag. When isUppclTransaction() is true, it also sends
        // uppcl_flag=1 and the product id of getVendorsActivations().
        holder.getPrint().setOnClickListener(view -> {
            Intent intent = new Intent(context, PrintReceiptActivityNew.class);
            if (complaintStatus.isUppclTransaction()) {
                intent.putExtra("uppcl_flag", 1);
                intent.putExtra("product_id", complaintStatus.getVendorsActivations().getProductId());
            }
            intent.putExtra("data", complaintStatus.getReceiptData());
            intent.putExtra("txnID", complaintStatus.getTxnId());
            intent.putExtra("bbps_flag",complaintStatus.getBbpsFlag());
            context.startActivity(intent);
        });

        // view receipt
        holder.getViewReceipt().setOnClickListener(view -> {
            Intent intent = new Intent(context, PrintReceiptActivityNew.class);
            if (complaintStatus.isUppclTransaction()) {

                // Same extras as the print icon, plus the operator name and logo URL for these
                // transactions. replace removes every "- Part payment", so "X - Part payment"
                // becomes "X " with its trailing space kept.
                intent.putExtra("operator_name", complaintStatus.getOperatorName().replace("- Part payment", ""));
                intent.putExtra("logo_url", complaintStatus.getLogoUrl());
                intent.putExtra("uppcl_flag", 1);
                intent.putExtra("product_id", complaintStatus.getVendorsActivations().getProductId());
            }
            intent.putExtra("data", complaintStatus.getReceiptData());
            intent.putExtra("txnID", complaintStatus.getTxnId());
            intent.putExtra("bbps_flag",complaintStatus.getBbpsFlag());
            context.startActivity(intent);
        });

        // show the receipt link only when a receipt is available
        if (complaintStatus.getStatus() == 3 || complaintStatus.getShowReceipt() == 0) {
            // Both branches set visibility because holders are reused. The click listener set
            // above stays attached even while the link is hidden.
            holder.getViewReceipt().setVisibility(View.GONE);
        } else {
            holder.getViewReceipt().setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ComplaintStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to add the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_complaint_status, parent, false));
    }

    /**
     * Looks up each row view once when the holder is created, so binding reuses these references
     * instead of calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView print;
        private TextView cause;
        private TextView date;
        private TextView amount;
        private ImageView logo;
        private TextView mobile;
        private TextView transactionID;
        private TextView operatorTransactionID;
        private TextView status;
        private TextView report;
        private TextView viewReceipt;
        private TextView txtTAT;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            mobile = itemView.findViewById(R.id.mobile);
            transactionID = itemView.findViewById(R.id.transactionID);
            operatorTransactionID = itemView.findViewById(R.id.operatorTransactionID);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.amount);
            print = itemView.findViewById(R.id.print);
            status = itemView.findViewById(R.id.status);
            report = itemView.findViewById(R.id.report);
            viewReceipt = itemView.findViewById(R.id.viewReceipt);
            txtTAT = itemView.findViewById(R.id.txtTAT);
            cause = itemView.findViewById(R.id.cause);
        }

        public ImageView getLogo() {
            return logo;
        }

        public TextView getMobile() {
            return mobile;
        }

        public TextView getTransactionID() {
            return transactionID;
        }

        public TextView getOperatorTransactionID() {
            return operatorTransactionID;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getAmount() {
            return amount;
        }

        public ImageView getPrint() {
            return print;
        }

        public TextView getStatus() {
            return status;
        }

        public TextView getCause() {
            return cause;
        }

        public TextView getReport() {
            return report;
        }
        public TextView getViewReceipt() {
            return viewReceipt;
        }

        public TextView getTxtTAT() {
            return txtTAT;
        }
    }

    /**
     * Receives the record whose raise-complaint link was tapped.
     */
    public interface OnComplaintClick {
        void onComplaint(ComplaintStatus complaint);
    }
}
