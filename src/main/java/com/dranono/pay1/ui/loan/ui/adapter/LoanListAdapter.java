/*
 * Shows current loans from a JSONArray of loan objects in item_loan_list cards, each with its
 * number, amount, EMI and start and end dates. Tapping a card opens LoanSummaryDetails for that
 * card's loan_id with from_history set to 0.
 */
package com.dranono.pay1.ui.loan.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.loan.ui.activity.LoanSummaryDetails;
import com.dranono.pay1.utility.ResizeTextView;

import org.json.JSONArray;
import org.json.JSONException;

public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.ViewHolder> {
    /**
     * Each element must be an object with number, amount, emi, start_date, end_date and loan_id
     * keys.
     */
    private JSONArray mDataset;
    private Context context;


    /**
     * Caches the views of one item_loan_list card; currentLoanStatus is the card that takes the
     * tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textLoanId;
        private ResizeTextView textLoanAmount;
        private AppCompatTextView textLoanEmi;
        private AppCompatTextView textStartDate;
        private AppCompatTextView textEndDate;
        private AppCompatButton buttonContinue;
        private CardView currentLoanStatus;

        public ViewHolder(View v) {
            super(v);

            textLoanId = v.findViewById(R.id.textLoanId);
            textLoanAmount = v.findViewById(R.id.textLoanAmount);
            textLoanEmi = v.findViewById(R.id.textLoanEmi);
            textStartDate = v.findViewById(R.id.textStartDate);
            textEndDate = v.findViewById(R.id.textEndDate);
            buttonContinue = v.findViewById(R.id.buttonContinue);
            currentLoanStatus = v.findViewById(R.id.currentLoanStatus);


        }
    }

    public LoanListAdapter(Context mContext, JSONArray myDataset) {
        mDataset = myDataset;
        context = mContext;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public LoanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
        // create a new view
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_loan_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Values are shown as received, with no currency or date formatting; a missing key
            // throws and leaves the later fields as the recycled view had them.
            holder.textLoanId.setText(mDataset.getJSONObject(position).getString("number"));
            holder.textLoanAmount.setText(mDataset.getJSONObject(position).getString("amount"));
            holder.textLoanEmi.setText(mDataset.getJSONObject(position).getString("emi"));
            holder.textStartDate.setText(mDataset.getJSONObject(position).getString("start_date"));
            holder.textEndDate.setText(mDataset.getJSONObject(position).getString("end_date"));
            // The listener is replaced on every bind, and the lambda re-reads loan_id from
            // mDataset at tap time using the position captured now.
            holder.currentLoanStatus.setOnClickListener(view -> {
                try {
                    Intent intent =new Intent(context,LoanSummaryDetails.class);
                    intent.putExtra("loan_id",mDataset.getJSONObject(position).getString("loan_id"));
                    // 0 here, where LoanHistoryAdapter passes 1 for the same extra.
                    intent.putExtra("from_history",0);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Card count equals the array length; an empty array shows no cards.
        return mDataset.length();
    }


}
