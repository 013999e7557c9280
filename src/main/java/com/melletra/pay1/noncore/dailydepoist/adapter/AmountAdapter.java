/*
 * Lists plan options as rows in which at most one row is checked, tracked by each PlanDetails'
 * checked flag. onBindViewHolder shows the plan name, hides the interest text and picks the radio
 * image from the flag. Tapping a row clears every flag, checks that row, rebinds the whole list
 * and reports the plan and its position to the OnAmountSelected listener.
 */
package com.melletra.pay1.noncore.dailydepoist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.PlanDetails;

import java.util.ArrayList;

public class AmountAdapter  extends RecyclerView.Adapter<AmountAdapter.ViewHolder> {

    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    private ArrayList<PlanDetails> arrPlanList;
    private OnAmountSelected onAmountSelected;

    /**
     * Selection callback. Its second argument receives the adapter position, not a separate type
     * code.
     */
    public interface OnAmountSelected {

        void AmountSelected(PlanDetails planDetails, int type);

    }

    public AmountAdapter(Context context, ArrayList<PlanDetails> arrPlansList, OnAmountSelected amountSelected) {
        this.mContext = context;
        this.arrPlanList = arrPlansList;
        this.onAmountSelected = amountSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context, so later drawable lookups
        // in onBindViewHolder use the hosting view's context.
        mContext = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.layout_choose_tenure, parent, false);

        // Return a new holder instance
        AmountAdapter.ViewHolder viewHolder = new AmountAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    /**
     * Resets every item's flag, so after a tap only the tapped row stays checked.
     */
    private void clearChecked() {
        for (int i = 0; i < arrPlanList.size(); i++) {
            arrPlanList.get(i).setChecked(false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PlanDetails planDetails = arrPlanList.get(position);
        holder.txtDays.setText(planDetails.getName());

        holder.txtIntrestRate.setVisibility(View.GONE);

        // A checked item gets the filled radio drawable; an unchecked one gets the oval outline.
        if (planDetails.isChecked()){
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        } else {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.rounded_button_oval));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        }

        // The position is captured at bind time. notifyDataSetChanged rebinds every row, which
        // refreshes the radio images and recreates the listeners with fresh positions, and the
        // listener is notified only after the flags are updated.
        holder.clTop.setOnClickListener(view -> {
            clearChecked();

            arrPlanList.get(position).setChecked(true);
            notifyDataSetChanged();
            onAmountSelected.AmountSelected(arrPlanList.get(position), position);

        });

    }

    @Override
    public int getItemCount() {

        return arrPlanList.size();
    }

    /**
     * Caches the row views from layout_choose_tenure so binding doesn't repeat the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgRb;
        public TextView txtDays, txtIntrestRate;
        public RelativeLayout clTop;

        public ViewHolder(View itemView) {
            super(itemView);

            imgRb = (ImageView) itemView.findViewById(R.id.imgRb);
            txtDays = (TextView) itemView.findViewById(R.id.txtDays);
            txtIntrestRate = (TextView) itemView.findViewById(R.id.txtIntrestRate);
            clTop = (RelativeLayout) itemView.findViewById(R.id.clTop);

        }
    }
}
