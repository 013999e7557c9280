/*
 * Shows the Indo-Nepal transaction history as indo_nepal_item_report_history rows: remitter name
 * and mobile, the rupee amount, the transaction id with a reformatted creation time, and a status
 * icon. The pay1 status code also decides whether the refund area and its button appear; pressing
 * the button hands that row's transaction to the OnRefund set through setRefund. Tapping elsewhere
 * on the row opens IndoNepalReportDetailActivity with the transaction as the "data" extra. The
 * context given to the constructor is used both to inflate rows and to start that activity.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IndoNepalTransaction;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalReportDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class IndoNepalReportAdapter extends RecyclerView.Adapter<IndoNepalReportAdapter.ViewHolder> {

    /**
     * Held by reference; the count and each row are read from it when rows are bound.
     */
    private List<IndoNepalTransaction> list;
    private Context context;
    /**
     * Optional; refund taps are ignored while it is null, and it is read at tap time, so it may be
     * set after rows are bound.
     */
    private OnRefund onRefund;
    View.OnClickListener onClickListener;

    public IndoNepalReportAdapter(List<IndoNepalTransaction> list, Context context, View.OnClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setRefund(OnRefund onRefund) {
        this.onRefund = onRefund;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Two formatters are built on every bind: format parses createdAt in a fixed pattern with
        // English month names, and sdfs re-renders the result in the device locale without the
        // year or seconds, so a time ending in 02:15:30 PM is shown as 02:15 PM.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfs = new SimpleDateFormat("dd MMM hh:mm a", Locale.getDefault());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH);

        IndoNepalTransaction transaction = list.get(position);

        // Name and mobile are written only when present; when null, the view keeps whatever it
        // already shows.
        if (transaction.getRemitterName() != null) {
            holder.getNameTextView().setText(Constant.changeStringCase(transaction.getRemitterName()));
        }
        // The amount is shown as returned by the entity after the rupee sign, with no number
        // formatting.
        holder.getAmountTextView().setText("₹" + transaction.getAmount());


        String date = transaction.getCreatedAt();
        if(transaction.getRemitterMobile() != null) {
            holder.getNumberTextView().setText("" + transaction.getRemitterMobile());
        }
        // On a parse failure the exception is only logged and the time line is not written for
        // this row.
        try {
            String newDateStr = sdfs.format(format.parse(date));
            holder.getTimeTextView().setText(context.getResources().getString(R.string.txn_id)+ ": " + transaction.getTxnId() + ", " + newDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // getPay1Status() is unboxed for these comparisons: status 3 shows the refund area with
        // its button, -1 shows the area without the button, and any other status hides the area.
        if (transaction.getPay1Status() == 3) {
            holder.getRefundLayout().setVisibility(View.VISIBLE);
            // a recycled holder may still have the button hidden from a pending row
            holder.getRefundButton().setVisibility(View.VISIBLE);
            // The lambda captures this row's transaction, so each rebind replaces it with the new
            // row's transaction.
            holder.getRefundButton().setOnClickListener(view -> {
                if (onRefund != null) {
                    onRefund.onSuccess(transaction);
                }
            });
        } else if(transaction.getPay1Status() == -1){
            holder.getRefundLayout().setVisibility(View.VISIBLE);
            holder.getRefundButton().setVisibility(View.GONE);
        } else {
            holder.getRefundLayout().setVisibility(View.GONE);
        }

        // The icon is chosen by the status's string form: 1 is success, 0 and 4 are failed, 3 is
        // eligible for refund, and -1, 2, 5 or any other value is pending. Visibility is set first
        // so that every bound row shows an icon.
        holder.getImageViewStatus().setVisibility(View.VISIBLE);
        if (transaction.getPay1Status().toString().equalsIgnoreCase("-1")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("0")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("1")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("2")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("3")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("4")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
        } else if (transaction.getPay1Status().toString().equalsIgnoreCase("5")) {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        } else {
            holder.getImageViewStatus().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
        }

        // Putting the transaction in the intent requires IndoNepalTransaction to be Parcelable or
        // Serializable.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, IndoNepalReportDetailActivity.class);
            intent.putExtra("data", transaction);
            context.startActivity(intent);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.indo_nepal_item_report_history, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imageViewStatus;
        private AppCompatButton refundButton;
        private LinearLayout refundLayout;
        private TextView nameTextView;
        private TextView numberTextView;
        private TextView timeTextView;
        private TextView amountTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageViewStatus = itemView.findViewById(R.id.imageViewStatus);
            refundLayout = itemView.findViewById(R.id.refundLayout);
            timeTextView = itemView.findViewById(R.id.timeTextView);
            numberTextView = itemView.findViewById(R.id.numberTextView);
            amountTextView = itemView.findViewById(R.id.amountTextView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            refundButton = itemView.findViewById(R.id.refundButton);
        }

        public TextView getAmountTextView() {
            return amountTextView;
        }

        public AppCompatImageView getImageViewStatus() {
            return imageViewStatus;
        }

        public TextView getNameTextView() {
            return nameTextView;
        }

        public TextView getNumberTextView() {
            return numberTextView;
        }

        public AppCompatButton getRefundButton() {
            return refundButton;
        }

        public LinearLayout getRefundLayout() {
            return refundLayout;
        }

        public TextView getTimeTextView() {
            return timeTextView;
        }
    }

    /**
     * Receives the transaction of the row whose refund button was pressed.
     */
    public interface OnRefund {
        void onSuccess(IndoNepalTransaction indoNepalTransaction);
    }
}
