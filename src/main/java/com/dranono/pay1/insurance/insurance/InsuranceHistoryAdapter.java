/*
 * Binds a list of insurance history entries to rows showing the start date, vendor with product,
 * and sum insured, and stripes the rows by position. A listener set through setListener receives
 * the entry behind a tapped row; without one, taps do nothing. The constructor keeps a reference
 * to the caller's list rather than a copy, so changes to that list show once the caller notifies
 * the adapter.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistory;

import java.util.List;

public class InsuranceHistoryAdapter extends RecyclerView.Adapter<InsuranceHistoryAdapter.ViewHolder> {

    private Context context;
    private List<InsuranceHistory> histories;
    private OnInsuranceSelectListener listener;

    public InsuranceHistoryAdapter(Context context, List<InsuranceHistory> stockList) {
        this.context = context;
        this.histories = stockList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InsuranceHistoryAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_item_insurance_history,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Even positions get the gray table color and odd ones white, so rows 0, 1 and 2 come out
        // gray, white and gray; both branches set a color because a recycled view keeps its old
        // background.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        InsuranceHistory history = histories.get(position);

        holder.date.setText(history.getStartDate());
        // Vendor and product share one cell, on two lines.
        holder.policy.setText(history.getVendor() + "\n" + history.getProduct());
        // The sum insured is turned into a string by concatenation before it fills the
        // rupee-amount format string.
        holder.amount.setText(context.getString(R.string.rupees_amount, history.getSumInsured() + ""));

        // The listener is read when the row is tapped, so one set after binding still receives
        // taps.
        holder.itemView.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onInsuranceSelected(history);
            }
        });

    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public void setListener(OnInsuranceSelectListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView date;
        public TextView policy;
        public TextView amount;

        public ViewHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.date);
            policy = (TextView) view.findViewById(R.id.policy);
            amount = (TextView) view.findViewById(R.id.amount);
        }
    }

    /**
     * Callback for a tapped history row, receiving that row's entry.
     */
    public interface OnInsuranceSelectListener {
        public void onInsuranceSelected(InsuranceHistory history);
    }

}
