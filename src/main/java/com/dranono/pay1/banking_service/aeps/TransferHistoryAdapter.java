/*
 * Binds a list of ImtTransaction items to instant-transfer history cards and opens a status screen
 * when a card is tapped. onCreateViewHolder inflates the card and MyViewHolder looks up its views
 * once; onBindViewHolder fills the text fields, chooses status icons from the short status code
 * and attaches the tap handler. The list is held by reference, so its owner must call a notify
 * method after changing it.
 */
package com.dranono.pay1.banking_service.aeps;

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
import com.dranono.pay1.ui.aeps.InstantTransferStatusActivity;

import java.util.List;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and binding read it live.
     */
    private List<ImtTransaction> transactionList;
    private Context mContext;
    /**
     * Intent extra key under which the tapped transaction is passed to
     * InstantTransferStatusActivity.
     */
    public static final String TRANSACTION_DATA = "transactionData";

    public TransferHistoryAdapter(Context context, List<ImtTransaction> transactionList) {
        mContext = context;
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ImtTransaction transaction = transactionList.get(position);
        // Each text field is set only when its value is present; a null field, or an amount of
        // exactly 0.0, leaves that view's text as it was.
        if (transaction.getTxnId() != null)
            MyViewHolder.getTextViewTxnId(holder).setText(mContext.getString(R.string.inst_txn_id,transaction.getTxnId()));
        if (transaction.getAmount() != 0.0)
            MyViewHolder.getTextViewAmount(holder).setText(String.format("%s %s", mContext.getString(R.string.inr), transaction.getAmount()));
        if (transaction.getTxnDate() != null)
            MyViewHolder.getTextDateTime(holder).setText(transaction.getTxnDate());
        if (transaction.getTxnType() != null)
            MyViewHolder.getTextTxnType(holder).setText(transaction.getTxnType());

        if (transaction.getAccNo() != null)
            MyViewHolder.getTextCardNumber(holder).setText(transaction.getAccNo());

        // Sets the right-side icon on both the settlement and transaction labels: codes 1, 2, 3
        // and 6 show pending on both, 4 success on both, 5 fail on both, and 7 pending settlement
        // with a successful transaction; any other code leaves both icons as they were.
        switch (transaction.getShortStatus()) {
            case 1:
                // Zero resource ids leave the left, top and bottom slots empty; only the right
                // slot gets an icon.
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
            default:
                break;
        }

        // In this adapter the invoice status label always reads the bank account string.
        MyViewHolder.getInvoiceStatus(holder).setText(mContext.getString(R.string.bank_account));
        // The click listener is attached again on every bind, so it captures this position's
        // transaction rather than the one the holder showed before.
        MyViewHolder.getCvTop(holder).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InstantTransferStatusActivity.class);
            // putExtra accepts this object only because ImtTransaction is Serializable or
            // Parcelable; the status screen reads it back under TRANSACTION_DATA.
            intent.putExtra(TRANSACTION_DATA, transaction);
            mContext.startActivity(intent);
        });
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, attaching to the parent only
        // for layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_instant_transfer_history, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the card's views so binding avoids repeated findViewById calls; the static getters
     * take the holder as a parameter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTransaction, txtSettlement, textTxnType, mobileTextView, textCardNumber, textViewAmount,
                textViewTxnId, textDateTime, invoiceStatus;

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

        public static TextView getTxtTransaction(MyViewHolder myViewHolder) {
            return myViewHolder.txtTransaction;
        }

        public static TextView getTxtSettlement(MyViewHolder myViewHolder) {
            return myViewHolder.txtSettlement;
        }

        public static TextView getTextTxnType(MyViewHolder myViewHolder) {
            return myViewHolder.textTxnType;
        }

        public static TextView getTextCardNumber(MyViewHolder myViewHolder) {
            return myViewHolder.textCardNumber;
        }

        public static TextView getTextViewAmount(MyViewHolder myViewHolder) {
            return myViewHolder.textViewAmount;
        }

        public static TextView getTextViewTxnId(MyViewHolder myViewHolder) {
            return myViewHolder.textViewTxnId;
        }

        public static TextView getTextDateTime(MyViewHolder myViewHolder) {
            return myViewHolder.textDateTime;
        }

        public static TextView getInvoiceStatus(MyViewHolder myViewHolder) {
            return myViewHolder.invoiceStatus;
        }

        public static CardView getCvTop(MyViewHolder myViewHolder) {
            return myViewHolder.cvTop;
        }
    }
}
