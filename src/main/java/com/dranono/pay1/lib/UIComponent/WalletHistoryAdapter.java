/*
 * Binds a list of TransactionInfo records to rows of item_wallet_history, one row per record. Each
 * row shows the description, amount, opening and closing values, transaction id and time. The
 * ViewHolder looks up its six text views once when it is created, and onBindViewHolder reads them
 * through static accessors. The item count follows the list's size.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.entity.TransactionInfo;

import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, so later changes to it show up in the rows only after the
     * RecyclerView rebinds them.
     */
    private List<TransactionInfo> list;
    private Context context;

    public WalletHistoryAdapter(List<TransactionInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder.getDetailsTextView(holder).setText(list.get(position).description);
        // The amount and time come from TransactionInfo methods, and the amount method needs the
        // context passed to the constructor.
        ViewHolder.getTransactionTextView(holder).setText(list.get(position).getTransactionAmount(context));
        ViewHolder.getOpeningTextView(holder).setText(list.get(position).opening_comb);
        ViewHolder.getTransactionIDView(holder).setText(list.get(position).getTransactionID());
        ViewHolder.getClosingTextView(holder).setText(list.get(position).closing_comb);
        ViewHolder.getTimeTextView(holder).setText(list.get(position).getTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while still using the parent's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallet_history, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the row's views so binding a recycled row never searches the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView detailsTextView, timeTextView, transactionTextView, openingTextView, closingTextView, transactionID;

        public ViewHolder(View itemView) {
            super(itemView);
            detailsTextView = (TextView) itemView.findViewById(R.id.detailsTextView);
            timeTextView = (TextView) itemView.findViewById(R.id.timeTextView);
            transactionTextView = (TextView) itemView.findViewById(R.id.transactionTextView);
            openingTextView = (TextView) itemView.findViewById(R.id.openingTextView);
            closingTextView = (TextView) itemView.findViewById(R.id.closingTextView);
            transactionID = (TextView) itemView.findViewById(R.id.transactionID);
        }

        /**
         * Each static accessor takes the holder explicitly and returns one of its cached views.
         */
        public static TextView getDetailsTextView(ViewHolder holder) {
            return holder.detailsTextView;
        }

        public static TextView getTimeTextView(ViewHolder holder) {
            return holder.timeTextView;
        }

        public static TextView getTransactionTextView(ViewHolder holder) {
            return holder.transactionTextView;
        }

        public static TextView getOpeningTextView(ViewHolder holder) {
            return holder.openingTextView;
        }

        public static TextView getClosingTextView(ViewHolder holder) {
            return holder.closingTextView;
        }

        public static TextView getTransactionIDView(ViewHolder holder) {
            return holder.transactionID;
        }

    }

}
