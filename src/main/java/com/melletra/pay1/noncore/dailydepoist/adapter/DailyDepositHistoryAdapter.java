/*
 * Lists a user's daily deposit plans in a RecyclerView, one row per DDDetails, with a summary and
 * two buttons per row. Pressing "View More" posts the plan's dd_id to the deposit service. The
 * returned deductions are stored as pipe-joined strings in one list shared by the whole adapter,
 * and setUI then expands the row with one inflated line per instalment. The row's state is held
 * only in button labels: the view button toggles between expand and collapse, and the action
 * button's label picks renewal, withdrawal or early withdrawal.
 */
package com.melletra.pay1.noncore.dailydepoist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHomeActivity;
import com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositWithdrawActivity;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.model.PlanDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositHistoryAdapter extends RecyclerView.Adapter<DailyDepositHistoryAdapter.ViewHolder> {

    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    /**
     * Backing data for the rows; its size is the item count and each position binds the plan at
     * the same index.
     */
    private ArrayList<DDDetails> arrPlanList;
    /**
     * Shared by every row and cleared before each fetch, so it only ever holds the deductions of
     * the most recently expanded plan, each as "date|amount|status|interest".
     */
    private ArrayList<String> arrInstalmentsDetails;
    /**
     * applicationFlag relabels the action button as "Renew" and switches the colour scheme;
     * user_eligible_for_new_dd decides whether a renewal may start.
     */
    private boolean applicationFlag, user_eligible_for_new_dd;

    public DailyDepositHistoryAdapter(Context mContext, ArrayList<DDDetails> arrPlansList, boolean applicationFlag, boolean user_eligible_for_new_dd) {
        this.mContext = mContext;
        this.arrPlanList = arrPlansList;
        this.arrInstalmentsDetails = new ArrayList<>();
        this.applicationFlag = applicationFlag;
        this.user_eligible_for_new_dd = user_eligible_for_new_dd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which is then used for inflating,
        // strings, colours, dialogs, starting activities and the Activity cast in the renew path.
        mContext = parent.getContext();
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_history_daily_deposit, parent, false));
    }

    /**
     * Shows a progress dialog, requests the plan's deductions and, on a successful reply, fills
     * the holder's maturity and date fields before handing the parsed list to setUI; on failure
     * only the dialog is hidden, so the row stays collapsed.
     */
    private void getDetails(int dd_id, ViewHolder viewHolder, String ddStatus) {
        UIUtility.showDialog(mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("dd_id", String.valueOf(dd_id));
        // Clearing here keeps a second expansion from appending to the entries of an earlier plan.
        arrInstalmentsDetails.clear();
        DailyDepositService.setDailyDepositApi(mContext).getDDDetails(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                // A non-2xx reply, a null body, a missing status or any status other than
                // "success" (case-insensitive) hides the dialog and leaves the row unchanged.
                if (response.isSuccessful()) {
                    JsonObject jObject = response.body();
                    if (jObject != null) {
                        if (jObject.has("status")) {
                            if (jObject.get("status").getAsString().equalsIgnoreCase("success")) {

                                if (jObject.has("deductions")) {
                                    JsonArray arrInstallments = jObject.getAsJsonArray("deductions");
                                    String date, status, amount, interest;
                                    for (int i = 0; i < arrInstallments.size(); i++) {
                                        JsonObject jObjDetails = arrInstallments.get(i).getAsJsonObject();
                                        date = jObjDetails.get("date").getAsString();
                                        amount = jObjDetails.get("amount").getAsString();
                                        status = jObjDetails.get("status").getAsString();
                                        interest = jObjDetails.get("interest").getAsString();
                                        // The field order must match the indices setUI reads after
                                        // splitting, e.g. "d1|100|Paid|0.5" splits to date d1,
                                        // amount 100, status Paid, interest 0.5; a field
                                        // containing "|" would shift them.
                                        String details = date + "|" + amount + "|" + status + "|" + interest;
                                        arrInstalmentsDetails.add(details);
                                    }

                                    // Maturity days and start and end dates are only written when
                                    // the reply carries deductions.
                                    viewHolder.txtMaturityDays.setText(jObject.get("days_to_maturity").getAsString());
                                    viewHolder.txtStartDate.setText(mContext.getString(R.string.start_date) + " : " + jObject.get("start_date").getAsString());
                                    viewHolder.txtEndDate.setText(mContext.getString(R.string.end_date) + " : " + jObject.get("end_date").getAsString());
                                }
                                // Runs for any success reply, so a reply without deductions still
                                // expands the row, with an empty instalment list.
                                setUI(arrInstalmentsDetails, viewHolder, ddStatus);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Switches a row to expanded mode: summary panel hidden, payment panel shown, view button
     * relabelled from the close string, action button shown, and one instalment line rebuilt per
     * entry.
     */
    private void setUI(ArrayList<String> arrInstalmentsDetails, ViewHolder viewHolder, String ddStatus) {
        viewHolder.llReturnDetails.setVisibility(View.GONE);
        viewHolder.llPaymentDetails.setVisibility(View.VISIBLE);
        viewHolder.btnViewMore.setText(mContext.getString(R.string.close));

        viewHolder.btnEarlyWithdrawal.setVisibility(View.VISIBLE);
        // Labels are applied in order: the layout's default text, then "Renew" when
        // applicationFlag is set, then "Withdraw" for a "Matured" status, so a matured plan shows
        // "Withdraw" even when applicationFlag is true.
        if (applicationFlag)
            viewHolder.btnEarlyWithdrawal.setText("Renew");
        if (ddStatus.equalsIgnoreCase("Matured")) {
            viewHolder.btnEarlyWithdrawal.setText("Withdraw");
            viewHolder.btnEarlyWithdrawal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_red));
        }
        // Removes earlier instalment lines so expanding the same row again does not duplicate
        // them.
        viewHolder.llInstalmentDetails.removeAllViews();
        for (String details : arrInstalmentsDetails) {
            // The pipe is escaped because split takes a regex, where a bare "|" is alternation and
            // would split between every character.
            String[] arrDetails = details.split("\\|");
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_instalment, null, false);
            TextView txtDate = view.findViewById(R.id.txtDate);
            TextView txtAmount = view.findViewById(R.id.txtAmount);
            TextView txtStatus = view.findViewById(R.id.txtStatus);
            TextView txtInterest = view.findViewById(R.id.txtInterest);
            txtDate.setText(arrDetails[0]);
            txtAmount.setText(arrDetails[1]);
            txtStatus.setText(arrDetails[2]);
            txtInterest.setText(arrDetails[3]);
            viewHolder.llInstalmentDetails.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DDDetails ddDetails = arrPlanList.get(position);
        // Builds "<currency amount> Daily | N Days" from the rs_symbol format string, the daily
        // amount and the plan length.
        holder.txtDays.setText(mContext.getString(R.string.rs_symbol, ddDetails.getDaily_amount()) + " Daily | " + ddDetails.getTotal_days() + " Days");
        holder.txtStatus.setText("Status :" + Html.fromHtml("<b>" + ddDetails.getDd_status() + "</b>"));
        holder.txtIntrestRate.setText(ddDetails.getInterest_rate() + "% per annum");
        holder.txtReturnAmount.setText(mContext.getString(R.string.rs_symbol, ddDetails.getExpected_returns()) + "(" + ddDetails.getInterest_rate() + "%p.a)");
        // An empty withdraw date leaves the text view as it is rather than clearing it.
        if (!ddDetails.getWithdraw_date().equalsIgnoreCase(""))
            holder.txtWithdrawalDate.setText("Withdraw Date : " + ddDetails.getWithdraw_date());
        // The coloured span runs from the first "(" to the end, so only the "(rate%p.a)" suffix
        // gets the colour; e.g. with rate 6 the span covers "(6%p.a)".
        String expectedReturns = mContext.getString(R.string.rs_symbol, ddDetails.getExpected_returns()) + "(" + ddDetails.getInterest_rate() + "%p.a)";
        // With applicationFlag set, the suffix and the whole return text are black and the status
        // is grey; otherwise only the suffix takes the success colour.
        if (applicationFlag) {
            UIUtility.setSpanableText(mContext, expectedReturns, holder.txtReturnAmount, expectedReturns.indexOf("("), expectedReturns.length(), ContextCompat.getColor(mContext, R.color.black));
            holder.txtReturnAmount.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_button_grey));
        } else
            UIUtility.setSpanableText(mContext, expectedReturns, holder.txtReturnAmount, expectedReturns.indexOf("("), expectedReturns.length(), ContextCompat.getColor(mContext, R.color.color_success));
        holder.txtPrincipalAmount.setText(mContext.getString(R.string.rs_symbol, ddDetails.getTotal_deposit()));
        // Shows paid and unpaid day counts joined by a pipe, e.g. 20 paid and 10 unpaid gives
        // "20|10".
        holder.txtPaidUnpaid.setText(ddDetails.getPaid_days() + "|" + ddDetails.getUnpaid_days());
        // The button's own text is the toggle state. Text equal to "View More" (any case) triggers
        // a fresh network fetch, and any other text collapses the row, restores the summary, hides
        // the action button and writes "View More" back.
        holder.btnViewMore.setOnClickListener(view -> {
            if (holder.btnViewMore.getText().toString().equalsIgnoreCase("View More")) {
                arrInstalmentsDetails.clear();
                getDetails(ddDetails.getDd_id(), holder, ddDetails.getDd_status());
            } else {
                holder.llReturnDetails.setVisibility(View.VISIBLE);
                holder.llPaymentDetails.setVisibility(View.GONE);
                holder.btnViewMore.setText("View More");
                holder.btnEarlyWithdrawal.setVisibility(View.GONE);
            }
        });
        // The action is chosen by the current label, which setUI set when the row was expanded.
        holder.btnEarlyWithdrawal.setOnClickListener(view -> {
            if (holder.btnEarlyWithdrawal.getText().toString().equalsIgnoreCase("Renew")) {
                EventsConstant.setSimpleEvent("di_renewal_clicked");
                // An eligible user is sent to the home activity with the Renew extra and the
                // current screen is finished, which needs mContext to be an Activity. Otherwise an
                // info alert explains that a new deposit cannot be created.
                if (user_eligible_for_new_dd) {
                    Intent intent = new Intent(mContext, DailyDepositHomeActivity.class);
                    intent.putExtra("Renew", true);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                } else {
                    UIUtility.showAlertDialog(mContext, mContext.getString(R.string.info), mContext.getString(R.string.you_are_not_allowed_to_create_dd),
                            mContext.getString(R.string.ok), null, (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            }, null);
                }
            } else if (holder.btnEarlyWithdrawal.getText().toString().equalsIgnoreCase("Withdraw")) {
                // The "Withdraw" label is only set for matured plans, so this path opens the
                // withdraw screen directly with the plan as an extra, without a warning.
                EventsConstant.setSimpleEvent("di_withdrawal_clicked");
                Intent intent = new Intent(mContext, DailyDepositWithdrawActivity.class);
                intent.putExtra("PlanDetails", ddDetails);
                mContext.startActivity(intent);
            } else {
                // Any other label means early withdrawal. If the plan allows it, a yes/no warning
                // about losing the maturity amount comes first, and only "yes" opens the withdraw
                // screen; otherwise the plan's own failure message is shown.
                if (ddDetails.isAllow_withdraw()) {
                    UIUtility.showAlertDialog(mContext,
                            mContext.getString(R.string.early_withdrawal_warning),
                            mContext.getString(R.string.you_will_not_get_maturity_amount),
                            mContext.getString(R.string.yes),
                            mContext.getString(R.string.no),
                            (dialogInterface, i) -> {
                                Intent intent = new Intent(mContext, DailyDepositWithdrawActivity.class);
                                intent.putExtra("PlanDetails", ddDetails);
                                mContext.startActivity(intent);
                            },
                            (dialogInterface, i) -> dialogInterface.dismiss());

                } else {
                    UIUtility.showErrorDialgo(mContext, mContext.getString(R.string.info), ddDetails.withdraw_fail_msg);
                }
            }
        });
    }

    /**
     * Looks up every view of item_history_daily_deposit once per holder, so binding and the
     * network callback can reach them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDays, txtIntrestRate, txtStatus, txtReturnAmount, txtPrincipalAmount, txtPaidUnpaid, txtMaturityDays, txtStartDate, txtEndDate, txtWithdrawalDate;
        public Button btnViewMore, btnEarlyWithdrawal;
        public LinearLayout llPaymentDetails, llInstalmentDetails, llReturnDetails;

        public ViewHolder(View view) {
            super(view);
            txtDays = view.findViewById(R.id.txtDays);
            txtIntrestRate = view.findViewById(R.id.txtIntrestRate);
            txtStatus = view.findViewById(R.id.txtStatus);
            txtReturnAmount = view.findViewById(R.id.txtReturnAmount);
            txtPrincipalAmount = view.findViewById(R.id.txtPrincipalAmount);
            txtPaidUnpaid = view.findViewById(R.id.txtPaidUnpaid);
            llPaymentDetails = view.findViewById(R.id.llPaymentDetails);
            txtStartDate = view.findViewById(R.id.txtStartDate);
            txtMaturityDays = view.findViewById(R.id.txtMaturityDays);
            txtEndDate = view.findViewById(R.id.txtEndDate);
            btnViewMore = view.findViewById(R.id.btnViewMore);
            llInstalmentDetails = view.findViewById(R.id.llInstalmentDetails);
            llReturnDetails = view.findViewById(R.id.llReturnDetails);
            btnEarlyWithdrawal = view.findViewById(R.id.btnEarlyWithdrawal);
            txtWithdrawalDate = view.findViewById(R.id.txtWithdrawalDate);
        }
    }

    /**
     * Callback contract that receives a selected PlanDetails.
     */
    public interface OnPlanSelected {
        void planSelected(PlanDetails planDetails);
    }

}
