/*
 * Shows a list of RechargePlans, one row per plan, and passes the tapped plan to the
 * OnPlanSelectListener given to the constructor. onCreateViewHolder inflates item_plan, ViewHolder
 * finds its three text views once, and onBindViewHolder fills them and sets the row's click
 * handler.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.db.entity.RechargePlans;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

    private PlanAdapter.OnPlanSelectListener listener;

    /**
     * Stored as the caller's list reference. getItemCount and every bind read it directly, so
     * after changing the list the caller must notify the adapter.
     */
    private List<RechargePlans> objects;
    private Context context;

    public PlanAdapter(Context context, List<RechargePlans> objects, OnPlanSelectListener listener) {
        this.context = context;
        this.objects = objects;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onBindViewHolder(final PlanAdapter.ViewHolder holder, final int position) {

        final RechargePlans operator = objects.get(position);

        holder.validity.setText(operator.getPlanValidity());
        holder.details.setText(operator.getPlanDescription());
        // The amount gets an "Rs " prefix, so an amount of 199 shows as "Rs 199".
        holder.amount.setText("Rs " + operator.getPlanAmount());

        // The handler is set again on each bind, so a recycled row reports the plan it now shows.
        // The listener is called with no null check, so it must be non-null.
        holder.itemView.setOnClickListener(view -> {
            listener.onPlanSelect(operator);
        });

    }

    @Override
    public PlanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan, parent, false);

        return new PlanAdapter.ViewHolder(view);
    }

    public interface OnPlanSelectListener {
        void onPlanSelect(RechargePlans plan);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView validity;
        private TextView details;
        private TextView amount;

        public ViewHolder(View itemView) {
            super(itemView);
            validity = itemView.findViewById(R.id.validity);
            details = itemView.findViewById(R.id.details);
            amount = itemView.findViewById(R.id.amount);
        }

    }
}
