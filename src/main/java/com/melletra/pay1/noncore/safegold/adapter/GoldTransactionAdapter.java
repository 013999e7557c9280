/*
 * Shows a gold transaction history, one card per GoldTransaction with name, rupee amount, date,
 * grams and the transaction id. The type code picks the label, the icon and whether the tracking
 * view is visible, and the status code picks the icon that UIUtility.setRightDrawable attaches to
 * the transaction id text. Type and status views are set only when the code is one of the listed
 * values, so a recycled card keeps its earlier type or status look for any other code.
 */
package com.melletra.pay1.noncore.safegold.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldTransaction;

import java.util.List;

public class GoldTransactionAdapter extends RecyclerView.Adapter<GoldTransactionAdapter.ViewHolder> {

    private Context context;
    private List<GoldTransaction> goldTransactions;

    public GoldTransactionAdapter(Context context, List<GoldTransaction> goldTransactions) {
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
        holder.name.setText(transaction.getName());
        // Amounts and grams are joined with fixed text, so an amount of 500 and grams of 0.25 read
        // ₹500 and 0.25 gms.
        holder.amount.setText("₹"+transaction.getAmount());
        holder.date.setText(transaction.getDate());
        holder.grams.setText(transaction.getGrams()+" gms");
        holder.transaction.setText("Pay1 Txn ID: "+transaction.getTransactionID());
        // Left unassigned when the type is not 1, 2 or 3; each branch sets it and hands it to the
        // icon view itself.
        Drawable drawable;
        // Type: 1 = buy, 2 = sell, 3 = deliver
        if(transaction.getType()==1){
            holder.type.setText("GoldBuy");
            // Tracking is hidden for buys and sells and shown only for deliveries; each branch
            // sets it explicitly so a recycled delivery card does not leave it visible.
            holder.tracking.setVisibility(View.GONE);
            drawable = context.getResources().getDrawable(R.drawable.gold_ic_buy_blue);
            holder.icon.setImageDrawable(drawable);
        }else if(transaction.getType()==2){
            holder.type.setText("Sell");
            drawable = context.getResources().getDrawable(R.drawable.ic_sell_blue);
            holder.icon.setImageDrawable(drawable);
            holder.tracking.setVisibility(View.GONE);
        }else if(transaction.getType()==3){
            holder.type.setText("Deliver");
            drawable = context.getResources().getDrawable(R.drawable.ic_delivery_blue);
            holder.icon.setImageDrawable(drawable);
            holder.tracking.setVisibility(View.VISIBLE);
        }
        // Status: 1 = success, 0 = failed, 2 = pending
        if(transaction.getStatus()==1){
            // The status icon is attached to the transaction id view rather than a separate image,
            // so the id line carries both the id and its outcome.
            UIUtility.setRightDrawable(context, holder.transaction, R.drawable.ic_success);
        }else if(transaction.getStatus()==0){
            UIUtility.setRightDrawable(context, holder.transaction, R.drawable.ic_failed);
        }else if(transaction.getStatus()==2){
            UIUtility.setRightDrawable(context, holder.transaction, R.drawable.ic_pending);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction_sg, parent, false));
    }

    /**
     * Holds the eight views of one card, found once at creation so that binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView icon;
        protected TextView grams;
        protected TextView amount;
        protected TextView type;
        protected TextView name;
        protected TextView date;
        protected TextView transaction;
        protected TextView tracking;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);

        }

        private void initView(View rootView) {
            icon = (ImageView) rootView.findViewById(R.id.icon);
            grams =(TextView)rootView.findViewById(R.id.grams);
            amount = (TextView) rootView.findViewById(R.id.amount);
            name = (TextView) rootView.findViewById(R.id.name);
            date = (TextView) rootView.findViewById(R.id.date);
            type = (TextView) rootView.findViewById(R.id.type);
            transaction = (TextView) rootView.findViewById(R.id.transaction);
            tracking  = (TextView) rootView.findViewById(R.id.tracking);

        }
    }
}
