/*
 * Binds an amortization schedule, given as a JSONArray of row objects, to a RecyclerView. Each row
 * is inflated from loan_item_amortization and filled with its serial number, EMI, interest,
 * principal and balance text, on alternating gray and white backgrounds.
 */
package com.dranono.pay1.ui.loan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import org.json.JSONArray;
import org.json.JSONException;

public class AmortizationTableAdapter extends RecyclerView.Adapter<AmortizationTableAdapter.ViewHolder> {
    /**
     * Schedule rows; each element must be an object with serial_number, emi, interest, principal
     * and balance keys. The constructor keeps the caller's array itself, so changes to it show
     * only after a notify call.
     */
    private JSONArray mDataset;
    private Context context;

    public AmortizationTableAdapter(Context mContext,JSONArray myDataset) {
        mDataset = myDataset;
        context = mContext;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public AmortizationTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                  int viewType) {
        // create a new view
        View v = LayoutInflater.from(context)
                .inflate(R.layout.loan_item_amortization, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        try {
            // Both branches set a color because views are recycled: position 0 gets
            // colorTableGray, 1 white, 2 gray again, and a reused view must lose the color of the
            // row it showed before.
            if(position%2==0){
                holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
            }else{
                holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // The first missing or wrongly typed key throws JSONException and skips the setText
            // calls after it, so those fields keep whatever a recycled view last showed.
            holder.serialNumber.setText(mDataset.getJSONObject(position).getString("serial_number"));
            holder.emi.setText(mDataset.getJSONObject(position).getString("emi"));
            holder.interest.setText(mDataset.getJSONObject(position).getString("interest"));
            holder.principal.setText(mDataset.getJSONObject(position).getString("principal"));
            holder.balance.setText(mDataset.getJSONObject(position).getString("balance"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One row per array element; an empty array shows no rows.
        return mDataset.length();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView serialNumber;
        public TextView emi;
        public TextView interest;
        public TextView principal;
        public TextView balance;
        LinearLayout parentLayout;
        public ViewHolder(View v) {
            super(v);

            serialNumber = v.findViewById(R.id.serial_number);
            emi=v.findViewById(R.id.emi_amount);
            interest = v.findViewById(R.id.interest_amount);
            principal = v.findViewById(R.id.principal);
            balance = v.findViewById(R.id.balance);
            parentLayout = v.findViewById(R.id.parentLayout);
        }
    }

}
