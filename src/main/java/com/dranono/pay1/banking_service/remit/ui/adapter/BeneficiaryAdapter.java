/*
 * Lists saved beneficiaries in a RecyclerView, one row per entry, showing the name, account number
 * and bank name next to a delete icon. The adapter keeps the list passed to its constructor as is,
 * so changes the caller makes to that list appear after a notify call. Tapping delete only
 * forwards the beneficiary to the OnActionDelete callback set through setActionDelete. Removing
 * the entry from the list is left to whoever owns that callback.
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
import com.dranono.pay1.remit.entity.Beneficiary;

import java.util.ArrayList;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.MyViewHolder> {
    private ArrayList<Beneficiary> dataSet;
    private OnActionDelete actionDelete;

    public BeneficiaryAdapter(ArrayList<Beneficiary> data) {
        this.dataSet = data;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setActionDelete(OnActionDelete actionDelete1) {
        this.actionDelete = actionDelete1;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        TextView textViewName = holder.textViewName;
        TextView textViewAccountNumber = holder.textViewAccountNumber;
        TextView bank_name = holder.bank_name;

        // The callback field is checked at click time, so taps made before setActionDelete is
        // called do nothing.
        holder.imageViewDelete.setOnClickListener(v -> {

            if (actionDelete != null) {
                actionDelete.onDelete(dataSet.get(listPosition));
            }

        });


        // The name passes through Constant.changeStringCase before it is displayed.
        textViewName.setText(Constant.changeStringCase(dataSet.get(listPosition).getRecipientName()));
        // The account line is the a_c string resource followed directly by the account number,
        // with nothing added between them.
        textViewAccountNumber.setText(holder.itemView.getContext().getString(R.string.a_c) + dataSet.get(listPosition).getAccount());
        // A missing bank sets an empty string, so a recycled row does not keep the previous
        // beneficiary's bank name.
        if (dataSet.get(listPosition).getBank() != null) {
            bank_name.setText(dataSet.get(listPosition).getBank());
        } else {
            bank_name.setText("");
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_bene_item_bs, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Static holder that caches the four row views from manage_bene_item_bs, so binding needs no
     * further lookups.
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
        void onDelete(Beneficiary bene);
    }


}
