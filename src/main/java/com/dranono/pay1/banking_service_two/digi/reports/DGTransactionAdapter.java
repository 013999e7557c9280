/*
 * Shows a list of Transaction records as report cards in a RecyclerView and lets each card start
 * follow-up actions. onBindViewHolder fills a recycled card from the transaction at its position
 * and shows or hides the device serial, customer-verification link, invoice section and
 * settle-in-wallet button based on that record's fields. Tapping a card opens
 * SmartPayDetailedReportActivity; the invoice-upload tap is handed to the listener from
 * setClickListener. The settle button asks for confirmation and then runs SettleInWalletTask,
 * which shares mDataset with the adapter, marks the row settled once the user dismisses the result
 * dialog, and refreshes the stored wallet balance.
 */
package com.dranono.pay1.banking_service_two.digi.reports;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.SmartPayDetailedReportActivity;
import com.dranono.pay1.banking_service.aeps.model.Transaction;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Constants;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.whitelisting.CustomerWhitelistingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DGTransactionAdapter extends RecyclerView.Adapter<DGTransactionAdapter.ViewHolder> {
    /**
     * Backing list that filterList replaces as a whole. Listeners and SettleInWalletTask look rows
     * up by position in whichever list is current when they run, not in the list that was current
     * at bind time.
     */
    private List<Transaction> mDataset;
    private Context context;
    /**
     * Not used for binding; it is only forwarded as the "type" extra to the detail screen.
     */
    private int type = 0;
    /**
     * May stay null, in which case upload-invoice taps do nothing.
     */
    private OnInvoiceUploadClickListener clickListener;

    /**
     * Swaps in the given list by reference, not a copy, so later changes the settle task makes
     * land in the caller's list. notifyDataSetChanged then rebinds every visible row.
     */
    public void filterList(ArrayList<Transaction> filteredList) {
        mDataset = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mDataset must be non-null, because both the constructor and filterList store their
        // argument without a check.
        return mDataset.size();
    }

    public void setClickListener(OnInvoiceUploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DGTransactionAdapter(Context context, List<Transaction> myDataset, int type) {
        mDataset = myDataset;
        this.context = context;
        this.type = type;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public DGTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              final int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smartpay_report_card, parent, false);
        // The holder looks up every child view once, so binding does not repeat findViewById
        // calls.
        DGTransactionAdapter.ViewHolder vh = new DGTransactionAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The whole bind is wrapped so that one bad record, such as a null service id, product id
        // or status that the equals calls dereference, is logged instead of crashing the list. The
        // views after the failing step keep whatever a previous bind left on the recycled holder.
        try {

            String cardNAccountNumber = mDataset.get(position).getCardNAccountNumber();
            // A null or empty card/account number shows the " - - " placeholder instead of a
            // blank.
            if (cardNAccountNumber == null || cardNAccountNumber.isEmpty()) {
                cardNAccountNumber = " - - ";
            }
            holder.getTextCardNumber().setText(cardNAccountNumber);

            holder.getTextCustomerName().setText(mDataset.get(position).getVpa_name());
            holder.getTextViewAmount().setText("₹ " + mDataset.get(position).getTxn_amount());
            // A non-empty VPA name labels the row "UPI", and a null name falls back to the product
            // title. An empty name sets neither, so the label keeps its previous text.
            if (mDataset.get(position).getVpa_name() != null) {
                if (!mDataset.get(position).getVpa_name().isEmpty()) {
                    holder.getTextTxnType().setText("UPI");
                }
            } else {
                holder.getTextTxnType().setText(mDataset.get(position).getTitleForProduct(context));
            }
            holder.getTextDateTime().setText(mDataset.get(position).getTxn_time());
            holder.getTextViewTxnId().setText(context.getString(R.string.txn_id_dg) + mDataset.get(position).getTxn_id());
            holder.getMobileTextView().setText(mDataset.get(position).getMobile_no());


            // The serial line is hidden when the value is null or whitespace only, and shown with
            // a prefix otherwise.
            if (mDataset.get(position).getDevice_serial_no() == null || mDataset.get(position).getDevice_serial_no().isBlank()) {
                holder.getTextDeviceSerialNo().setVisibility(View.GONE);
            } else {
                holder.getTextDeviceSerialNo().setText("Device Sr. No. : " + mDataset.get(position).getDevice_serial_no());
                holder.getTextDeviceSerialNo().setVisibility(View.VISIBLE);

            }

            if (mDataset.get(position).getKyc_url() == null || mDataset.get(position).getKyc_url().isBlank()) {
                holder.getVerifyCustomer().setVisibility(View.GONE);
            } else {
                holder.getVerifyCustomer().setVisibility(View.VISIBLE);
                // position is captured when the row is bound. The tap opens the whitelisting
                // screen with this record's KYC URL as the "url" extra.
                holder.getVerifyCustomer().setOnClickListener(view -> {
                    Intent intent = new Intent(view.getContext(), CustomerWhitelistingActivity.class);
                    intent.putExtra("url", mDataset.get(position).getKyc_url());
                    view.getContext().startActivity(intent);
                });
            }

            // Verification status "P" turns the more-info text to the failed colour. Any other
            // value, including null, uses gray.
            if (mDataset.get(position).getCustomer_verification_status() != null
                    && mDataset.get(position).getCustomer_verification_status().equals("P")) {
                holder.getTransactionMoreInfo().setTextColor(ContextCompat.getColor(context, R.color.failed));
            } else {
                holder.getTransactionMoreInfo().setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
            // Every service except "9" delegates status and settlement icons to the Transaction
            // itself. Service "9" maps S, P, F and C to labelled, coloured text, and any other
            // status code leaves the text as it was.
            if (!mDataset.get(position).getService_id().equals("9")) {
                mDataset.get(position).setStatusIcon(context, holder.getTransactionStatus());
                mDataset.get(position).setSettlementIcon(context, holder.getSettlementStatus());
            } else {
                if (mDataset.get(position).getTxn_status().equals("S")) {
                    holder.getTransactionStatus().setText("Transaction Status : " + context.getString(R.string.success));
                    holder.getTransactionStatus().setTextColor(ContextCompat.getColor(context, R.color.color_success));
                } else if (mDataset.get(position).getTxn_status().equals("P")) {
                    holder.getTransactionStatus().setText("Transaction Status : " + context.getString(R.string.pending));
                    holder.getTransactionStatus().setTextColor(ContextCompat.getColor(context, R.color.pending));
                } else if (mDataset.get(position).getTxn_status().equals("F")) {
                    holder.getTransactionStatus().setText("Transaction Status : " + context.getString(R.string.failed));
                    holder.getTransactionStatus().setTextColor(ContextCompat.getColor(context, R.color.failed));
                } else if (mDataset.get(position).getTxn_status().equals("C")) {
                    holder.getTransactionStatus().setText("Transaction Status : " + context.getString(R.string.cancel));
                    holder.getTransactionStatus().setTextColor(ContextCompat.getColor(context, R.color.failed));
                }
            }

            holder.getTransactionMoreInfo().setText(mDataset.get(position).getMore_info());

            // Opens the detail screen with the whole Transaction under "reportObject" and the
            // adapter's type.
            holder.itemView.setOnClickListener(v -> {
                Intent intent_list = new Intent(context, SmartPayDetailedReportActivity.class);
                intent_list.putExtra("reportObject", mDataset.get(position));
                intent_list.putExtra("type", type);
                context.startActivity(intent_list);
            });

            // The invoice section applies only to successful transactions whose approval code is
            // not 1. Code 2 shows just the upload button, 3 shows pending, 4 shows rejected plus
            // upload and any remark, and 5 shows verified. Codes outside 2 to 5 match no case, so
            // visibility stays as the recycled view had it.
            if (mDataset.get(position).getTxn_status().equals("S") && mDataset.get(position).getIsApproved() != 1) {
                switch (mDataset.get(position).getIsApproved()) {
                    case 2:
                        holder.getDivider().setVisibility(View.VISIBLE);
                        holder.getInvoiceStatus().setVisibility(View.GONE);
                        holder.getUploadInvoice().setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.getDivider().setVisibility(View.VISIBLE);
                        holder.getInvoiceStatus().setText(context.getString(R.string.invoice_pending));
                        holder.getUploadInvoice().setVisibility(View.GONE);
                        holder.getInvoiceStatus().setVisibility(View.VISIBLE);
                        UIUtility.setRightDrawablePng(context, holder.getInvoiceStatus(), R.drawable.ic_txn_pending);
                        break;
                    case 4:
                        holder.getDivider().setVisibility(View.VISIBLE);
                        holder.getInvoiceStatus().setText(context.getString(R.string.invoice_rejected));
                        holder.getInvoiceStatus().setVisibility(View.VISIBLE);
                        holder.getUploadInvoice().setVisibility(View.VISIBLE);
                        UIUtility.setRightDrawablePng(context, holder.getInvoiceStatus(), R.drawable.ic_txn_fail);
                        if (mDataset.get(position).getRemarkInvoice() != null) {
                            // The rejection remark goes on a new line under the status text, only
                            // when one is present.
                            holder.getInvoiceStatus().append("\n" + mDataset.get(position).getRemarkInvoice());
                        }
                        break;
                    case 5:
                        holder.getDivider().setVisibility(View.VISIBLE);
                        holder.getInvoiceStatus().setText(context.getString(R.string.invoice_verified));
                        holder.getUploadInvoice().setVisibility(View.GONE);
                        holder.getInvoiceStatus().setVisibility(View.VISIBLE);
                        UIUtility.setRightDrawablePng(context, holder.getInvoiceStatus(), R.drawable.ic_txn_success);
                        break;
                }
            } else {
                holder.getDivider().setVisibility(View.GONE);
                holder.getInvoiceStatus().setVisibility(View.GONE);
                holder.getUploadInvoice().setVisibility(View.GONE);
            }

            // Set on every bind, even when the button is hidden, so the tap always reports the
            // transaction currently at this position.
            holder.getUploadInvoice().setOnClickListener(view -> {
                if (clickListener != null) clickListener.onClick(mDataset.get(position));
            });

            // Product "78" skips the settlement-type label. Otherwise flag "1" reads as bank
            // account and any other flag as Pay1 balance. Both branches hide settlementStatus,
            // overriding any icon setSettlementIcon showed above.
            if (!mDataset.get(position).getProduct_id().equals("78")) {
                if (mDataset.get(position).getSettlement_flag().equals("1"))
                    holder.getSettlementType().setText(context.getString(R.string.bank_account));
                else
                    holder.getSettlementType().setText(context.getString(R.string.pay1_balance));
                holder.getSettlementStatus().setVisibility(View.GONE);
            } else {
                holder.getSettlementStatus().setVisibility(View.GONE);
            }

            // The settle button needs all five conditions: settlement flag "1", settlement status
            // "P", transaction status "S", a same-day transaction and imtLock "0". For example, a
            // pending bank settlement from yesterday fails isTodayTransaction and stays hidden.
            if (mDataset.get(position).getSettlement_flag().equals("1")
                    && mDataset.get(position).getSettlement_status().equals("P")
                    && mDataset.get(position).getTxn_status().equals("S")
                    && mDataset.get(position).isTodayTransaction() &&
                    mDataset.get(position).getImtLock().equals("0")) {
                holder.getSettleInWallet().setVisibility(View.VISIBLE);
                holder.getSettleInWallet().setOnClickListener(v -> {
                    // The confirmation text places the transaction amount between two string
                    // resources. Only the positive button has an action; passing null for the
                    // negative one lets "No" just close the dialog.
                    String message = context.getString(R.string.do_u_want_to_settle_rs) + mDataset.get(position).getTxn_amount() + context.getString(R.string.in_to_pay1_balance);
                    UIUtility.showAlertDialog(context, context.getString(R.string.wallet_settlement), message,
                            context.getString(R.string.yes), context.getString(R.string.no), (dialog, which) -> {
                                // The request carries only the transaction id, sent under
                                // "settleToWallet" through the task's execute call.
                                Map<String, String> data = new HashMap<String, String>();
                                data.put("txn_id", mDataset.get(position).getTxn_id());
                                new SettleInWalletTask(context, context.getString(R.string.wallet_settlement), position).execute("settleToWallet", data);
                            }, null);
                });
            } else {
                holder.getSettleInWallet().setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from firing a settlement for a
                // transaction it no longer shows.
                holder.getSettleInWallet().setOnClickListener(null);
            }
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Lets the host screen handle invoice uploads for a tapped transaction without the adapter
     * knowing how.
     */
    public interface OnInvoiceUploadClickListener {
        void onClick(Transaction transaction);
    }

    /**
     * Caches the card's views, all TextViews except the divider, which only has its visibility
     * toggled.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView transactionStatus, textCustomerName, settlementStatus, transactionMoreInfo,
                verifyCustomer, settlementType, textDateTime, textViewTxnId, textViewAmount,
                textCardNumber, mobileTextView, textTxnType, settleInWallet, invoiceStatus, uploadInvoice, textDeviceSerialNo;
        private View divider;

        public ViewHolder(View v) {
            super(v);
            transactionStatus = v.findViewById(R.id.transactionStatus);
            textCustomerName = v.findViewById(R.id.textCustomerName);
            settlementStatus = v.findViewById(R.id.settlementStatus);
            transactionMoreInfo = v.findViewById(R.id.transactionMoreInfo);
            verifyCustomer = v.findViewById(R.id.verifyCustomer);
            settlementType = v.findViewById(R.id.settlementType);
            textDateTime = v.findViewById(R.id.textDateTime);
            textViewTxnId = v.findViewById(R.id.textViewTxnId);
            textViewAmount = v.findViewById(R.id.textViewAmount);
            textCardNumber = v.findViewById(R.id.textCardNumber);
            mobileTextView = v.findViewById(R.id.mobileTextView);
            textTxnType = v.findViewById(R.id.textTxnType);
            settleInWallet = v.findViewById(R.id.settleInWallet);
            invoiceStatus = v.findViewById(R.id.invoiceStatus);
            uploadInvoice = v.findViewById(R.id.uploadInvoice);
            textDeviceSerialNo = v.findViewById(R.id.textDeviceSerialNo);
            divider = v.findViewById(R.id.divider);
        }

        public TextView getTransactionStatus() {
            return transactionStatus;
        }


        public TextView getTextCustomerName() {
            return textCustomerName;
        }


        public TextView getSettlementStatus() {
            return settlementStatus;
        }


        public TextView getTransactionMoreInfo() {
            return transactionMoreInfo;
        }


        public TextView getVerifyCustomer() {
            return verifyCustomer;
        }


        public TextView getSettlementType() {
            return settlementType;
        }


        public TextView getTextDateTime() {
            return textDateTime;
        }


        public TextView getTextViewTxnId() {
            return textViewTxnId;
        }


        public TextView getTextViewAmount() {
            return textViewAmount;
        }


        public TextView getTextCardNumber() {
            return textCardNumber;
        }


        public TextView getMobileTextView() {
            return mobileTextView;
        }


        public TextView getTextTxnType() {
            return textTxnType;
        }


        public TextView getSettleInWallet() {
            return settleInWallet;
        }


        public TextView getInvoiceStatus() {
            return invoiceStatus;
        }


        public TextView getUploadInvoice() {
            return uploadInvoice;
        }


        public View getDivider() {
            return divider;
        }

        public TextView getTextDeviceSerialNo() {
            return textDeviceSerialNo;
        }
    }

    /**
     * An inner, non-static class so that the success callback can reach the adapter's context,
     * mDataset and notifyItemChanged.
     */
    public class SettleInWalletTask extends SmartPayBaseTask {

        /**
         * Row index captured when the user tapped settle, used later to update that row.
         */
        private int position;

        public SettleInWalletTask(Context context, String title, int position) {
            super(context, title);
            this.position = position;
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                Context context = DGTransactionAdapter.this.context;
                Constants.showOneButtonDialog(context, context.getString(R.string.wallet_settlement), response
                        .getString("msg"), context.getString(com.lib.sps.R.string.ok), () -> {
                    // These updates run only when the user presses OK. They set settlement status
                    // "S" and flag "0", so the next bind fails the settle-button check and the
                    // label switches to Pay1 balance.
                    mDataset.get(position).setSettlement_status("S");
                    mDataset.get(position).setSettlement_flag("0");
                    notifyItemChanged(position);
                });
                // Runs without waiting for the dialog. It fetches the new wallet balance, stores
                // it under "Balance" and sends a local "balance-update" broadcast so other screens
                // listening for it can refresh.
                Pay1Library.getWalletBalance(context, bal -> {
                    Utility.setBalance(context, "Balance", bal);
                    Intent intent = new Intent("balance-update");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                });
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }
        }
    }
}
