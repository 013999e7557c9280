/*
 * Binds one page of demand records into checkbox rows and keeps a running total of the checked
 * amounts across all pages. Each row's position maps to an index in Globals.totalAmountList and
 * Globals.checkBoxList, offset by Globals.click times ten. Both lists must therefore already hold
 * an entry for every item on every page before binding. Each checkbox click rewrites the shared
 * checked state, recomputes Globals.totalAmount over all stored amounts and calls the owning
 * screen's refresh.
 */
package com.selbetix.ubercms_bc_sdk;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class EurekaForbesMerchantDetailsAdapter extends RecyclerView.Adapter<EurekaForbesMerchantDetailsAdapter.ViewHolder> {

    /**
     * The current page's records only; getItemCount is based on this list, not on the global
     * lists.
     */
    private List<EurekaDemandFetchResponseData> data;
    EurekaForbesMerchantDetailsScreen context;

    ArrayList<Integer> totAmountList;
    TextView all_amount_tv ;
    ArrayList<Boolean> checklist;


    /**
     * all_amount_tv is the total view owned by the screen, rewritten on every bind.
     */
    public EurekaForbesMerchantDetailsAdapter(EurekaForbesMerchantDetailsScreen context, List<EurekaDemandFetchResponseData> data, TextView all_amount_tv) {
        this.data = data;
        this.checklist = new ArrayList<>();
        this.totAmountList = new ArrayList<>();
        this.context =context;
         this.all_amount_tv = all_amount_tv;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.eureka_forbes_members_detail_list_checked, parent, false);
        return new ViewHolder(v);
    }




    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final EurekaDemandFetchResponseData dataModel = data.get(position);
        Utils.logD("adapter"+data);
        // Shows the order and collection id joined by a hyphen, for example 42-7.
        holder.josNoTextView.setText( dataModel.getJosOrder() + "-" + dataModel.getCollectionID());
        holder.amountTextView.setText(dataModel.getCollectionAmount());
        Utils.logD("pos"+position+"click"+Globals.click);


        // global lists hold every item across pages of ten
        Globals.totalAmountList.set(position+Globals.click*10,Integer.parseInt(holder.amountTextView.getText()+""));


        holder.baCodeTextView.setText(dataModel.getEmpSalesOffice());
        holder.customerCodeTextView.setText(dataModel.getSapCustomerID());
        // The checked state is restored from the global list, so recycled rows show the right
        // state.
        holder.cb.setChecked(Globals.checkBoxList.get(position+Globals.click*10));

        all_amount_tv.setText(Globals.totalAmount+"");
        Utils.logD("tA"+Globals.totalAmountList);
        holder.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is recomputed from zero rather than adjusted, so unchecking needs no
                // separate subtraction. For example, amounts 100, 250 and 50 with the first and
                // third checked give 150.
                Globals.totalAmount=0;
                // The index uses the position captured at bind time and the page offset at click
                // time.
                Globals.checkBoxList.set(position+Globals.click*10,holder.cb.isChecked());
                Utils.logD("checklist"+Globals.checkBoxList);
                for (int i=0;i<Globals.totalAmountList.size();i++)
                {
                    if (Globals.checkBoxList.get(i))
                    {
                        Globals.totalAmount=Globals.totalAmount+Globals.totalAmountList.get(i);
                    }
                }

                Utils.logD("checkboxPos"+Globals.checkBoxList);
                Utils.logD("tA1"+Globals.totalAmount);

                context.refresh();
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView josNoTextView;
        TextView amountTextView;
        TextView baCodeTextView;
        TextView customerCodeTextView;
        CheckBox cb;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            josNoTextView =  itemView.findViewById(R.id.jos_no_et);
            amountTextView =itemView.findViewById(R.id.amount_et);
            baCodeTextView = itemView.findViewById(R.id.BA_Code_et);
            customerCodeTextView = itemView.findViewById(R.id.Customer_Code);
            cb = itemView.findViewById(R.id.check_box);
        }
    }

}
