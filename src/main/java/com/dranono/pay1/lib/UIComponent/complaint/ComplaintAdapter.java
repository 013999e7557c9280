/*
 * Binds each complaint to a row that shows its product, service, raised date, amount, mobile
 * number, transaction status and colour-coded complaint status, with a badge counting its
 * comments. filterList swaps the shown list while allComplaints stays as built. A row's comment
 * text is found by the complaint's index in allComplaints, so filtering never changes which
 * comment list a complaint gets. A click opens ComplaintsDetailsActivity with the complaint and
 * that comment text as extras.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.RowComplaintBinding;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists raised complaints; a tap opens the complaint's details with its comment trail. The comment
 * lists, when given, run parallel to the complaints: one JSON array text per complaint.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder> {

    /**
     * The complaints the comment lists belong to; the rows shown may be a part of them.
     */
    private final List<ComplaintData> allComplaints;
    /**
     * The list currently shown. filterList replaces it, and it may be null, which getItemCount
     * treats as empty.
     */
    private List<ComplaintData> complaints;
    private final Context mContext;
    /**
     * May be null, as ComplaintAdapterNew passes it. Every lookup then yields no comments.
     */
    private final List<String> commentLists;

    public ComplaintAdapter(List<ComplaintData> complaints, Context mContext, List<String> commentLists) {
        this.allComplaints = complaints;
        this.complaints = complaints;
        this.mContext = mContext;
        this.commentLists = commentLists;
    }

    /**
     * Shows only the given complaints, e.g. the ones a search matched.
     */
    public void filterList(List<ComplaintData> filtered) {
        // The given list is held, not copied, so later changes to it appear after the next notify.
        this.complaints = filtered;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowComplaintBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComplaintData complaint = complaints.get(position);
        RowComplaintBinding row = holder.binding;
        // The service product name is used when it is non-empty; otherwise the product name is
        // used.
        String productName = complaint.getServiceProductName() != null && !complaint.getServiceProductName().isEmpty()
                ? complaint.getServiceProductName() : complaint.getmProductName();
        row.title.setText(productName);
        row.txtProduct.setText(complaint.getServiceName());
        row.txtDay.setText(complaint.getRaisedDate());
        row.txtProblem.setText(complaint.getProblem());
        row.txtAmount.setText("₹ " + complaint.getAmount());
        row.txtMobileNumberValue.setText(complaint.getMobileNumber());
        row.txtStatus.setText(complaint.getTxnStatus());

        String status = complaint.getComplaintStatus() == null ? "" : complaint.getComplaintStatus();
        row.txtComplaintStatus.setText(status);
        // "Pending" in any letter case gets the pending colour, and "Success", "Successful" or
        // "Resolved" get colorSuccess. Anything else, including a missing status, gets pay1Red.
        int color = status.equalsIgnoreCase("Pending") ? R.color.colorPendingComplaint
                : status.equalsIgnoreCase("Success") || status.equalsIgnoreCase("Successful") || status.equalsIgnoreCase("Resolved")
                ? R.color.colorSuccess : R.color.pay1Red;
        row.txtComplaintStatus.setTextColor(ContextCompat.getColor(mContext, color));
        // Only a transaction status of Success or Successful gets the success icon. Any other
        // value, or null, shows the failed icon.
        row.imageViewTxnStatus.setImageResource("Success".equalsIgnoreCase(complaint.getTxnStatus())
                || "Successful".equalsIgnoreCase(complaint.getTxnStatus()) ? R.drawable.ic_success : R.drawable.ic_failed);
        if (complaint.getIcon() != null) {
            // error() falls back to the insurance drawable when the icon image fails to load.
            Glide.with(row.imgLogo).load(complaint.getIcon().getIconImage()).error(R.drawable.pay1_icon_insurance).into(row.imgLogo);
        }

        int comments = commentCount(complaint);
        row.txtCount.setText(String.valueOf(comments));
        row.txtCount.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);

        row.getRoot().setOnClickListener(v -> {
            // Read at click time, so the complaint matches the row's current position rather than
            // the position it was bound at.
            ComplaintData current = complaints.get(holder.getAdapterPosition());
            Intent intent = new Intent(mContext, ComplaintsDetailsActivity.class);
            intent.putExtra("complaintData", current);
            intent.putExtra("comment_list", commentList(current));
            mContext.startActivity(intent);
        });
    }

    private String commentList(ComplaintData complaint) {
        // indexOf compares with ComplaintData.equals. A complaint that is not in allComplaints, or
        // whose index is beyond the comment lists' length, gets null.
        int position = allComplaints.indexOf(complaint);
        return commentLists != null && position >= 0 && position < commentLists.size() ? commentLists.get(position) : null;
    }

    private int commentCount(ComplaintData complaint) {
        String comments = commentList(complaint);
        if (comments == null || comments.isEmpty()) {
            return 0;
        }
        try {
            // The count is the array's length. Null, empty or unparseable text counts as 0, which
            // hides the badge.
            return new JSONArray(comments).length();
        } catch (JSONException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return complaints == null ? 0 : complaints.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowComplaintBinding binding;

        ViewHolder(RowComplaintBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
