/*
 * Binds a list of Coupon models into rows inflated from layout_token_list and reports row taps
 * through the onCouponSelected callback. For each coupon, onBindViewHolder reads its lock flag and
 * lock type to decide what the offer text shows. It also writes a showDialog flag back onto the
 * coupon model itself, so the coupon handed to the callback carries that flag. The list is kept by
 * reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.dranono.pay1.lib.token.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.model.listcouponmodel.Coupon;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;

import java.util.ArrayList;
import java.util.Date;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.MyViewHolder> {

    private ArrayList<Coupon> couponArrayList;
    private Context mContext;
    /**
     * Called from each row's click listener, so a null listener makes a tap throw.
     */
    private onCouponSelected onCouponSelected;


    public CouponListAdapter(Context mContext, ArrayList<Coupon> couponArrayList, CouponListAdapter.onCouponSelected onCouponSelected) {
        this.mContext = mContext;
        this.couponArrayList = couponArrayList;
        this.onCouponSelected = onCouponSelected;

    }


    @Override
    public int getItemCount() {
        return couponArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Coupon coupon = couponArrayList.get(position);

        // The lambda captures this bind's position, so the callback gets the index as of the row's
        // last bind.
        holder.itemView.setOnClickListener(v -> {
            onCouponSelected.setCouponSelected(coupon, position);
        });

        // CHECK FOR LOCK TYPE
        if (coupon.getIsLocked().equals("1")) {
            holder.getTextOffer().setVisibility(View.VISIBLE);
            StringBuilder txnServices = new StringBuilder();

            //convert all service list into string
            if (coupon.getTxnServiceName().size() > 0) {
                // Names are appended with no separator, e.g. "A" and "B" give "AB"; an empty list
                // leaves the offer text empty.
                for (JsonElement txnService : coupon.getTxnServiceName()) {
                    txnServices.append(txnService.getAsString());
                }
            }

            // SHOW SERVICES IN OFFER TEXT VIEW
            holder.getTextOffer().setText(txnServices.toString());

            // CHECK WHICH CASE IT IS
            switch (coupon.getLockType().toLowerCase()) {
                // Timer lock: if the start date is still ahead of the current time, the text shows
                // the available_in message with the days and hours left. Otherwise the text is
                // hidden and showDialog becomes "1". While the start is still ahead, showDialog
                // keeps its earlier value.
                case "timer":
                    // A date that fails to parse lands in the empty catch, leaving the joined
                    // service text and showDialog as they were.
                    try {
                        Date remainingStartTime = Utility.getFormatedDate(coupon.getStartDate());
                        // parsed only to validate the end date; a bad value ends in the catch below
                        Utility.getFormatedDate(coupon.getEndDate());

                        Date serverTime = Utility.getFormatedDate(Utility.getCurrentDate());


                        if (remainingStartTime.getTime() - serverTime.getTime() > 0) {

                            holder.getTextOffer().setText(mContext.getString(R.string.available_in, Utility.getDaysAndHours(coupon.getStartDate(), Utility.getCurrentDate())));

                        } else {
                            holder.getTextOffer().setVisibility(View.GONE);
                            coupon.setShowDialog("1");
                        }
                    } catch (Exception e) {
                    }
                    break;

                // Transaction lock: the remaining count is txnCnt minus completedTxnCnt. For
                // example, 5 and 3 give 2, which shows the unlock text with a lock icon, while 5
                // and 5 give 0 and hide the text. There is no try here, so a count that is not a
                // whole number throws NumberFormatException out of the bind.
                case "transaction":
                    coupon.setShowDialog("1");
                    String matchedTxnLimit = coupon.getTxnCnt();
                    String completedTxnLimit = String.valueOf(coupon.getCompletedTxnCnt());
                    long remainingTimes = Long.parseLong(matchedTxnLimit) - Long.parseLong(completedTxnLimit);

                    if (remainingTimes > 0) {
                        holder.getTextOffer().setVisibility(View.VISIBLE);
                        holder.getTextOffer().setText(mContext.getString(R.string.unlock_now));
                        holder.getTextOffer().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_white_24dp, 0, 0, 0);
                    }  else {
                        holder.getTextOffer().setVisibility(View.GONE);
                    }
                    break;

                // Combo lock: while the start date is ahead, the row shows the available_in text
                // and showDialog is "0". Once the start has passed, the transaction-count rule
                // above chooses between the unlock text and hidden text, with showDialog "1"
                // either way. Bad dates or counts end in the empty catch.
                case "combo":
                    try {
                        Date remainingStartTime = Utility.getFormatedDate(coupon.getStartDate());

                        Date serverTime = Utility.getFormatedDate(Utility.getCurrentDate());

                        if (remainingStartTime.getTime() - serverTime.getTime() > 0) {

                            holder.getTextOffer().setText(mContext.getString(R.string.available_in, Utility.getDaysAndHours(coupon.getStartDate(), Utility.getCurrentDate())));
                            coupon.setShowDialog("0");
                        } else {

                            String matchedTxnLimit1 = coupon.getTxnCnt();
                            String completedTxnLimit1 = String.valueOf(coupon.getCompletedTxnCnt());
                            long remainingTimes1 = Long.parseLong(matchedTxnLimit1) - Long.parseLong(completedTxnLimit1);

                            if (remainingTimes1 > 0) {
                                holder.getTextOffer().setVisibility(View.VISIBLE);
                                coupon.setShowDialog("1");
                                holder.getTextOffer().setText(mContext.getString(R.string.unlock_now));
                                holder.getTextOffer().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_white_24dp, 0, 0, 0);
                            } else {
                                coupon.setShowDialog("1");
                                holder.getTextOffer().setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }break;

                // Other lock types keep the joined service text and only set showDialog to "1".
                default:
                    coupon.setShowDialog("1");
                    break;
            }
        } else {
            // SIMPLE COUPON
            holder.getTextOffer().setVisibility(View.GONE);
            coupon.setShowDialog("1");
        }

        holder.itemView.setTag(coupon);

        // The image, title and subtitle are written only when present; a missing value leaves what
        // the view already showed.
        if (coupon.getImageUrl() != null) {
            if (coupon.getCId().equalsIgnoreCase("5")) {
                Logs.d("test", "test");
            }
            TokenConstants.loadImage(mContext, coupon.getImageUrl(), holder.getImgBackground());
        }
        // A count of zero leaves the count view's visibility unchanged.
        if (coupon.getTokens() != 0) {
            holder.getTxtTotalToken().setVisibility(View.VISIBLE);
            holder.getTxtTotalToken().setText(String.valueOf(coupon.getTokens()));
        }
        if (coupon.getTitle() != null) {
            holder.getTxtHeading().setText(coupon.getTitle());
        }
        if (coupon.getSubTitle() != null) {
            holder.getTxtContent().setText(coupon.getSubTitle());
        }

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing attachToRoot false gives the row the parent's layout params while RecyclerView
        // does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_token_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Finds the child views once per holder so binds reuse them; the token icon is set here rather
     * than on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeading, txtTotalToken, txtContent, textOffer;
        private ImageView imgBackground;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBackground = itemView.findViewById(R.id.imgBackground);
            txtContent = itemView.findViewById(R.id.txtContent);
            txtTotalToken = itemView.findViewById(R.id.txtTotalToken);
            txtTotalToken.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_token_white, 0, 0, 0);
            txtHeading = itemView.findViewById(R.id.txtHeading);
            textOffer = itemView.findViewById(R.id.textOffer);
        }

        public TextView getTextOffer() {
            return textOffer;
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


    }


    /**
     * setCouponSelected receives the tapped coupon, already carrying the showDialog flag set while
     * binding, together with its bound position.
     */
    public interface onCouponSelected {
        void setCouponSelected(Coupon coupon, int position);


    }
}
