/*
 * Feeds a RecyclerView of instant-transfer history cards from a list of ImtTransaction objects and
 * opens the detail screen when a card is tapped. onCreateViewHolder inflates one card layout and
 * the holder looks up its views once; onBindViewHolder then fills those views from the transaction
 * at that position and picks status icons from its short status code. The tap handler passes the
 * whole transaction as a parcelable extra under TRANSACTION_DATA, which
 * InstantTransferStatusActivity reads back. The adapter keeps the caller's list reference rather
 * than a copy, so size and contents are read at bind time.
 */
package com.dranono.pay1.ui.aeps;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.banking_service.aeps.model.ImtTransaction;

import java.util.List;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.MyViewHolder> {

    private List<ImtTransaction> transactionList;
    private Context mContext;
    /**
     * Shared extra key; InstantTransferStatusActivity reads the same literal.
     */
    public static final String TRANSACTION_DATA = "transactionData";

    public TransferHistoryAdapter(Context mContext, List<ImtTransaction> transactionList) {
        this.mContext = mContext;
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no cards.
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ImtTransaction transaction = transactionList.get(position);

        // Each field is written only when present, and an amount of exactly 0.0 counts as absent;
        // skipped views keep whatever text they already hold.
        if(transaction.getTxnId() != null)
            MyViewHolder.getTextViewTxnId(holder).setText((mContext.getString(R.string.inst_txn_id, transaction.getTxnId())));

        if(transaction.getAmount() != 0.0)
            MyViewHolder.getTextViewAmount(holder).setText(String.format("%s %s", mContext.getString(R.string.inr),
                    transaction.getAmount()));

        if(transaction.getTxnDate() != null)
            MyViewHolder.getTextDateTime(holder).setText(transaction.getTxnDate());

        if(transaction.getTxnType() != null)
            MyViewHolder.getTextTxnType(holder).setText(transaction.getTxnType());

        if(transaction.getAccNo() != null)
            MyViewHolder.getTextCardNumber(holder).setText(transaction.getAccNo());


        // Sets the right-hand icon on both status labels: codes 1, 2, 3 and 6 give pending on
        // both, 4 success on both, 5 failure on both, and 7 shows the transaction as successful
        // while settlement stays pending. Codes outside 1 to 7 match no case and leave the icons
        // as they are.
        switch (transaction.getShortStatus()) {
            case 1:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                break;
            case 2:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                break;
            case 3:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                break;
            case 4:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_success, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_success, 0);
                break;
            case 5:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_fail, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_fail, 0);
                break;
            case 6:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                break;
            case 7:
                MyViewHolder.getTxtSettlement(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_pending, 0);
                MyViewHolder.getTxtTransaction(holder).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_txn_success, 0);
                break;
        }

        // The label is the same bank_account string for every row.
        MyViewHolder.getInvoiceStatus(holder).setText(mContext.getString(R.string.bank_account));

        // The listener is set again on every bind and the lambda captures this position's
        // transaction, so a reused card opens the transaction it currently shows.
        MyViewHolder.getCvTop(holder).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InstantTransferStatusActivity.class);
            intent.putExtra(TRANSACTION_DATA, transaction);
            mContext.startActivity(intent);
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card its layout params while
        // RecyclerView itself adds it to the list.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_instant_transfer_history, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Caches the card's views once per holder so binding does not search the layout again for
     * every row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTransaction;
        private TextView txtSettlement;
        private TextView textViewTxnId;
        private TextView textViewAmount;
        private TextView textDateTime;
        private TextView textTxnType;
        private TextView textCardNumber;
        private TextView mobileTextView;
        private TextView invoiceStatus;
        private CardView cvTop;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTransaction = itemView.findViewById(R.id.txtTransaction);
            txtSettlement = itemView.findViewById(R.id.txtSettlement);
            textTxnType = itemView.findViewById(R.id.textTxnType);
            mobileTextView = itemView.findViewById(R.id.mobileTextView);
            textCardNumber = itemView.findViewById(R.id.textCardNumber);
            textViewAmount = itemView.findViewById(R.id.textViewAmount);
            textViewTxnId = itemView.findViewById(R.id.textViewTxnId);
            textDateTime = itemView.findViewById(R.id.textDateTime);
            invoiceStatus = itemView.findViewById(R.id.invoiceStatus);
            cvTop = itemView.findViewById(R.id.cvTop);
        }

        /**
         * Each accessor takes the holder as an argument and returns the view it cached at
         * construction.
         */
        public static CardView getCvTop(MyViewHolder holder) {
            return holder.cvTop;
        }

        public static TextView getInvoiceStatus(MyViewHolder holder) {
            return holder.invoiceStatus;
        }

        public static TextView getTextCardNumber(MyViewHolder holder) {
            return holder.textCardNumber;
        }

        public static TextView getTextDateTime(MyViewHolder holder) {
            return holder.textDateTime;
        }

        public static TextView getTextTxnType(MyViewHolder holder) {
            return holder.textTxnType;
        }

        public static TextView getTextViewAmount(MyViewHolder holder) {
            return holder.textViewAmount;
        }

        public static TextView getTextViewTxnId(MyViewHolder holder) {
            return holder.textViewTxnId;
        }

        public static TextView getTxtSettlement(MyViewHolder holder) {
            return holder.txtSettlement;
        }

        public static TextView getTxtTransaction(MyViewHolder holder) {
            return holder.txtTransaction;
        }
    }
}
