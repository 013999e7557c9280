/*
 * Shows insurance products as name-and-icon rows and reports a tapped row's model to an
 * ItemListener. Binding stores the model in the ViewHolder, and the holder's own click handler
 * forwards that stored model, so a tap always reports the item last bound to that row.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;

public class InsuranceMotorInsuranceRecyclerViewAdapter extends RecyclerView.Adapter<InsuranceMotorInsuranceRecyclerViewAdapter.ViewHolder>{

    /**
     * A raw list: every element must be an InsuranceProductModel, or the casts in onBindViewHolder
     * throw ClassCastException.
     */
    ArrayList mValues;
    Context mContext;
    protected ItemListener mListener;

    public InsuranceMotorInsuranceRecyclerViewAdapter(Context context, ArrayList values, ItemListener itemListener) {
        mValues = values;
        mContext = context;
        mListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public void onBindViewHolder(InsuranceMotorInsuranceRecyclerViewAdapter.ViewHolder holder, int position) {

        // Stores the bound model so that a later tap reports the item now at this position rather
        // than the one the view was first made for.
        holder.setData((InsuranceProductModel)mValues.get(position));

        InsuranceProductModel item = (InsuranceProductModel) mValues.get(position);
        holder.textView.setText(item.text);
        // drawable holds a drawable resource id, not a Drawable object.
        holder.imageView.setImageResource(item.drawable);
    }

    @Override
    public InsuranceMotorInsuranceRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.insurance_motor_insurance_item, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;
        InsuranceProductModel item;

        public ViewHolder(View v) {
            super(v);
            // The holder registers itself as the click listener once, when the view is created;
            // rebinding only changes the stored item.
            v.setOnClickListener(this);
            textView = v.findViewById(R.id.textViewProductName);
            imageView = v.findViewById(R.id.imageViewProductIcon);
        }

        public void setData(InsuranceProductModel item){
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // With a null listener, taps are ignored.
            if (mListener != null) {
                mListener.onItemClick(item);
            }
        }
    }

    public interface ItemListener{
        void onItemClick(InsuranceProductModel item);
    }
}
