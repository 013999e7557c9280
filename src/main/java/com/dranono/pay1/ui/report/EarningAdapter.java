/*
 * Binds a list of earning JSON objects to rows that show a date and three amounts. A tap opens
 * EarningDetailActivity with the row's full JSON passed as a string extra. Each row reads "date"
 * from the item and "total_sale", "total_charges" and "total_comm" from its nested "data" object.
 * Values that are present are formatted to two decimals, and missing ones show a zero. The list is
 * held by reference, so changes the owner makes appear after the adapter is notified.
 */
package com.dranono.pay1.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.json.JSONObject;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.ViewHolder> {
    /**
     * The caller's list object, not a copy; getItemCount and every bind read it directly.
     */
    private List<JSONObject> earningList;
    private Context context;

    public EarningAdapter(Context context, List<JSONObject> profileList) {
        this.context = context;
        this.earningList = profileList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_earnings, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            ViewHolder.getDate(holder).setText(earningList.get(position).getString("date"));
            // A value such as " 1234.5 " is trimmed, parsed to 1234.5 and shown as "1234.50"; a
            // non-numeric string throws, and the outer catch then skips the remaining fields and
            // the click listener for this bind.
            NumberFormat formatter = new DecimalFormat("0.00");
            if (earningList.get(position).getJSONObject("data").has("total_sale")) {
                ViewHolder.getSale(holder).setText("\u20B9 " + formatter.format(Double.parseDouble(earningList.get(position).getJSONObject("data").getString("total_sale").trim())));
            } else {
                // A missing key shows a bare zero with no decimal places, unlike values that are
                // present.
                ViewHolder.getSale(holder).setText("\u20B9 0");
            }
            if (earningList.get(position).getJSONObject("data").has("total_charges")) {
                ViewHolder.getCharges(holder).setText("\u20B9 " + formatter.format(Double.parseDouble(earningList.get(position).getJSONObject("data").getString("total_charges").trim())));
            } else {
                ViewHolder.getCharges(holder).setText("\u20B9 0");
            }
            if (earningList.get(position).getJSONObject("data").has("total_comm")) {
                ViewHolder.getCommission(holder).setText("\u20B9 " + formatter.format(Double.parseDouble(earningList.get(position).getJSONObject("data").getString("total_comm").trim())));
            } else {
                ViewHolder.getCommission(holder).setText("\u20B9 0");
            }
            // The listener captures the bound position and serialises that item only when the row
            // is tapped.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent i = new Intent(context, EarningDetailActivity.class);
                    // EarningDetailActivity reads this extra under the same "details" key and
                    // parses the string back into JSON.
                    i.putExtra("details", earningList.get(position).toString());
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return earningList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        private TextView sale;
        private TextView charges;
        private TextView commission;

        public ViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            sale = (TextView) itemView.findViewById(R.id.sale);
            charges = (TextView) itemView.findViewById(R.id.charges);
            commission = (TextView) itemView.findViewById(R.id.commission);
        }

        /**
         * Static accessors give code outside the holder, here onBindViewHolder, a way to reach its
         * private views.
         */
        public static TextView getDate(ViewHolder viewHolder) {
            return viewHolder.date;
        }

        public static TextView getSale(ViewHolder viewHolder) {
            return viewHolder.sale;
        }

        public static TextView getCharges(ViewHolder viewHolder) {
            return viewHolder.charges;
        }

        public static TextView getCommission(ViewHolder viewHolder) {
            return viewHolder.commission;
        }
    }
}
