/*
 * Lists a customer's saved billers, showing the customer name, company, unique reference id, logo
 * and an underlined delete link. Row taps and delete taps are reported through the onClick
 * interface. A row tap passes the row position, while a delete tap passes the Biller object
 * itself, so the caller resolves a selection against its own list. The adapter holds the caller's
 * list directly rather than a copy.
 */
package com.melletra.pay1.noncore.cashcollection.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.Biller;
import com.melletra.pay1.noncore.cashcollection.model.Customer;

import java.util.ArrayList;
import java.util.List;

public class BillersListAdapter extends RecyclerView.Adapter<BillersListAdapter.CashViewHolder> {
    /**
     * The empty list is replaced by the constructor argument. Later changes to the caller's list
     * appear only once the adapter is notified.
     */
    private List<Biller> mBillerList = new ArrayList<>();
    private Context mContext;
    private onClick click;
    private Customer customer;

    public BillersListAdapter(Context context, List<Biller> billers, onClick click) {
        mContext = context;
        this.mBillerList = billers;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return mBillerList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CashViewHolder holder, int position) {
        // Each field below is written only when non-null; otherwise the view keeps whatever
        // content it already holds.
        Biller biller = mBillerList.get(position);

        if(biller.getCustomerName()!=null){
            holder.txtName.setText(biller.getCustomerName());
        }

        if(biller.getCompanyName() !=null){
            holder.txtCompany.setText(biller.getCompanyName());
        }

        if(biller.getmUniqueRefId()!=null){
            holder.txtUniqueRefid.setText(biller.getmUniqueRefId());
        }

        if(biller.getImageUrl()!=null){
            // The logo is fetched only when an image URL exists, through Glide bound to the
            // adapter's context.
            Glide.with(mContext).load(biller.getImageUrl()).into(holder.imgCompanyLogo);
        }


        // OR-ing the underline flag keeps the existing paint flags. Because OR is idempotent,
        // rebinding the same holder adds nothing further.
        holder.txtDeleteBiller.setPaintFlags(holder.txtDeleteBiller.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The lambda captures the position at bind time and hands back that index, not the Biller.
        holder.itemView.setOnClickListener(view ->
                click.onBillerSelected(position));

        // Delete hands back the Biller object, so the caller does not depend on the row index for
        // removal.
        holder.txtDeleteBiller.setOnClickListener(view-> click.onDelete(biller));

    }

    @NonNull
    @Override
    public CashViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_cash_new_customer, parent, false);
        return new CashViewHolder(view);
    }

    public class CashViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtCompany, txtUniqueRefid, txtDeleteBiller;
        ImageView imgCompanyLogo;

        public CashViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txtName);
            txtCompany = itemView.findViewById(R.id.txtCompany);
            txtUniqueRefid = itemView.findViewById(R.id.txtUniqueRefid);
            txtDeleteBiller = itemView.findViewById(R.id.txtDeleteBiller);
            imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);

        }
    }


    /**
     * The callback contract, implemented by the screen hosting the list.
     */
    public interface onClick {
        void onBillerSelected(int pos);
        void onDelete(Biller biller);
    }
}
