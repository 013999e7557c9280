/*
 * Shows a single-choice list of WithdrawType entries, reusing the tenure row layout to display
 * each type and its bank account number. Each item's checked flag drives the radio image. Tapping
 * a row clears every flag, checks the tapped item, rebinds the list and then reports the item and
 * position through OnWithdrawTypeSelected. The list passed in is the adapter's state, so the
 * caller's objects carry the selection.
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
import com.melletra.pay1.noncore.dailydepoist.model.WithdrawType;

import java.util.ArrayList;

public class DailyDepositWithdrawTypeAdapter extends RecyclerView.Adapter<DailyDepositWithdrawTypeAdapter.ViewHolder> {
    private static final String TAG = "WithdrawTypeAdapter";
    private Context mContext;
    private ArrayList<WithdrawType> arrPlanList;
    private OnWithdrawTypeSelected onPlanSelected;

    public DailyDepositWithdrawTypeAdapter(Context context, ArrayList<WithdrawType> arrPlansList, OnWithdrawTypeSelected onPlanSelected) {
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
        WithdrawType details = arrPlanList.get(position);
        // The layout's txtDays and txtIntrestRate views hold the type and the bank number here, as
        // mapped in the ViewHolder.
        holder.txtType.setText(String.valueOf(details.getType()));
        holder.txtAccountNo.setText(String.valueOf(details.getBankNumber()));

        // Only the radio image differs between checked and unchecked rows; the row background is
        // gold_unchecked in both cases.
        if (details.isChecked()) {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        } else {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.rounded_button_oval));
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
        }
        // Clearing first and then checking leaves exactly one item checked. The callback runs
        // after the rebind is requested, so the host reads the updated flags. The position used is
        // the one captured at bind time.
        holder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetChecked(DailyDepositWithdrawTypeAdapter.this);
                ((WithdrawType) getArrPlanList(DailyDepositWithdrawTypeAdapter.this).get(position)).setChecked(true);
                notifyDataSetChanged();
                getOnPlanSelected(DailyDepositWithdrawTypeAdapter.this).withdrawTypeSelected((WithdrawType) getArrPlanList(DailyDepositWithdrawTypeAdapter.this).get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public DailyDepositWithdrawTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_tenure, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgRb;
        public TextView txtType, txtAccountNo;
        public RelativeLayout clTop;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imgRb = itemView.findViewById(R.id.imgRb);
            this.txtType = itemView.findViewById(R.id.txtDays);
            this.txtAccountNo = itemView.findViewById(R.id.txtIntrestRate);
            this.clTop = itemView.findViewById(R.id.clTop);
        }
    }

    /**
     * Returns the raw list, which is why the call sites cast to WithdrawType.
     */
    public static ArrayList getArrPlanList(DailyDepositWithdrawTypeAdapter adapter) {
        return adapter.arrPlanList;
    }

    public static OnWithdrawTypeSelected getOnPlanSelected(DailyDepositWithdrawTypeAdapter adapter) {
        return adapter.onPlanSelected;
    }

    public interface OnWithdrawTypeSelected {
        void withdrawTypeSelected(WithdrawType details, int pos);
    }

    private void clearChecked() {
        for (int i = 0; i < arrPlanList.size(); i++) {
            arrPlanList.get(i).setChecked(false);
        }
    }

    /**
     * Static wrapper the row listener uses to reach the private clearChecked.
     */
    public static void resetChecked(DailyDepositWithdrawTypeAdapter adapter) {
        adapter.clearChecked();
    }
}
