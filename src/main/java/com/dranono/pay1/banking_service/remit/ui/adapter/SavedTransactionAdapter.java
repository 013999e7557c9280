/*
 * Shows a list of saved remittance transactions as RecyclerView rows and turns a row tap into a
 * transaction-detail screen. onCreateViewHolder inflates each row, MyViewHolder caches its views,
 * and onBindViewHolder fills them from the Transaction at that position and attaches the tap and
 * delete handlers. The public ppiVendorMode flag, read at bind and tap time, picks which detail
 * activity is launched and which extras go with it. A tap on an IMPS row whose bank is flagged
 * down opens showBankDownDialog instead of any detail screen.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.ui.activity.MainActivity;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.remit.entity.Transaction;

import java.util.List;

import org.json.JSONObject;

public class SavedTransactionAdapter extends RecyclerView.Adapter<SavedTransactionAdapter.MyViewHolder> {

    /**
     * Used to start the detail activities and to resolve string resources; taps go through this
     * context, not the tapped view's.
     */
    private Context mContext;
    /**
     * One listener shared by every row's delete icon; the row is told apart by the transaction id
     * stored in the icon's tag.
     */
    private View.OnClickListener onClickListener;
    /**
     * Kept by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    public List<Transaction> savedTxns;
    /**
     * Set from outside after construction; rows already bound keep their old header and type text
     * until rebound, but taps read the current value.
     */
    public boolean ppiVendorMode = false;

    /**
     * Holds the row views so each one is looked up once per inflated row, not on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView bankname, sendername, sendernumber, benificiaryname, benificiaryaccountno, txnamount;
        private TextView remmit_details, bankDownStatus, txnType;
        ImageView deleteTxn;


        /**
         * The static getters take the holder explicitly and simply return the cached view;
         * onBindViewHolder reaches every text field through them.
         */
        public static TextView getRemmitDetails(MyViewHolder viewHolder) {
            return viewHolder.remmit_details;
        }

        public static TextView getBeneficiaryAccountNo(MyViewHolder viewHolder) {
            return viewHolder.benificiaryaccountno;
        }

        public static TextView getBankName(MyViewHolder viewHolder) {
            return viewHolder.bankname;
        }

        public static TextView getBankDownStatus(MyViewHolder viewHolder) {
            return viewHolder.bankDownStatus;
        }

        public static TextView getSenderName(MyViewHolder viewHolder) {
            return viewHolder.sendername;
        }

        public static TextView getSenderNumber(MyViewHolder viewHolder) {
            return viewHolder.sendernumber;
        }

        public static TextView getBeneficiaryName(MyViewHolder viewHolder) {
            return viewHolder.benificiaryname;
        }

        public static TextView getTxnAmount(MyViewHolder viewHolder) {
            return viewHolder.txnamount;
        }

        public static TextView getTxnType(MyViewHolder viewHolder) {
            return viewHolder.txnType;
        }

        /**
         * The view ids must exist in the saved_transaction_content layout, or the lookups return
         * null and the first setText in onBindViewHolder fails.
         */
        public MyViewHolder(View view) {
            super(view);
            remmit_details = (TextView) view.findViewById(R.id.remmit_details);
            benificiaryaccountno = (TextView) view.findViewById(R.id.benificiary_account_no);
            bankname = (TextView) view.findViewById(R.id.bank_name);
            benificiaryname = (TextView) view.findViewById(R.id.benificiary_name);
            txnamount = (TextView) view.findViewById(R.id.txn_amount);
            sendernumber = (TextView) view.findViewById(R.id.sender_number);
            sendername = (TextView) view.findViewById(R.id.sender_name);
            deleteTxn = (ImageView) view.findViewById(R.id.deleteTxn);
            bankDownStatus = (TextView) view.findViewById(R.id.bankDownStatus);
            txnType = view.findViewById(R.id.txnType);
        }


    }

    public SavedTransactionAdapter(Context mContext, List<Transaction> savedTxns, View.OnClickListener onClickListener) {
        this.savedTxns = savedTxns;
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    /**
     * Builds the same detail intent as the row tap, reading the transaction at txnPosition, so the
     * position must still be valid in savedTxns. The row tap calls this when no MAX_CHARGE_VALUE
     * is stored.
     */
    public void getPay1Charge(int txnPosition) {
        Transaction saveTransaction = savedTxns.get(txnPosition);
        Intent intent = null;
       // PPI vendor mode goes to the remit2 detail activity; otherwise the remit one is used.
       if(ppiVendorMode){
           intent = new Intent(mContext, com.dranono.pay1.banking_service.remit2.ui.activity.TransactionDetailActivity.class);
       }else {
           intent = new Intent(mContext, com.dranono.pay1.banking_service.remit.ui.activity.TransactionDetailActivity.class);
       }
        intent.putExtra("sender", saveTransaction.getRemitter());
        intent.putExtra("beneficiary", saveTransaction.getBeneficiary());
        // The amount goes in with the getter's own type here, while the tap path in
        // onBindViewHolder appends "" and sends it as a String.
        intent.putExtra("amount", saveTransaction.getAmount());
        intent.putExtra("2k_note_count", "" + saveTransaction.getNoteCount());
        intent.putExtra("txn_id", "" + saveTransaction.getId());
        intent.putExtra("transaction_type", "" + saveTransaction.getTransactionType());
        intent.putExtra("from", "save_txn");
        intent.putExtra("is_kyc_enabled", "" + saveTransaction.getIs_kyc_enabled());
        intent.putExtra("is_kyc_txn", saveTransaction.getIsKycTxn());
        // Vendor name, vendor id and OTP flag travel together as one JSON string extra; if
        // building it throws, the extra is left out and the activity still starts.
        if(ppiVendorMode){
            try {
                JSONObject obj = new JSONObject();
                obj.put("vendor_name", saveTransaction.vendor_name);
                obj.put("platform_vendor_id", saveTransaction.platform_vendor_id);
                obj.put("transaction_otp", saveTransaction.transactionOtp);
                intent.putExtra("ppi_selected_vendor", obj.toString());
            }catch (Exception e){e.printStackTrace();}
        }
        mContext.startActivity(intent);
    }

    /**
     * Shows a bottom sheet that cannot be dismissed by back press or outside touch; only its
     * buttons close it.
     */
    public void showBankDownDialog(Context context) {
        Dialog dialog = new BottomSheetDialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_bank_down);
        // The sheet container is found only once the dialog is showing, and its background is
        // cleared so the layout's own shape shows through.
        dialog.setOnShowListener(dialog1 -> {
            View bottomSheet = dialog.findViewById(com.dranono.pay1.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        });

        TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
        TextView txtConfirm = (TextView) dialog.findViewById(R.id.txtConfirm);
        TextView txtDescription = (TextView) dialog.findViewById(R.id.txtDescription);
        View closeButton = (View) dialog.findViewById(R.id.closeButton);
        Button saveTxnButton = (Button) dialog.findViewById(R.id.saveTxnButton);

        txtCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The layout's save button is reused as a way back to the home tab, with its label and the
        // description replaced in code.
        saveTxnButton.setText("GO TO HOME");
        txtDescription.setText("Try again after sometime.");
        saveTxnButton.setOnClickListener(v -> {
            try {
                // Either MainActivity type is told to select tab "1"; any other context just gets
                // the dialog dismissed.
                if(context instanceof MainActivity) {
                    ((MainActivity)context).forceSelectedTab("1");
                } else if (context instanceof com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity) {
                    ((com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity) context).forceSelectedTab("1");
                }
            } catch (Exception e) {e.printStackTrace();}
            dialog.dismiss();
        });
        txtConfirm.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Rebinds every field on each call, including empty and GONE states, because recycled holders
     * still carry the previous row's values.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Transaction savedTransaction = savedTxns.get(position);

        MyViewHolder.getSenderName(holder).setText(Constant.changeStringCase(savedTransaction.getSendername()));
        MyViewHolder.getBeneficiaryName(holder).setText(Constant.changeStringCase(savedTransaction.getReceivername()));
        MyViewHolder.getTxnAmount(holder).setText("₹" + savedTransaction.getAmount());
        // UPI rows (type 3) show the account value as is; other types get the a_c string prefix.
        if (savedTransaction.getTransactionType() == 3)
            MyViewHolder.getBeneficiaryAccountNo(holder).setText(savedTransaction.getAccountnumber());
        else
            MyViewHolder.getBeneficiaryAccountNo(holder).setText(mContext.getString(R.string.a_c) + savedTransaction.getAccountnumber());

        // Maps the type code to a label, such as 2 to "IMPS". Any other code leaves it empty, so
        // type 4 with no KYC flag shows "Mode: , Type: DMT e-KYC".
        String modeTxt = "";
        if (savedTransaction.getTransactionType() == 1) {
            modeTxt = "NEFT";
        } else if (savedTransaction.getTransactionType() == 2) {
            modeTxt = "IMPS";
        } else if (savedTransaction.getTransactionType() == 3) {
            modeTxt = "UPI";
        }

        // Only an is-KYC value of exactly 1 gives "e-KYC"; every other value, 0 included, gives
        // "DMT e-KYC".
        if (savedTransaction.getIsKycTxn() == 1) {
            MyViewHolder.getTxnType(holder).setText("Mode: " + modeTxt + ", Type: " + "e-KYC");
        } else {
            MyViewHolder.getTxnType(holder).setText("Mode: " + modeTxt + ", Type: " + "DMT e-KYC");
        }

        // The tag is how the shared delete listener learns which transaction to remove.
        holder.deleteTxn.setTag(savedTransaction.getId());
        holder.deleteTxn.setOnClickListener(onClickListener);
        // A null bank clears the field rather than leaving a recycled row's bank name.
        if (savedTransaction.getBank() != null)
            MyViewHolder.getBankName(holder).setText(savedTransaction.getBank());
        else
            MyViewHolder.getBankName(holder).setText("");

        // The down badge appears only when the bank-down flag is 1 and the type is IMPS (2), the
        // same test the tap handler uses to block the row.
        if (savedTransaction.getBankDownFlag() == 1 && savedTransaction.getTransactionType() == 2) {
            MyViewHolder.getBankDownStatus(holder).setVisibility(View.VISIBLE);
        } else {
            MyViewHolder.getBankDownStatus(holder).setVisibility(View.GONE);
        }
        MyViewHolder.getSenderNumber(holder).setText(savedTransaction.getSenderMobile());
        // The lambda captures this row's transaction and the bind-time position.
        holder.itemView.setOnClickListener(v -> {
            // Read on every tap, so a value saved after binding takes effect at once; -1 means no
            // value is stored.
            int maxLimit = ApplicationPreference.with(Constant.USER_PREFERENCE).getInt(Constant.MAX_CHARGE_VALUE, -1);
            if (savedTransaction.getBankDownFlag() == 1 && savedTransaction.getTransactionType() == 2) {
                showBankDownDialog(v.getContext());//Bank is down to IMPS transaction
            } else {
                // With a stored limit, the intent is built here. Without one, getPay1Charge is
                // called with the captured position, which points at a different item if the list
                // changed without a rebind.
                if (maxLimit != -1) {
                    Intent intent = null;
                    if(ppiVendorMode){
                        intent = new Intent(mContext, com.dranono.pay1.banking_service.remit2.ui.activity.TransactionDetailActivity.class);
                    }else {
                        intent = new Intent(mContext, com.dranono.pay1.banking_service.remit.ui.activity.TransactionDetailActivity.class);
                    }
                    intent.putExtra("sender", savedTransaction.getRemitter());
                    intent.putExtra("beneficiary", savedTransaction.getBeneficiary());
                    intent.putExtra("transaction_type", "" + savedTransaction.getTransactionType());
                    intent.putExtra("amount", savedTransaction.getAmount() + "");
                    intent.putExtra("2k_note_count", "" + savedTransaction.getNoteCount());
                    intent.putExtra("txn_id", "" + savedTransaction.getId());
                    intent.putExtra("from", "save_txn");
                    intent.putExtra("is_kyc_enabled", "" + savedTransaction.getIs_kyc_enabled());
                    intent.putExtra("is_kyc_txn", savedTransaction.getIsKycTxn());
                    if(ppiVendorMode){
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("vendor_name", savedTransaction.vendor_name);
                            obj.put("platform_vendor_id", savedTransaction.platform_vendor_id);
                            obj.put("transaction_otp", savedTransaction.transactionOtp);
                            intent.putExtra("ppi_selected_vendor", obj.toString());
                        }catch (Exception e) {e.printStackTrace();}
                    } else {
                        try {
                            // Outside vendor mode, the OTP flag is sent only when it equals 1, so
                            // the receiver sees no extra at all for other values.
                            if (savedTransaction.transactionOtp == 1) {
                                intent.putExtra("transaction_otp", savedTransaction.transactionOtp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mContext.startActivity(intent);
                } else {
                    getPay1Charge(position);
                }
            }
        });
        // Vendor mode overwrites the header and the mode/type line set above, so these calls must
        // stay after that text is set.
        if(ppiVendorMode){
            MyViewHolder.getRemmitDetails(holder).setText("Customer Details");
            MyViewHolder.getTxnType(holder).setText("Vendor : "+savedTransaction.vendor_name);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it grows and shrinks with changes made by the
        // caller.
        return savedTxns.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout params are still applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.saved_transaction_content, parent, false);

        return new MyViewHolder(itemView);
    }
}
