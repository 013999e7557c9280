/*
 * Binds commission rows into a striped table, each row showing a sales figure and its percentage.
 * The adapter reads the list passed to its constructor directly. Item count and rows follow
 * whatever the owner puts in that list, provided the owner calls notifyDataSetChanged afterwards.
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
import com.dranono.pay1.insurance.insurance.entity.Commission;

import java.util.List;

public class InsuranceCommissionInsuranceAdapter extends RecyclerView.Adapter<InsuranceCommissionInsuranceAdapter.ViewHolder> {

    private Context context;
    private List<Commission> commissions;

    public InsuranceCommissionInsuranceAdapter(Context context, List<Commission> commissions) {
        this.context = context;
        this.commissions = commissions;
    }

    @Override
    public int getItemCount() {
        return commissions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Even positions get gray and odd ones white. Both branches set a colour because recycled
        // row views keep the background of their previous position.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.sales.setText(commissions.get(position).getSales());
        // Appends a percent sign to the raw value, so a percentage of 5 shows as "5%".
        holder.commission.setText(commissions.get(position).getPercentage() + "%");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_item_commission_insurance, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView sales;
        public TextView commission;

        public ViewHolder(View itemView) {
            super(itemView);
            sales = itemView.findViewById(R.id.sales);
            commission = itemView.findViewById(R.id.commission);
        }
    }
}
