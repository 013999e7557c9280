/*
 * Binds InsuranceHistory rows to a striped list item showing transaction date, policy id and sum
 * insured. The list is the caller's own instance, so the owning screen changes it and calls
 * notifyDataSetChanged to refresh rows.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistory;

import java.util.List;

public class InsuranceTxnHistoryInsuranceAdapter extends RecyclerView.Adapter<InsuranceTxnHistoryInsuranceAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its current size on each call.
     */
    private List<InsuranceHistory> histories;
    private Context context;

    public InsuranceTxnHistoryInsuranceAdapter(Context context, List<InsuranceHistory> commissions) {

        this.histories = commissions;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get the gray table color and odd ones white, so rows 0, 2, 4 are gray;
        // both branches set a color because a recycled view keeps its last one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(
                    context.getResources().getColor(R.color.colorTableGray));
        } else {
            holder.itemView
                    .setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.date.setText(histories.get(position).getTransactionDate());
        holder.policy.setText(histories.get(position).getPolicyId() + "");
        // The integer sum insured becomes text and is passed as the format argument of
        // rupees_amount, e.g. 50000 fills the template as "50000".
        holder.amount.setText(context.getString(R.string.rupees_amount, histories.get(position).getSumInsured() + "" ));
        holder.amount.setGravity(Gravity.RIGHT);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_item_txn_insurance, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView date, policy, amount;
        public ViewHolder(View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            policy = itemView.findViewById(R.id.policy);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
