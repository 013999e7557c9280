/*
 * Lists a user's loan applications and loans from one JSONArray, choosing per element by its type
 * field: "lead" rows show an application, "loan" rows a loan, and any other type binds nothing.
 * Both kinds show a number, a rupee amount and a status chip styled by status "1", "2" or "3".
 * Tapping the card opens the timeline for a lead, except leads with status 3, or the summary for a
 * loan. Click handlers re-read mDataset at tap time using the position captured when the row was
 * bound.
 */
package com.dranono.pay1.ui.loan.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.loan.ui.LoanTimelineActivity;
import com.dranono.pay1.ui.loan.ui.activity.LoanSummaryDetails;

import org.json.JSONArray;
import org.json.JSONException;

public class LoanHistoryAdapter extends RecyclerView.Adapter<LoanHistoryAdapter.ViewHolder> {
    /**
     * Mixed lead and loan objects; each must have type, status and status_label, plus the keys its
     * branch reads below.
     */
    private JSONArray mDataset;
    private Context context;


    /**
     * Holds the card and text views of loan_history_item; the card loanDetailsLine2 is the tap
     * target for both row kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView loanDetailsLine2;
        private AppCompatTextView loadIdText;
        private AppCompatTextView textLoanAmount;
        private AppCompatTextView buttonLoanStatus;
        private AppCompatTextView textLoanNumber;
        private AppCompatTextView textStartDate;
        private AppCompatTextView textEndDate;

        public ViewHolder(View v) {
            super(v);

            loanDetailsLine2 = v.findViewById(R.id.loan_details_line2);
            loadIdText  = v.findViewById(R.id.loadIdText);
            textLoanAmount = v.findViewById(R.id.textLoanAmount);
            buttonLoanStatus = v.findViewById(R.id.buttonLoanStatus);
            textLoanNumber = v.findViewById(R.id.textLoanNumber);
            textStartDate = v.findViewById(R.id.textStartDate);
            textEndDate = v.findViewById(R.id.textEndDate);
        }
    }

    public LoanHistoryAdapter(Context mContext, JSONArray myDataset) {
        mDataset = myDataset;
        context = mContext;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public LoanHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                  int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.loan_history_item, parent, false));

    }

    /**
     * position is final so the anonymous click listeners below can capture it.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // type is compared ignoring case, so "Lead" or "LEAD" also take this branch; a missing
            // type throws and leaves the row unbound.
            if (mDataset.getJSONObject(position).getString("type").equalsIgnoreCase("lead")) {
                holder.loadIdText.setText(mDataset.getJSONObject(position).getString("application_number"));
                // The amount string is passed as the format argument of the rupees_amount
                // resource.
                holder.textLoanAmount.setText(context.getString(R.string.rupees_amount, mDataset.getJSONObject(position).getString("amount")));
                holder.buttonLoanStatus.setText(mDataset.getJSONObject(position).getString("status_label"));

                // Status 1 and 2 pick the pending or success chip; 3 is checked separately below,
                // and any other value keeps the chip's current background and color.
                if (mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("1")) {
                    holder.buttonLoanStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pending_chips_bg));
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.pending));
                } else if (mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("2")) {
                    holder.buttonLoanStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.success_chips_bg));
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.colorSuccess));
                }
                if(mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("3")){
                    holder.buttonLoanStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rejected_chips_bg));
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.failed));
                }
                // Only leads whose status is not 3 get a click handler here.
                if(!mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("3")) {
                    holder.loanDetailsLine2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            try {
                                // The application id is stored as a preference before the timeline
                                // opens, and also passed as the loan_lead_id extra.
                                Pay1Library.setStringPreference("application_id", mDataset.getJSONObject(position).getString("application_id"));
                                Intent intent = new Intent(context, LoanTimelineActivity.class);
                                intent.putExtra("loan_lead_id", mDataset.getJSONObject(position).getString("application_id"));
                                context.startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else if (mDataset.getJSONObject(position).getString("type").equalsIgnoreCase("loan")) {
                // Loan rows read loan_number and loan_amount instead of the lead keys
                // application_number and amount.
                holder.loadIdText.setText(mDataset.getJSONObject(position).getString("loan_number"));
                holder.textLoanAmount.setText(context.getString(R.string.rupees_amount, mDataset.getJSONObject(position).getString("loan_amount")));
                holder.buttonLoanStatus.setText(mDataset.getJSONObject(position).getString("status_label"));
                // For status 1 the chip text set just above is replaced by the pending_emis value
                // and only the text color changes; the background is left as is.
                if (mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("1")) {
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.pending));
                    holder.buttonLoanStatus.setText(mDataset.getJSONObject(position).getString("pending_emis"));
                } else if (mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("2")) {
                    holder.buttonLoanStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.success_chips_bg));
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.colorSuccess));
                }

                if (mDataset.getJSONObject(position).getString("status").equalsIgnoreCase("3")) {
                    holder.buttonLoanStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rejected_chips_bg));
                    holder.buttonLoanStatus.setTextColor(context.getResources().getColor(R.color.failed));
                }
                // Every loan row, whatever its status, opens the summary screen.
                holder.loanDetailsLine2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent intent =new Intent(context, LoanSummaryDetails.class);
                            intent.putExtra("loan_id",mDataset.getJSONObject(position).getString("loan_id"));
                            // from_history is 1 here, while LoanListAdapter opens the same screen
                            // with 0.
                            intent.putExtra("from_history",1);
                            context.startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (JSONException e){
            // Any JSONException in binding is printed, leaving the rest of the row as it was.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // One row per array element, leads and loans together.
        return mDataset.length();
    }


}
