/*
 * Shows a single-choice list of PlanDetails tenures, each row giving the tenure in days and the
 * lender interest rate. Each plan's checked flag drives the radio image. Tapping a row clears all
 * flags, checks the tapped plan, rebinds every row and then reports the plan and position through
 * OnPlanSelected. Selection lives in the caller's list objects, not in the adapter.
 */
package com.melletra.pay1.noncore.dailydepoist.adapter;

import android.content.Context;
import android.text.Html;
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

public class TenureAdapter extends RecyclerView.Adapter<TenureAdapter.ViewHolder> {

    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    private ArrayList<PlanDetails> arrPlanList;
    private OnPlanSelected onPlanSelected;

    public TenureAdapter(Context context, ArrayList<PlanDetails> arrPlansList, OnPlanSelected onPlanSelected) {
        this.mContext = context;
        this.arrPlanList = arrPlansList;
        this.onPlanSelected = onPlanSelected;
    }


    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlanDetails details = arrPlanList.get(position);
        // For example, a tenure of 30 yields "30 Days". The concatenation already produces a
        // String, so String.valueOf passes it through unchanged.
        holder.txtDays.setText(String.valueOf(details.getTenure_in_days() + " Days"));
        // The lender interest is wrapped in bold HTML with a "%p.a" suffix and parsed by
        // Html.fromHtml before being appended after the str_interest text and " :".
        holder.txtIntrestRate.setText(mContext.getString(R.string.str_interest) + " :" + Html.fromHtml("<b>" + String.valueOf(details.getLender_interest()) + "%p.a </b>"));
        if (details.isChecked()) {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        } else {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.rounded_button_oval));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        }
        // Clears every plan, checks only the tapped one, requests a full rebind and then notifies
        // the host, so the callback sees exactly one checked plan. The position is the one
        // captured when the row was bound.
        holder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetChecked(TenureAdapter.this);
                ((PlanDetails) getArrPlanList(TenureAdapter.this).get(position)).setChecked(true);
                notifyDataSetChanged();
                getOnPlanSelected(TenureAdapter.this).planSelected((PlanDetails) getArrPlanList(TenureAdapter.this).get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public TenureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        // Rows use layout_choose_tenure, the same layout DailyDepositWithdrawTypeAdapter inflates,
        // so the view IDs must match in both adapters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_tenure, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgRb;
        public TextView txtDays, txtIntrestRate;
        public RelativeLayout clTop;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imgRb = itemView.findViewById(R.id.imgRb);
            this.txtDays = itemView.findViewById(R.id.txtDays);
            this.txtIntrestRate = itemView.findViewById(R.id.txtIntrestRate);
            this.clTop = itemView.findViewById(R.id.clTop);
        }
    }

    public static ArrayList getArrPlanList(TenureAdapter adapter) {
        return adapter.arrPlanList;
    }

    public static OnPlanSelected getOnPlanSelected(TenureAdapter adapter) {
        return adapter.onPlanSelected;
    }

    public interface OnPlanSelected {
        void planSelected(PlanDetails details, int pos);
    }

    /**
     * Unchecks every plan; an empty list leaves nothing to clear.
     */
    private void clearChecked() {
        for (int i = 0; i < arrPlanList.size(); i++) {
            arrPlanList.get(i).setChecked(false);
        }
    }

    /**
     * Static wrapper the row listener uses to reach the private clearChecked.
     */
    public static void resetChecked(TenureAdapter adapter) {
        adapter.clearChecked();
    }
}
