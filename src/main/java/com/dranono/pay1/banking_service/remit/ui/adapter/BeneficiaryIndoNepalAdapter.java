/*
 * Lists Indo-Nepal beneficiaries in a RecyclerView. Each row shows the name, then either a payment
 * mode text or an account number, then a bank name or a fallback label. Each row view carries its
 * IndoNepalBene as its tag, so the plain View.OnClickListener given to setListener can recover the
 * tapped beneficiary with getTag. The delete icon instead forwards the beneficiary to an
 * OnActionDelete callback. Both callbacks are optional and are checked at click time.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IndoNepalBene;

import java.util.ArrayList;

public class BeneficiaryIndoNepalAdapter extends RecyclerView.Adapter<BeneficiaryIndoNepalAdapter.MyViewHolder> {
    private ArrayList<IndoNepalBene> dataSet;
    private OnActionDelete actionDelete;
    /**
     * Plain click listeners that are supplied together through setListener.
     */
    private View.OnClickListener listener, verifyBene;

    public BeneficiaryIndoNepalAdapter(ArrayList<IndoNepalBene> data) {
        this.dataSet = data;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setActionDelete(OnActionDelete actionDelete1) {
        this.actionDelete = actionDelete1;
    }

    public void setListener(View.OnClickListener listener, View.OnClickListener verifyBene) {
        this.listener = listener;
        this.verifyBene = verifyBene;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        TextView textViewName = holder.textViewName;
        TextView textViewAccountNumber = holder.textViewAccountNumber;
        TextView bank_name = holder.bank_name;
        View imageViewDelete = holder.imageViewDelete;

        // Stores the beneficiary on the row, so the click listener, which receives only the View,
        // can read it back with getTag.
        holder.itemView.setTag(dataSet.get(listPosition));

        // Delete taps reach only the callback; the list itself is not changed here.
        imageViewDelete.setOnClickListener(v -> {

            if (actionDelete != null) {
                actionDelete.onDelete(dataSet.get(listPosition));
            }

        });

        // Row taps go to the listener only when one has been set; otherwise they are ignored.
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });


        textViewName.setText(Constant.changeStringCase(dataSet.get(listPosition).getBeneName()));
        // Payment mode 1 shows the mode's text in place of the account line. Any other mode shows
        // the a_c string resource followed by the account number, so mode 2 with account 1234
        // shows that prefix, then 1234.
        if (dataSet.get(listPosition).getPaymentMode() == 1) {
            textViewAccountNumber.setText(dataSet.get(listPosition).getPaymentModeTextual());
        } else {
            textViewAccountNumber.setText(holder.itemView.getContext().getString(R.string.a_c) + dataSet.get(listPosition).getAccNo());
        }
        // Without a bank name the row shows the label "Payment Mode", which also overwrites any
        // text left over from a recycled row.
        if (dataSet.get(listPosition).getBankName() != null) {
            bank_name.setText(dataSet.get(listPosition).getBankName());
        } else {
            bank_name.setText("Payment Mode");
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_bene_indo_nepal, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Holder for manage_bene_indo_nepal rows; it looks up the same view ids as the holder in the
     * other beneficiary adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        TextView textViewAccountNumber;
        TextView bank_name;
        ImageView imageViewDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = itemView.findViewById(R.id.textview_bene_name);
            this.textViewAccountNumber = itemView.findViewById(R.id.textview_account_number);
            this.bank_name = itemView.findViewById(R.id.bank_name);
            this.imageViewDelete = itemView.findViewById(R.id.imageViewDelete);
        }
    }

    public interface OnActionDelete {
        void onDelete(IndoNepalBene bene);
    }
}
