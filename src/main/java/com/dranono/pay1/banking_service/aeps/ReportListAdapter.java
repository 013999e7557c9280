/*
 * Binds a list of ReportDetails to item_report rows that show date, sales and difference, and
 * opens ReportDetailsActivity for the tapped row. The list reference passed to the constructor is
 * kept as it is, so its owner (ReportPaymentListFragment) refills it and calls
 * notifyDataSetChanged. The type given at construction colours the difference column and travels
 * with the tapped entry into the detail screen.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ReportDetails;

import java.util.ArrayList;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {
    private ArrayList<ReportDetails> reportList;
    private Context context;
    private int type;

    public ReportListAdapter(Context context, ArrayList<ReportDetails> reportDetails, int type) {
        this.context = context;
        this.reportList = reportDetails;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder dialog, int position) {
        ReportDetails item = reportList.get(position);
        dialog.date.setText(item.getDate());
        dialog.sales.setText("₹ "+item.getSales());
        dialog.diff.setText("₹ "+item.getDifference());

        // The listener captures this row's item, so a recycled view is pointed at its new entry
        // each time it is bound.
        dialog.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ReportDetailsActivity.class);
            // The entry is sent as a parcel under "data" together with "type", the two extras that
            // ReportDetailsActivity reads.
            intent.putExtra("data", item);
            intent.putExtra("type", type);
            context.startActivity(intent);
        });

        // Even and odd positions get two different backgrounds, which gives striped rows. Both
        // branches set a colour, so a recycled view never keeps the colour from its previous
        // position.
        if(position%2 == 0)
            dialog.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        else
            dialog.itemView.setBackgroundColor(Color.parseColor("#F2F2F2"));

        // Type 1 (payments) uses the primary colour for the difference; every other type,
        // including -1, uses the green.
        if(type == 1)
            dialog.diff.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            dialog.diff.setTextColor(context.getResources().getColor(R.color.pay1_green));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View mainGroup = mInflater.inflate(R.layout.item_report, viewGroup, false);
        ViewHolder listHolder = new ViewHolder(mainGroup);
        return listHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date, sales, diff;

        public ViewHolder(final View dialog) {
            super(dialog);
            date = (TextView) dialog.findViewById(R.id.date);
            sales = (TextView) dialog.findViewById(R.id.sales);
            diff = (TextView) dialog.findViewById(R.id.difference);
        }
    }
}
