/*
 * Binds a list of AlertModel items to RecyclerView rows built from layout_alerts and shows only
 * each alert's content text. onCreateViewHolder inflates a row and caches its TextView in
 * AlertViewHolder, and onBindViewHolder fills that TextView for the item at a position.
 */
package com.dranono.pay1.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;

public class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.AlertViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored by reference, not copied, so getItemCount and binding see any
     * later changes the caller makes to it.
     */
    private ArrayList<AlertModel> alertModels;

    public AlertsAdapter(Context context, ArrayList<AlertModel> alertsData) {
        mContext = context;
        alertModels = alertsData;
    }

    @Override
    public int getItemCount() {
        return alertModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AlertViewHolder alertViewHolder, int i) {

        AlertModel model = alertModels.get(i);

        alertViewHolder.txtData.setText(model.getContent());
    }

    @NonNull
    @Override
    public AlertViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_alerts, viewGroup, false);
        return new AlertViewHolder(view);
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {

        TextView txtData;

        public AlertViewHolder(@NonNull View itemView) {
            super(itemView);

            txtData = itemView.findViewById(R.id.txtData);

        }
    }
}
