/*
 * Shows a list of ProductDetails as tappable tenure tiles in a RecyclerView, styling each tile
 * from the item's checked and enabled flags. A tap clears the checked flag on every item, checks
 * the tapped one, redraws all rows and then reports the item and its position to the
 * OnPlanSelected callback. The adapter keeps the caller's list by reference, so the checked flags
 * it sets are visible to whoever supplied the list.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.model.ProductDetails;

import java.util.ArrayList;

public class TenureAdapterNew extends RecyclerView.Adapter<TenureAdapterNew.ViewHolder> {
    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    private ArrayList<ProductDetails> arrPlanList;
    private OnPlanSelected onPlanSelected;
    /**
     * Called after the flags have been updated and the redraw requested, so the receiver sees the
     * tapped item already marked as checked.
     */
    public interface OnPlanSelected{
        void planSelected(ProductDetails  planDetails,int position);
    }

    public TenureAdapterNew(Context mContext, ArrayList<ProductDetails> arrPlansList, OnPlanSelected onPlanSelected) {
        this.mContext = mContext;
        this.arrPlanList = arrPlansList;
        this.onPlanSelected=onPlanSelected;
    }

    /**
     * Resets the checked flag on every item so that at most one item is checked after a tap; an
     * empty list simply leaves nothing to reset.
     */
    private void clearChecked(){
        for(int i=0;i<arrPlanList.size();i++){
            arrPlanList.get(i).setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProductDetails planDetails = arrPlanList.get(position);
        // Builds the label from the tenure count, for example a tenure of 30 becomes "30 Days".
        holder.txtDays.setText(String.valueOf(planDetails.getTenure_in_days()) +" Days");
        holder.txtDays.setEnabled(planDetails.isEnabled());
        // A disabled container does not deliver taps to the click listener set below, so disabled
        // tenures cannot be selected.
        holder.clTop.setEnabled(planDetails.isEnabled());
        // Both branches set the background and the text colour because recycled holders would
        // otherwise keep the previous row's styling.
        if(planDetails.isChecked()){
            holder.clTop.setBackgroundResource(R.drawable.bg_tenure_selected_blue);
            holder.txtDays.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
        }else{
            holder.clTop.setBackgroundResource(R.drawable.gold_unchecked);
            holder.txtDays.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
        }

        holder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: clear every flag, mark the tapped item, rebind all rows so
                // the old highlight is removed, then notify the caller with the updated item.
                clearChecked();
                arrPlanList.get(position).setChecked(true);
                notifyDataSetChanged();
                onPlanSelected.planSelected(arrPlanList.get(position),position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's; onBindViewHolder uses this context
        // to resolve colours.
        mContext = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        return new ViewHolder(layoutInflater.inflate(R.layout.item_chose_tenure, parent, false));
    }

    /**
     * Holds the views of one item_chose_tenure row; clTop is the container that takes the
     * background, enabled state and click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgRb;
        public TextView txtDays,txtIntrestRate;
        public RelativeLayout clTop;
        public ViewHolder(View v) {
            super(v);
            imgRb=(ImageView)v.findViewById(R.id.imgRb);
            txtDays=(TextView)v.findViewById(R.id.txtDays);
            txtIntrestRate=(TextView)v.findViewById(R.id.txtIntrestRate);
            clTop=(RelativeLayout)v.findViewById(R.id.clTop);
        }
    }

}
