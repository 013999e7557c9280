/*
 * For each service entry, renders a card with the service name, one child row for each sub-entry
 * in its "data" object, and totals across those rows. onBindViewHolder resets three running totals
 * and walks the keys of the entry's "data". For each key it adds "sale", "charges_comm" and
 * "txn_count" into the totals while inflating a child row, then writes the totals into the card. A
 * zero or positive charges_comm gets one background and a negative one another, and the minus sign
 * is stripped from the displayed text.
 */
package com.dranono.pay1.ui.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class EarningDetailsAdapter extends RecyclerView.Adapter<EarningDetailsAdapter.ViewHolder> {
    private List<JSONObject> earningList;
    private Context context;
    /**
     * Running totals that are fields but only matter within one onBindViewHolder call; every
     * holder shares them, so binds must not overlap.
     */
    private double total_sale = 0.0,total_charges = 0.0;
    /**
     * total_comm adds up "txn_count" values; count holds the key count passed in by
     * EarningDetailActivity, while getItemCount uses the list size.
     */
    private int total_comm = 0, count;

    public EarningDetailsAdapter(Context context, List<JSONObject> profileList, int count) {
        this.context = context;
        this.earningList = profileList;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_earning_report_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The reset is needed because the fields outlive a bind; without it, each card's totals
        // would include the previously bound card.
        total_sale = 0.0;
        total_charges = 0.0;
        total_comm = 0;
        try {
            final JSONObject object = earningList.get(position);
            object.toString();
            Iterator<String> iter = object.getJSONObject("data").keys();

            // One child row per entry; a failing entry is skipped
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    ViewHolder.getTxtService(holder).setText(object.getString("name"));
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null parent, so layout parameters on the child layout's root
                    // element are not applied when the row is added.
                    View rowView = inflater.inflate(R.layout.item_earning_report_details_child, null);
                    TextView txtName = (TextView) rowView.findViewById(R.id.txtName);
                    TextView txtTransaction = (TextView) rowView.findViewById(R.id.txtTransaction);
                    TextView txtAmount = (TextView) rowView.findViewById(R.id.txtAmount);
                    TextView txtComm = (TextView) rowView.findViewById(R.id.txtComm);
                    LinearLayout llParent = (LinearLayout) rowView.findViewById(R.id.llParent);

                    if(object.getJSONObject("data").getJSONObject(key).has("sale"))
                    {
                        // A missing "sale" adds nothing to total_sale, and the row shows "0".
                        total_sale+= object.getJSONObject("data").getJSONObject(key).getDouble("sale");
                    }
                    // "charges_comm" is read with no has() check; if it is missing, the catch
                    // skips this child, but any "sale" already added stays in total_sale.
                    total_charges+= object.getJSONObject("data").getJSONObject(key).getDouble("charges_comm");

                    if(object.getJSONObject("data").getJSONObject(key).has("txn_count"))
                    {
                        total_comm+= object.getJSONObject("data").getJSONObject(key).getInt("txn_count");
                    }

                    txtName.setText(object.getJSONObject("data").getJSONObject(key).getString("name"));
                    if(object.getJSONObject("data").getJSONObject(key).has("txn_count"))
                    {
                        txtTransaction.setText(object.getJSONObject("data").getJSONObject(key).getString("txn_count"));
                    }
                    else
                    {
                        txtTransaction.setText("0");
                    }

                    if(object.getJSONObject("data").getJSONObject(key).has("sale"))
                    {
                        txtAmount.setText(object.getJSONObject("data").getJSONObject(key).getString("sale"));
                    }
                    else
                    {
                        txtAmount.setText("0");
                    }

                    // "-12.5" is shown as "12.5"; the sign is carried only by the background
                    // chosen next.
                    txtComm.setText(object.getJSONObject("data").getJSONObject(key).getString("charges_comm").replace("-",""));

                    if(object.getJSONObject("data").getJSONObject(key).getDouble("charges_comm") >=0) {
                        llParent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_trivia_answer_correct));
                    }
                    else
                    {
                        llParent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_trivia_answer_incorrect));
                    }
                    // Added only after every field above succeeded, so an entry that throws leaves
                    // no partial row.
                    ViewHolder.getLlChild(holder).addView(rowView);
                } catch (Exception e) {
                }
            }
            // Example: children with sale 100.0 and 50.5, txn_count 3 and 2, and charges_comm -4.0
            // and 1.5 give "150.5", "5" and a charges total of -2.5, shown as "2.5" in red.
            ViewHolder.getTxtTotalAmount(holder).setText(total_sale+"");
            ViewHolder.getTxtTotalTransaction(holder).setText(total_comm+"");
            ViewHolder.getTxtTotalComm(holder).setText(String.valueOf(total_charges).replace("-", ""));
            // A zero total counts as non-negative and is shown in green.
            if(total_charges >= 0)
            {
                ViewHolder.getTxtTotalComm(holder).setTextColor(ContextCompat.getColor(context, R.color.pay1_green));
            }
            else
            {
                ViewHolder.getTxtTotalComm(holder).setTextColor(ContextCompat.getColor(context, R.color.pay1_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return earningList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtService, txtTotalTransaction, txtTotalAmount, txtTotalComm;
        private LinearLayout llChild;

        public ViewHolder(View itemView) {
            super(itemView);
            txtService = (TextView) itemView.findViewById(R.id.txtService);
            txtTotalTransaction = (TextView) itemView.findViewById(R.id.txtTotalTransaction);
            txtTotalAmount = (TextView) itemView.findViewById(R.id.txtTotalAmount);
            txtTotalComm = (TextView) itemView.findViewById(R.id.txtTotalComm);
            llChild = (LinearLayout) itemView.findViewById(R.id.llChild);
        }

        /**
         * Static accessors give onBindViewHolder a way to reach the holder's private views.
         */
        public static TextView getTxtService(ViewHolder viewHolder) {
            return viewHolder.txtService;
        }

        public static TextView getTxtTotalTransaction(ViewHolder viewHolder) {
            return viewHolder.txtTotalTransaction;
        }

        public static TextView getTxtTotalAmount(ViewHolder viewHolder) {
            return viewHolder.txtTotalAmount;
        }

        public static TextView getTxtTotalComm(ViewHolder viewHolder) {
            return viewHolder.txtTotalComm;
        }

        public static LinearLayout getLlChild(ViewHolder viewHolder) {
            return viewHolder.llChild;
        }
    }
}
