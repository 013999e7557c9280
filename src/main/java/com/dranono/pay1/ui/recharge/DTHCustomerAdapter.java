/*
 * Shows label-value pairs, each a HashMap with "label" and "value" keys, as rows of a
 * RecyclerView. onCreateViewHolder inflates a row and keeps its two TextViews in a ViewHolder.
 * onBindViewHolder then copies the map at that position into those views.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;
import java.util.HashMap;

class DTHCustomerAdapter extends RecyclerView.Adapter<DTHCustomerAdapter.ViewHolder> {
    /**
     * Read live by getItemCount and onBindViewHolder; whoever changes it must notify the adapter.
     */
    ArrayList<HashMap<String, String>> hashMapArrayList;
    private LayoutInflater mInflater;

    public DTHCustomerAdapter(Context context, ArrayList<HashMap<String, String>> hashMapArrayList) {
        this.mInflater = LayoutInflater.from(context);
        this.hashMapArrayList = hashMapArrayList;
    }

    @Override
    public int getItemCount() {
        return hashMapArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A missing key gives null, which TextView shows as empty text.
        holder.labelTextView.setText(hashMapArrayList.get(position).get("label"));
        holder.valueTextView.setText(hashMapArrayList.get(position).get("value"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row's layout params apply
        // while RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.dth_user_info_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView valueTextView, labelTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            valueTextView = (TextView) itemView.findViewById(R.id.valueTextView);
            labelTextView = (TextView) itemView.findViewById(R.id.labelTextView);
        }
    }
}
