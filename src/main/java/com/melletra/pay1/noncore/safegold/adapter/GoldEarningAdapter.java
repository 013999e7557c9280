/*
 * Fills a striped table of earnings, one row per GoldTransaction, with the row layout shared by
 * GoldCustomerTransactionAdapter. Each row shows the rupee amount, the date, a label for the
 * transaction type and, in the earning column, the commission from that transaction.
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

public class GoldEarningAdapter extends RecyclerView.Adapter<GoldEarningAdapter.ViewHolder> {

    private Context context;
    private List<GoldTransaction> earnings;

    public GoldEarningAdapter(Context context, List<GoldTransaction> earnings) {
        this.context = context;
        this.earnings = earnings;
    }


    @Override
    public int getItemCount() {
        return earnings.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoldTransaction transaction = earnings.get(position);

        // Even positions are gray and odd ones white, for example rows 0, 2 and 4 gray; setting a
        // colour in both branches keeps recycled rows correct.
        if(position % 2 == 0){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorTableGray));
        }else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The rupee sign is joined by string concatenation, so an amount of 150 shows as ₹150.
        holder.amount.setText("₹"+transaction.getAmount());

        holder.date.setText(transaction.getDate());
        // Type codes 1, 2 and 3 map to GoldBuy, Sell and Deliver; any other code leaves the label
        // untouched.
        if(transaction.getType()== 1){
            holder.description.setText("GoldBuy");
        }else if(transaction.getType()== 2){
            holder.description.setText("Sell");
        }else if(transaction.getType()== 3){
            holder.description.setText("Deliver");
        }

        // The earning column shows the commission as given, without the rupee sign used for the
        // amount.
        holder.earning.setText(transaction.getCommission());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earing_sg, parent, false));
    }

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
