/*
 * Renders each AlertModel as an inbox-style row from layout_notifications_inbox with a title, the
 * content and a date string. The view holder looks up its views once when the row is created, and
 * onBindViewHolder fills them for the item at a position, skipping any field that is null.
 */
package com.dranono.pay1.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;

import java.util.ArrayList;

public class AlertsDetailedListAdapter extends RecyclerView.Adapter<AlertsDetailedListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored as the caller's list without copying; item count and binding both read it directly.
     */
    private ArrayList<AlertModel> alertModels;

    public AlertsDetailedListAdapter(Context context, ArrayList<AlertModel> alertsData) {
        mContext = context;
        alertModels = alertsData;
    }

    @Override
    public int getItemCount() {
        return alertModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        AlertModel model = alertModels.get(i);

        if (model.getName() != null)
            viewHolder.txtTitle.setText(model.getName());

        if (model.getContent() != null)
            viewHolder.txtContent.setText(model.getContent());

        // The raw current_time text goes through TokenConstants.getDateInDDMMM; formatting with %s
        // turns a null result into the text "null" instead of throwing.
        if (model.getCurrentTime() != null)
            viewHolder.txtDateTime.setText(String.format("%s", TokenConstants.getDateInDDMMM(model.getCurrentTime())));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_notifications_inbox, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView txtContent;
        TextView txtDateTime;
        RelativeLayout llContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtContent = itemView.findViewById(R.id.txtContent);
            txtDateTime = itemView.findViewById(R.id.txtDateTime);
            llContent = itemView.findViewById(R.id.llContent);

        }
    }
}
