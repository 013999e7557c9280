/*
 * Renders a list of InsuranceAttachItem into row_insurance_attach_item rows: each row shows a
 * fixed label, service name plus mobile, the item amount and the transaction amount, and up to
 * three underlined text actions. The download, edit and renew flags decide which actions are
 * visible and which status icon sits beside the price. Taps on an action go to the OnListItemClick
 * given at construction, with 1 for download, 2 for renew and 3 for edit.
 */
package com.dranono.pay1.insurance_attach;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

import java.util.ArrayList;

public class InsuranceAttachListItemAdapter extends RecyclerView.Adapter<InsuranceAttachListItemAdapter.ViewHolder> {
    private static final String TAG = "ActiveOfferAdapter";

    private Context mContext;
    /**
     * Stored as the caller's own list reference, so changes the caller makes show up only after
     * the caller notifies the adapter.
     */
    private ArrayList<InsuranceAttachItem> arrInsuranceItem;
    private int activeCount;
    private OnListItemClick onListItemClick;

    public InsuranceAttachListItemAdapter(Context mContext, ArrayList<InsuranceAttachItem> arrInsuranceItem, OnListItemClick onListItemClick) {
        this.mContext = mContext;
        this.arrInsuranceItem = arrInsuranceItem;
        this.onListItemClick = onListItemClick;
    }

    @Override
    public int getItemCount() {
        return arrInsuranceItem.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click lambdas below capture the item for this position.
        final InsuranceAttachItem insuranceAttachItem = arrInsuranceItem.get(position);
        holder.txtPolicy.setText("Insurance"+"+");
        holder.txtMobileNo.setText(insuranceAttachItem.getServiceName() + " " +insuranceAttachItem.getMobile());
        holder.txtPrice.setText(mContext.getString(R.string.Rs) + insuranceAttachItem.getAmount());
        holder.txtRechargePrice.setText(mContext.getString(R.string.Rs) + insuranceAttachItem.getTxn_amt());


        // The three flag checks run in order, and each enabled one replaces the price icon, so the
        // last enabled flag wins: download=1, edit=1, renew=0 gives the pending icon; adding
        // renew=1 gives the success icon.
        if (insuranceAttachItem.getDownload() == 0) {
            holder.getImgDownload().setVisibility(View.GONE);
        } else {
            holder.getImgDownload().setVisibility(View.VISIBLE);
            // OR-ing the underline flag keeps the existing paint flags, and rebinding a recycled
            // row leaves it unchanged.
            holder.getImgDownload().setPaintFlags(holder.getImgDownload().getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txtPrice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_success_8dp), null, null, null);
        }

        if (insuranceAttachItem.getEdit() == 0) {
            holder.getImgEdit().setVisibility(View.GONE);
        } else {
            holder.getImgEdit().setVisibility(View.VISIBLE);
            holder.getImgEdit().setPaintFlags(holder.getImgEdit().getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txtPrice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_pending_8dp), null, null, null);
        }

        if (insuranceAttachItem.getRenew() == 0) {
            holder.getImgRenew().setVisibility(View.GONE);
        } else {
            holder.getImgRenew().setVisibility(View.VISIBLE);
            holder.getImgRenew().setPaintFlags(holder.getImgRenew().getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txtPrice.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_success_8dp), null, null, null);
        }

        // Listeners are attached even when the action is hidden; a GONE view receives no taps, so
        // only visible actions report.
        holder.getImgRenew().setOnClickListener(view -> {
            onListItemClick.onItemClick(insuranceAttachItem, 2);
        });
        holder.getImgDownload().setOnClickListener(view -> {
            onListItemClick.onItemClick(insuranceAttachItem, 1);
        });
        holder.getImgEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onListItemClick.onItemClick(insuranceAttachItem, 3);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which later getString and
        // getDrawable calls in binding use.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_insurance_attach_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPolicy, txtMobileNo,txtPrice, txtRechargePrice;
        /**
         * Despite the img prefix these are TextViews, styled as underlined links; imgRenew is
         * bound to the imgRefresh view id.
         */
        private TextView imgDownload , imgRenew , imgEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            txtPolicy = (TextView) itemView.findViewById(R.id.txtPolicy);
            txtMobileNo = (TextView) itemView.findViewById(R.id.txtMobileNo);
            txtPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            txtRechargePrice = (TextView) itemView.findViewById(R.id.txtRechargePrice);
            imgRenew = itemView.findViewById(R.id.imgRefresh);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            imgEdit = itemView.findViewById(R.id.imgEdit);

        }

        public TextView getImgDownload() {
            return imgDownload;
        }

        public TextView getImgEdit() {
            return imgEdit;
        }

        public TextView getImgRenew() {
            return imgRenew;
        }
    }

    public interface OnListItemClick {
        /**
         * which is 1 for download, 2 for renew or 3 for edit, as set in onBindViewHolder.
         */
        void onItemClick(InsuranceAttachItem item, int which);
    }
}
