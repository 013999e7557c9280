/*
 * Binds a list of DDDetails deposit records into history rows whose look depends on an int flow
 * type fixed at construction. onBindViewHolder fills in the label, status and amounts, then one of
 * four flowType branches (1, 2, 3 or any other value) decides which of the progress bar,
 * withdrawal button, re-reserve button, radio image and totals are visible. Row taps, radio taps
 * and the withdrawal button report back through the OnDDSelected callback or open
 * DailyDepositWithdrawActivityNew. Selection is kept in the shared list itself through each item's
 * selected flag, which updateRdoStatus rewrites for every item before rebinding the whole list.
 */
package com.melletra.pay1.noncore.dailydepoist.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositWithdrawActivityNew;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;

import java.util.ArrayList;

public class DailyDepositHistoryAdapterNew extends RecyclerView.Adapter<DailyDepositHistoryAdapterNew.ViewHolder> {

    private static final String TAG = "PastCouponsAdapter";
    /**
     * Overwritten with the RecyclerView's context in onCreateViewHolder, so binding uses whichever
     * context was stored last.
     */
    private Context mContext;
    /**
     * Holds the caller's list reference, so the selected flags that updateRdoStatus writes land on
     * the caller's own DDDetails objects.
     */
    private ArrayList<DDDetails> arrPlanList;
    private OnDDSelected onDDSelected;
    /**
     * Chooses the row layout in onBindViewHolder: 1 shows progress and withdrawal, 2 shows a
     * selectable radio, 3 shows progress and radio, and any other value shows the re-reserve
     * button.
     */
    private int flowType;

    public DailyDepositHistoryAdapterNew(Context context, ArrayList<DDDetails> arrPlansList, int flowType, OnDDSelected onDDSelected) {
        this.mContext = context;
        this.arrPlanList = arrPlansList;
        this.flowType = flowType;
        this.onDDSelected = onDDSelected;

    }


    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DDDetails ddDetails = arrPlanList.get(position);
        holder.txtLabel.setText(ddDetails.getLabel());
        holder.txtStatus.setText(ddDetails.getDd_show_status());

        // Only the first two characters of the formatted rs_symbol string are coloured. The span
        // end of 2 needs the formatted text to be at least two characters long, or setSpan throws.
        String str_return_rec = mContext.getString(R.string.rs_symbol, ddDetails.getDaily_amount());
        Spannable spannable = new SpannableString(str_return_rec);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pay1Red)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtDailyAmount.setText(spannable, TextView.BufferType.SPANNABLE);

        String str_return_rec1 = mContext.getString(R.string.rs_symbol, ddDetails.getTotal_deposit());
        Spannable spannable1 = new SpannableString(str_return_rec1);
        spannable1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pay1Red)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtTotalAmount.setText(spannable1, TextView.BufferType.SPANNABLE);
        // The radio image is set from the item's selected flag on every bind, so after
        // notifyDataSetChanged each recycled row shows the current selection.
        if (ddDetails.isSelected) {
            ViewHolder.getRdoSelected(holder).setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked));
        } else {
            ViewHolder.getRdoSelected(holder).setBackground(mContext.getDrawable(R.drawable.rounded_button_oval));
        }
        // The first row gets a 40 px labelled re-reserve strip, and every other row gets a 20 px
        // blank gray strip; both are pinned to the parent's bottom. RelativeLayout.LayoutParams
        // sizes are raw pixels, not dp.
        if (position == 0) {
            holder.btnReInvest.setVisibility(View.VISIBLE);
            holder.btnReInvest.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_resend_circuler_corner_lower));
            holder.btnReInvest.setText("Re-Reserve");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40);

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            holder.btnReInvest.setLayoutParams(params);


        } else {
            holder.btnReInvest.setVisibility(View.VISIBLE);
            holder.btnReInvest.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_resend_circuler_corner_lower_gray));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            holder.btnReInvest.setLayoutParams(params);
            holder.btnReInvest.setText("");
        }

        // Runs after the position styling, so flow types 1, 2 and 3 set btnReInvest to GONE; only
        // the default branch leaves it shown.
        if (flowType == 1) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.btnReInvest.setVisibility(View.GONE);

            // Matured and withdrawal-pending deposits (matched ignoring case) show expected
            // returns in place of the daily amount, a full green bar and the withdrawal button.
            // getDd_status must not return null here.
            if (ddDetails.getDd_status().equalsIgnoreCase("Matured") || ddDetails.getDd_status().equalsIgnoreCase("Withdrawal Pending")) {
                String str_return_rec11 = mContext.getString(R.string.rs_symbol, ddDetails.getExpected_returns());
                Spannable spannable11 = new SpannableString(str_return_rec11);
                spannable11.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.pay1Red)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.txtDailyAmount.setText(spannable11, TextView.BufferType.SPANNABLE);
                holder.btnWithdrawal.setVisibility(View.VISIBLE);
                holder.txtTotalAmount.setVisibility(View.GONE);
                holder.txtReturnReceived.setVisibility(View.INVISIBLE);

                if (ddDetails.getDd_status().equalsIgnoreCase("Withdrawal Pending")) {
                    holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pending));
                } else {
                    holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green));
                }
                holder.progress.setProgress(100);
                holder.progress.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style_green));
                holder.progress.setThumb(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style_green));
                holder.txtReturn.setText("Total Refund");

            } else {
                try {
                    // Integer percentage of days paid, floored at 1 so a started deposit never
                    // shows an empty bar. For example, 3 of 400 days gives 300/400 = 0, so
                    // progress is 1, while 15 of 30 days gives 50. A total_days of 0 throws
                    // ArithmeticException, which the catch logs, and the rest of this row's
                    // styling is then skipped.
                    if (ddDetails.getPaid_days() * 100 / ddDetails.getTotal_days() < 1) {
                        holder.progress.setProgress(1);
                    } else {
                        holder.progress.setProgress((ddDetails.getPaid_days() * 100) / ddDetails.getTotal_days());
                    }
                    holder.progress.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style));
                    holder.progress.setThumb(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style));
                    holder.btnWithdrawal.setVisibility(View.GONE);
                    holder.txtTotalAmount.setVisibility(View.VISIBLE);
                    holder.txtReturnReceived.setVisibility(View.VISIBLE);
                    holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
                    holder.txtReturn.setText("DAILY AMT");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else if (flowType == 2) {
            // Selection flow: the radio, label, status and daily amount stay visible, while
            // progress and totals are hidden.
            ViewHolder.getRdoSelected(holder).setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
            holder.btnReInvest.setVisibility(View.GONE);
            holder.txtReturnReceived.setVisibility(View.INVISIBLE);
            holder.txtTotalAmount.setVisibility(View.GONE);
        } else if (flowType == 3) {
            // Same percentage as flow 1 (15 of 30 days gives 50), but with no try block, so a
            // total_days of 0 throws out of onBindViewHolder.
            if (ddDetails.getPaid_days() * 100 / ddDetails.getTotal_days() < 1) {
                holder.progress.setProgress(1);
            } else {
                holder.progress.setProgress((ddDetails.getPaid_days() * 100) / ddDetails.getTotal_days());
            }
            holder.progress.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style));
            holder.progress.setThumb(ContextCompat.getDrawable(mContext, R.drawable.seekbar_style));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_blue));
            holder.progress.setVisibility(View.VISIBLE);
            holder.btnReInvest.setVisibility(View.GONE);
            holder.btnWithdrawal.setVisibility(View.GONE);
            holder.txtReturnReceived.setVisibility(View.VISIBLE);
            holder.txtTotalAmount.setVisibility(View.VISIBLE);
            ViewHolder.getRdoSelected(holder).setVisibility(View.VISIBLE);
        } else {
            // Default flow: no progress or withdrawal, and the re-reserve button keeps the styling
            // set above for the row's position.
            holder.progress.setVisibility(View.GONE);
            holder.btnReInvest.setVisibility(View.VISIBLE);
            holder.btnWithdrawal.setVisibility(View.GONE);
            holder.txtReturnReceived.setVisibility(View.VISIBLE);
            holder.txtTotalAmount.setVisibility(View.VISIBLE);
            holder.txtReturnReceived.setText("RETURN RECEIVED");
        }

        // Hands the bound item to the host; the adapter itself leaves the list unchanged on
        // withdrawal.
        holder.btnWithdrawal.setOnClickListener(view -> {
            onDDSelected.onWithdrawDD(ddDetails);
        });

        // Uses the position captured at bind time. It marks that position as the only selected
        // item, rebinds all rows, then passes the item and position to onInvestMore.
        ViewHolder.getRdoSelected(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(DailyDepositHistoryAdapterNew.this, position);
                getOnDDSelected(DailyDepositHistoryAdapterNew.this).onInvestMore(ddDetails, position);
            }
        });

        // The DDDetails goes through putExtra under "ddDetails", so the activity receives a
        // marshalled copy rather than the list's own object.
        holder.btnReInvest.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DailyDepositWithdrawActivityNew.class);
            intent.putExtra("ddDetails", ddDetails);
            mContext.startActivity(intent);
        });
        ViewHolder.getRlParent(holder).setOnClickListener(view -> {

            // In flow 3, a tap anywhere on the row acts like a radio tap. Other flows open the
            // withdraw screen for this record when the status check passes.
            if (flowType == 3) {
                updateRdoStatus(position);
                onDDSelected.onInvestMore(ddDetails, position);
            } else {
                if (!ddDetails.getDd_status().equalsIgnoreCase("Matured") || !ddDetails.getDd_status().equalsIgnoreCase("Withdrawal Pending")) {
                    Intent intent = new Intent(mContext, DailyDepositWithdrawActivityNew.class);
                    intent.putExtra("ddDetails", ddDetails);
                    mContext.startActivity(intent);
                }
            }

        });
    }

    @NonNull
    @Override
    public DailyDepositHistoryAdapterNew.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taking the context from the parent means resources and drawables resolve against the
        // RecyclerView's context.
        mContext = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dd_history_new, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter. The radio image
     * and parent layout are private and are reached through the static getters below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView btnReInvest, txtStatus, txtDailyAmount, txtLabel, txtTotalAmount, txtReturnReceived, txtReturn;
        public SeekBar progress;
        public Button btnWithdrawal;
        private ImageView rdoSelected;
        private RelativeLayout rlParent;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain every one of these IDs, or the field is null and binding throws.
            this.txtLabel = itemView.findViewById(R.id.txtLabel);
            this.txtStatus = itemView.findViewById(R.id.txtStatus);
            this.txtTotalAmount = itemView.findViewById(R.id.txtTotalAmount);
            this.txtDailyAmount = itemView.findViewById(R.id.txtDailyAmount);
            this.btnReInvest = itemView.findViewById(R.id.btnReInvest);
            this.progress = itemView.findViewById(R.id.progress);
            this.btnWithdrawal = itemView.findViewById(R.id.btnWithdrawal);
            this.rdoSelected = itemView.findViewById(R.id.imgRb);
            this.rlParent = itemView.findViewById(R.id.rlParent);
            this.txtReturnReceived = itemView.findViewById(R.id.txtReturnReceived);
            this.txtReturn = itemView.findViewById(R.id.txtView2);

        }

        public static ImageView getRdoSelected(ViewHolder holder) {
            return holder.rdoSelected;
        }

        public static RelativeLayout getRlParent(ViewHolder holder) {
            return holder.rlParent;
        }
    }

    /**
     * Static accessor for the callback, used by the radio listener.
     */
    public static OnDDSelected getOnDDSelected(DailyDepositHistoryAdapterNew adapter) {
        return adapter.onDDSelected;
    }

    /**
     * Host callback: onInvestMore receives the chosen deposit and its list position, and
     * onWithdrawDD receives a deposit whose withdrawal button was pressed.
     */
    public interface OnDDSelected {
        void onInvestMore(DDDetails ddDetails, int pos);

        void onWithdrawDD(DDDetails ddDetails);

    }

    /**
     * Static entry point the bind-time listeners use to reach the private updateRdoStatus.
     */
    public static void selectPosition(DailyDepositHistoryAdapterNew adapter, int pos) {

        adapter.updateRdoStatus(pos);
    }

    /**
     * Makes pos the only selected item; for example, pos 2 in a four-item list leaves items 0, 1
     * and 3 unselected. A pos outside the list clears every flag. notifyDataSetChanged then
     * rebinds every row so the radio images update.
     */
    private void updateRdoStatus(int pos) {
        for (int i = 0; i < arrPlanList.size(); i++) {
            if (i == pos) {
                arrPlanList.get(i).setSelected(true);
            } else {
                arrPlanList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


}
