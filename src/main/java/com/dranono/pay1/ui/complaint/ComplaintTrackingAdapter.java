/*
 * Shows one row per Complaint in the item_complaint_tracking layout, copying the complaint's
 * public fields straight into text views. The holder caches the seven views once per row, and
 * onBindViewHolder fills them for the complaint at that position, adding the amount prefix and the
 * two labelled id lines.
 */
package com.dranono.pay1.ui.complaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.model.Complaint;

import java.util.ArrayList;

public class ComplaintTrackingAdapter extends RecyclerView.Adapter<ComplaintTrackingAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the adapter reflects whatever this list contains when rows
     * are bound.
     */
    private ArrayList<Complaint> list;
    private Context context;

    public ComplaintTrackingAdapter(ArrayList<Complaint> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Complaint complaint = list.get(position);
        holder.getDate().setText(complaint.time);
        holder.getName().setText(complaint.name);

        // Only a status equal to "SUCCESS" in any case, e.g. "success", sets a background. Other
        // statuses leave the status view's background as it was.
        if (complaint.status.equalsIgnoreCase("SUCCESS")) {
            holder.getStatus().setBackgroundResource(R.drawable.ic_txn_success);
        }

        holder.getMobile().setText(complaint.mobile);
        holder.getCavalue().setText(complaint.caNumber);
        // An amount of 150 is shown as "Rs. 150".
        holder.getRstext().setText("Rs. " + complaint.amount);
        // Builds two lines, the txn_ref_id label followed by txnNumber, a newline, then the
        // complaint_id label followed by complaintID. No separator is added, so any colon or space
        // must come from the string resources.
        holder.getIdtext().setText(context.getString(R.string.txn_ref_id)+ complaint.txnNumber+"\n" + context.getString(R.string.complaint_id) + complaint.complaintID);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_tracking, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds each of the seven row views once per holder so that binding does not repeat the
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private TextView status;
        private TextView mobile;
        private TextView name;
        private TextView rstext;
        private TextView idtext;
        private TextView cavalue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            idtext = itemView.findViewById(R.id.id_text);
            rstext = itemView.findViewById(R.id.rs_text);
            cavalue = itemView.findViewById(R.id.ca_value);
            mobile = itemView.findViewById(R.id.mobile);
            status = itemView.findViewById(R.id.status);
            date = itemView.findViewById(R.id.date);
            name = itemView.findViewById(R.id.name);
        }

        public TextView getDate() {
            return date;
        }

        public TextView getStatus() {
            return status;
        }

        public TextView getMobile() {
            return mobile;
        }

        public TextView getName() {
            return name;
        }

        public TextView getRstext() {
            return rstext;
        }

        public TextView getIdtext() {
            return idtext;
        }

        public TextView getCavalue() {
            return cavalue;
        }
    }
}
