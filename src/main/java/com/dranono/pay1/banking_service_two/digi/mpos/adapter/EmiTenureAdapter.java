/*
 * Lists EMI tenure options in a RecyclerView with one radio button per row and keeps a single
 * selection by index. Tapping a radio stores its adapter position and rebinds every row so only
 * that row stays checked. If a TextView was handed to setEmiAmount, the tap also fills it with the
 * total for that option. getSelectedTenure reads the choice back later, or returns null when
 * nothing is picked.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service_two.R;
import com.raltevan.sdk.vo.request.EMI;

import java.util.ArrayList;

public class EmiTenureAdapter extends RecyclerView.Adapter<EmiTenureAdapter.ViewHolder> {

    private Context context;
    private ArrayList<EMI> tenureList;
    /**
     * -1 means no row is selected; any other value is an index into tenureList.
     */
    private int lastSelectedPosition = -1;
    private TextView emiTxnAmount;

    public EmiTenureAdapter(Context context, ArrayList<EMI> tenureList) {
        this.context = context;
        this.tenureList = tenureList;
    }

    public void clearSelection(){
        // Only resets the index; nothing is notified here, so checked radios change only on the
        // next rebind.
        lastSelectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return tenureList.size();
    }

    public EMI getSelectedTenure(){
        if(lastSelectedPosition!=-1)
            return tenureList.get(lastSelectedPosition);
        return null;
    }

    public void setEmiAmount(TextView emiTxnAmount) {
        this.emiTxnAmount = emiTxnAmount;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Values are shown by plain string conversion, with no number formatting.
        holder.emiAmount.setText(tenureList.get(position).getEmiAmount()+"");
        holder.interest.setText(tenureList.get(position).getEmiPercentage()+"");
        holder.tenure.setText(tenureList.get(position).getTenure()+"");
        holder.selector.setChecked(lastSelectedPosition==position);
        holder.selector.setTag(position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dg_item_tenure_list,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView emiAmount;
        public TextView interest;
        public TextView tenure;
        public RadioButton selector;

        public ViewHolder(View itemView) {
            super(itemView);
            emiAmount = itemView.findViewById(R.id.emiAmount);
            interest = itemView.findViewById(R.id.interest);
            tenure = itemView.findViewById(R.id.tenure);
            selector = itemView.findViewById(R.id.selector);
            selector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastSelectedPosition = getAdapterPosition();
                    if(emiTxnAmount!=null){
                        EMI emi = tenureList.get(lastSelectedPosition);
                        // Total is EMI amount times tenure, e.g. 1500.5 × 6 = 9003.0; held as a
                        // double it always prints with a decimal, so R.string.rs receives
                        // "9003.0".
                        double totalAmount = emi.getEmiAmount()*emi.getTenure();
                        emiTxnAmount.setText(context.getString(R.string.rs,totalAmount+""));
                    }
                    // Rebinding every row unchecks the previously selected radio, because
                    // onBindViewHolder checks a row only when its position equals
                    // lastSelectedPosition.
                    notifyDataSetChanged();
                }
            });
        }

    }
}
