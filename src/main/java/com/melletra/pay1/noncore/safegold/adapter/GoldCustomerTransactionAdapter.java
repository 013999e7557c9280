/*
 * Fills a striped table of gold transactions, one row per GoldTransaction, using the same row
 * layout as GoldEarningAdapter. Each row shows the date, a label for the transaction type, the
 * weight in grams in the amount column and the rupee amount in the earning column.
 */
package com.melletra.pay1.noncore.safegold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldTransaction;

import java.util.List;

public class GoldCustomerTransactionAdapter extends RecyclerView.Adapter<GoldCustomerTransactionAdapter.ViewHolder> {

    private Context context;
    private List<GoldTransaction> goldTransactions;

    public GoldCustomerTransactionAdapter(Context context, List<GoldTransaction> goldTransactions) {
        this.context = context;
        this.goldTransactions = goldTransactions;
    }


    @Override
    public int getItemCount() {
        return goldTransactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoldTransaction transaction = goldTransactions.get(position);

        // Rows alternate colours by position: row 0 is gray, row 1 white, row 2 gray again; both
        // branches set a colour so a recycled row never keeps the stripe of its earlier position.
        if(position % 2 == 0){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.date.setText(transaction.getDate());
        // Only type codes 1, 2 and 3 set a label; any other code leaves the description text as it
        // was.
        if(transaction.getType()== 1){
            holder.description.setText("GoldBuy");
        }else if(transaction.getType()==2){
            holder.description.setText("Sell");
        }else if(transaction.getType()==3){
            holder.description.setText("Deliver");
        }
        // Unlike GoldEarningAdapter, this column holds grams and the earning column holds the
        // rupee amount rather than a commission.
        holder.amount.setText(transaction.getGrams());
        holder.earning.setText("₹"+transaction.getAmount());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earing_sg, parent, false));
    }

    /**
     * Holds the four text views of one inflated row, looked up once so binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected TextView date;
        protected TextView description;
        protected TextView amount;
        protected TextView earning;

        public ViewHolder(View rootView) {
            super(rootView);
            initView(rootView);

        }

        private void initView(View rootView) {
            date = (TextView) rootView.findViewById(R.id.date);
            description = (TextView) rootView.findViewById(R.id.description2);
            amount =(TextView)rootView.findViewById(R.id.amount);
            earning =(TextView)rootView.findViewById(R.id.earning);

        }
    }
}
