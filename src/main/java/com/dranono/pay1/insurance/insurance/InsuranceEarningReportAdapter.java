/*
 * Binds earning report rows into a striped table showing the transaction date, the amount earned
 * formatted as rupees, and the number of policies sold. Like the commission adapter, it reads the
 * caller's list directly, so the owner must notify it after changing that list.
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
import com.dranono.pay1.insurance.insurance.entity.Earning;

import java.util.List;

public class InsuranceEarningReportAdapter extends RecyclerView.Adapter<InsuranceEarningReportAdapter.ViewHolder> {

    private List<Earning> earnings;
    private Context context;

    public InsuranceEarningReportAdapter(Context context, List<Earning> earnings) {
        this.earnings = earnings;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return earnings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Alternates gray and white by position parity, setting the colour in both branches so
        // recycled rows never keep a stale stripe.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.date.setText(earnings.get(position).getTransactionDate());
        // The earnings value is passed as the format argument of the rupees_amount string resource
        // rather than shown raw.
        holder.earning.setText(context.getString(R.string.rupees_amount, earnings.get(position).getEarnings()));
        // Set on every bind, so every earning cell gets the primary colour.
        holder.earning.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.policySold.setText(earnings.get(position).getPolicies());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_item_earning_report, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView earning;
        public TextView date;
        public TextView policySold;

        public ViewHolder(View itemView) {
            super(itemView);
            earning = itemView.findViewById(R.id.earning);
            date = itemView.findViewById(R.id.date);
            policySold = itemView.findViewById(R.id.policy_sold);
        }
    }
}
