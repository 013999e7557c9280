/*
 * Binds CouponHistory records into rows inflated from layout_token_history and forwards two kinds
 * of tap to the OnCouponHistorySelected listener. A tap on the row passes the whole record, and a
 * tap on the copy-code row passes only its voucher code. Title and subtitle are reset to empty
 * text when missing. The copy-code row is shown only for a non-empty voucher code, so each bind
 * sets those views whatever the record holds.
 */
package com.dranono.pay1.lib.token.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistory;

import java.util.List;

public class TokenHistoryAdapter extends RecyclerView.Adapter<TokenHistoryAdapter.MyViewHolder> {

    private List<CouponHistory> couponArrayList;
    private Context mContext;
    private OnCouponHistorySelected onCouponHistorySelected;

    /**
     * Keeps the caller's list by reference, so the caller must notify the adapter after changing
     * it.
     */
    public TokenHistoryAdapter(Context mContext, List<CouponHistory> couponArrayList, OnCouponHistorySelected onCouponHistorySelected) {
        this.mContext = mContext;
        this.couponArrayList = couponArrayList;
        this.onCouponHistorySelected = onCouponHistorySelected;
    }


    @Override
    public int getItemCount() {
        return couponArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CouponHistory couponHistory = couponArrayList.get(position);

        // CHECK FOR IMAGE URL
        if (couponHistory.getImageUrl() != null) {
            // Glide loads the image asynchronously into the row's background view; with no URL, no
            // load is started.
            Glide.with(mContext).load(couponHistory.getImageUrl()).into(holder.getImgBackground());
        }

        // CHECK FOR TOTAL TOKENS
        if (couponHistory.getTokens() != null) {
            // Concatenating with an empty string turns the token value into text, e.g. 25 becomes
            // "25".
            holder.getTxtTotalToken().setText("" + couponHistory.getTokens());
            holder.getTxtTotalToken().setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_token_white), null, null, null);
        }

        //CHECK FOR TITLE
        if (couponHistory.getTitle() != null) {
            holder.getTxtHeading().setText(couponHistory.getTitle());
        } else {
            holder.getTxtHeading().setText("");
        }

        // CHECK FOR SUB TITLE
        if (couponHistory.getSubTitle() != null) {
            holder.getTxtContent().setText(couponHistory.getSubTitle());
        } else {
            holder.getTxtContent().setText("");
        }

        // CHECK FOR VOUCHER CODE
        if (couponHistory.getVoucherCode() != null && !couponHistory.getVoucherCode().isEmpty()) {
            // A null or empty code hides the whole copy row, so the click listener set below
            // cannot fire for that row.
            holder.getLlCopyCode().setVisibility(View.VISIBLE);
            holder.getTxtVoucherCode().setText(couponHistory.getVoucherCode());
        } else {
            holder.getLlCopyCode().setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            onCouponHistorySelected.couponHistorySelected(couponHistory);
        });

        // The listener reads the voucher code at tap time from the record captured for this bind.
        holder.getLlCopyCode().setOnClickListener(v -> {
            onCouponHistorySelected.copyToClipboard(couponHistory.getVoucherCode());
        });

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_token_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * A static holder that finds the row's views once, so each bind only sets their content.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeading, txtTotalToken, txtContent, txtVoucherCode;

        private ImageView imgBackground;
        private LinearLayout llCopyCode;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtContent = itemView.findViewById(R.id.txtContent);
            txtTotalToken = itemView.findViewById(R.id.txtTotalToken);
            txtTotalToken.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_token_white, 0, 0, 0);
            txtHeading = itemView.findViewById(R.id.txtHeading);
            imgBackground = itemView.findViewById(R.id.imgBackground);
            txtVoucherCode = itemView.findViewById(R.id.txtVoucherCode);
            llCopyCode = itemView.findViewById(R.id.llCopyCode);
        }

        public ImageView getImgBackground() {
            return imgBackground;
        }

        public TextView getTxtContent() {
            return txtContent;
        }

        public TextView getTxtTotalToken() {
            return txtTotalToken;
        }

        public TextView getTxtHeading() {
            return txtHeading;
        }

        public TextView getTxtVoucherCode() {
            return txtVoucherCode;
        }

        public LinearLayout getLlCopyCode() {
            return llCopyCode;
        }
    }

    /**
     * Implemented by the hosting screen; copyToClipboard gets only the code string, while
     * couponHistorySelected gets the full record.
     */
    public interface OnCouponHistorySelected {
        void copyToClipboard(String voucherCode);

        void couponHistorySelected(CouponHistory couponHistory);
    }
}
