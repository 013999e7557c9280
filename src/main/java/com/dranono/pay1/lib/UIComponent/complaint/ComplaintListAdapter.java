/*
 * RecyclerView adapter that binds each ComplaintData into a row_complaint row: date, complaint
 * status with a colour, problem, product, amount, and an icon for the transaction status. When
 * created with firstFive it shows at most five items, otherwise all of them. A tap on a row passes
 * that row's position to the OnComplaintClickListener given to the constructor.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.List;

public class ComplaintListAdapter extends RecyclerView.Adapter<ComplaintListAdapter.ViewHolder> {

    private Context mContext;
    private OnComplaintClickListener onTransactionClickListener;
    private List<ComplaintData> objects;
    /**
     * When true, getItemCount never reports more than five rows, whatever the list size.
     */
    boolean firstFive;

    /**
     * The list is kept by reference, so changes made by the caller show only after the adapter is
     * notified.
     */
    public ComplaintListAdapter(Context mContext, List<ComplaintData> objects, OnComplaintClickListener onTransactionClickListener, boolean firstFive) {
        this.mContext = mContext;
        this.objects = objects;
        this.onTransactionClickListener = onTransactionClickListener;
        this.firstFive = firstFive;
    }

    @Override
    public int getItemCount() {
        if (firstFive) {
            // With firstFive, 8 items give 5 rows and 3 items give 3.
            return (objects.size() > 5 ? 5 : objects.size());
        } else {
            return objects.size();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_complaint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The "" + prefix turns a null field into the text "null" instead of throwing.
        holder.txtDay.setText("" + objects.get(position).getRaisedDate());

        holder.txtComplaintStatus.setText("" + objects.get(position).getComplaintStatus());
        // The case-insensitive match colours "Pending" and "Success" with their own colours.
        // Anything else, including "Resolved", is shown in red.
        if (objects.get(position).getComplaintStatus().equalsIgnoreCase("Pending")) {
            holder.txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.colorPendingComplaint));
        } else if (objects.get(position).getComplaintStatus().equalsIgnoreCase("Success")) {
            holder.txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.colorSuccess));
        } else {
            holder.txtComplaintStatus.setTextColor(mContext.getResources().getColor(R.color.pay1Red));
        }

        holder.txtProblem.setText("" + objects.get(position).getProblem());
        holder.txtProduct.setText("" + objects.get(position).getServiceName());
        holder.txtAmount.setText("₹ " + objects.get(position).getAmount());

        // Only a transaction status of "Success", in any case, gets the success icon; any other
        // status gets the failed icon.
        if (objects.get(position).getTxnStatus().equalsIgnoreCase("Success")) {
            holder.imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_success));
        } else {
            holder.imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_failed));
        }


        // The listener receives the position that was captured when this row was bound.
        holder.llItemView.setOnClickListener(view -> {
            onTransactionClickListener.onItemClick(position);
        });
    }

    /**
     * Views are looked up once per created row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemView;
        private TextView txtDay;
        private TextView txtComplaintStatus;
        private TextView txtProblem;
        private ImageView imageViewTxnStatus;
        private TextView txtProduct;
        private TextView txtAmount;

        public ViewHolder(View convertView) {
            super(convertView);

            llItemView = (LinearLayout) convertView.findViewById(R.id.llItemView);
            txtDay = (TextView) convertView.findViewById(R.id.txtDay);
            txtComplaintStatus = (TextView) convertView.findViewById(R.id.txtComplaintStatus);
            txtProblem = (TextView) convertView.findViewById(R.id.txtProblem);
            imageViewTxnStatus = (ImageView) convertView.findViewById(R.id.imageViewTxnStatus);
            txtProduct = (TextView) convertView.findViewById(R.id.txtProduct);
            txtAmount = (TextView) convertView.findViewById(R.id.txtAmount);
        }
    }

    public interface OnComplaintClickListener {

        void onItemClick(int position);
    }
}
