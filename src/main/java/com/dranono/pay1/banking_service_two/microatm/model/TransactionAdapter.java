/*
 * Shows a list of card-terminal transactions as report cards in a RecyclerView and lets the user
 * act on them. onBindViewHolder fills each card from the Transaction at its position: card or
 * reference number, amount, type, time, status icons, invoice approval state and settlement
 * destination. Tapping a card opens a detailed report screen, and eligible rows show a
 * wallet-settlement button. That button asks for confirmation, then runs SettleInWalletTask. When
 * the server replies, the task marks the cached Transaction as settled and rebinds only that row.
 * The adapter keeps the caller's list by reference, so the caller must send notify calls after
 * changing it.
 */
package com.dranono.pay1.banking_service_two.microatm.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service_two.microatm.SmartPayDetailedReportActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
	/**
	 * Shared with the caller and with SettleInWalletTask, which changes items in place; the
	 * position of each row indexes into this list.
	 */
	private List<Transaction> mDataset;
	/**
	 * Stored by setClickListener; onBindViewHolder never calls it.
	 */
	private OnInvoiceUploadClickListener clickListener;
	private Context context;
	
	public TransactionAdapter(Context context, List<Transaction> myDataset) {
		mDataset = myDataset;
		this.context = context;
	}

	public void setClickListener(final OnInvoiceUploadClickListener clickListener) {
		this.clickListener = clickListener;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public TransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
	                                                        int viewType) {
		// create a new view
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.smartpay_report_card, parent, false);
		// The card is inflated with attachToRoot false because RecyclerView attaches the view
		// itself; the ViewHolder looks up each child view once per inflated card.
		ViewHolder vh = new ViewHolder(v);
		return vh;
	}

	/**
	 * Cards are recycled, so each branch below sets visibility both ways; otherwise a row would
	 * keep views left visible by an earlier transaction.
	 */
	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// Any failure during binding, such as a null status string, is logged, and the row stays
		// partly bound.
		try {
			// The shown number is picked by priority: card_no beats RRN, which beats the
			// card/account number. For example, account "1234", RRN "99" and card_no null shows
			// "99"; if all three are missing, " - - " is shown.
			String cardNo = mDataset.get(position).getCardNAccountNumber();
			if (cardNo == null || cardNo.isEmpty()) {
				cardNo = " - - ";
			}

			if (mDataset
					.get(position)
					.getRrn() != null) {
				cardNo = "" + mDataset.get(position).getRrn();
			}

			if (mDataset
					.get(position)
					.getCard_no() != null) {
				cardNo = "" + mDataset.get(position).getCard_no();
			}

			// The serial line appears only when the value has visible characters; a blank string
			// hides it.
			if (mDataset
					.get(position)
					.getDevice_serial_no() != null && !mDataset.get(position).getDevice_serial_no().isBlank()) {
				holder.textDeviceSerialNo.setText("Device Sr. No. : " + mDataset.get(position).getDevice_serial_no());
				holder.textDeviceSerialNo.setVisibility(View.VISIBLE);
			} else {
				holder.textDeviceSerialNo.setVisibility(View.GONE);
			}

			holder.textCardNumber.setText(cardNo);
			holder.textViewAmount.setText("\u20b9 " + mDataset.get(position).getTxn_amount());
			holder.textTxnType.setText(mDataset.get(position).getTitleForProduct(context));
			holder.textDateTime.setText(mDataset.get(position).getTxn_time());
			holder.textViewTxnId.setText("Txn Id: " + mDataset.get(position).getTxn_id());
			holder.mobileTextView.setText(mDataset.get(position).getMobile_no());
			// Transaction decides which icon and colour to use for the transaction and settlement
			// states.
			mDataset.get(position).setStatusIcon(context, holder.transactionStatus);
			mDataset.get(position).setSettlementIcon(context, holder.settlementStatus);
			
			// The lambda captures the position from bind time, and the whole Transaction goes to
			// the report screen as the "reportObject" extra.
			holder.itemView.setOnClickListener(v -> {
				Intent detailedReport = new Intent(context, SmartPayDetailedReportActivity.class);
				detailedReport.putExtra("reportObject", mDataset.get(position));
				context.startActivity(detailedReport);
			});
			
			// The invoice section applies only to successful ("S") transactions whose approval
			// code is not 1. Codes 2 to 5 each set their own view state; any other code leaves the
			// views as they were.
			if (mDataset.get(position).getTxn_status().equals("S") && mDataset.get(position).getIsApproved() != 1) {
				switch (mDataset.get(position).getIsApproved()) {
					case 2:
						holder.divider.setVisibility(View.VISIBLE);
						holder.invoiceStatus.setVisibility(View.GONE);
						holder.uploadInvoice.setVisibility(View.GONE);
						break;
					case 3:
						holder.divider.setVisibility(View.VISIBLE);
						holder.invoiceStatus.setText(context.getString(R.string.invoice_pending));
						holder.uploadInvoice.setVisibility(View.GONE);
						holder.invoiceStatus.setVisibility(View.VISIBLE);
						UIUtility.setRightDrawablePng(context, holder.invoiceStatus, R.drawable.ic_txn_pending);
						break;
					case 5:
						holder.divider.setVisibility(View.VISIBLE);
						holder.invoiceStatus.setText(context.getString(R.string.invoice_verified));
						holder.uploadInvoice.setVisibility(View.GONE);
						holder.invoiceStatus.setVisibility(View.VISIBLE);
						UIUtility.setRightDrawablePng(context, holder.invoiceStatus, R.drawable.ic_txn_success);
						break;
					// For a rejected invoice, the rejection remark, when there is one, goes on a
					// new line under the status text.
					case 4:
						holder.divider.setVisibility(View.VISIBLE);
						holder.invoiceStatus.setText(context.getString(R.string.invoice_rejected));
						holder.invoiceStatus.setVisibility(View.VISIBLE);
						holder.uploadInvoice.setVisibility(View.GONE);
						UIUtility.setRightDrawablePng(context, holder.invoiceStatus, R.drawable.ic_txn_fail);
						
						if (mDataset.get(position).getRemarkInvoice() != null) {
							holder.invoiceStatus.append(
									"\n" + mDataset.get(position).getRemarkInvoice());
						}
						break;
					default:
						break;
				}
				
			} else {
				holder.divider.setVisibility(View.GONE);
				holder.invoiceStatus.setVisibility(View.GONE);
				holder.uploadInvoice.setVisibility(View.GONE);
			}
			
			// For product "78", the settlement type text is not set here. For every other product,
			// a settlement flag of "1" shows bank account and any other value shows the in-app
			// balance. Both branches hide the settlement status view.
			if (!mDataset.get(position).getProduct_id().equals("78")) {
				if (mDataset.get(position).getSettlement_flag().equals("1")) {
					holder.settlementType.setText(context.getString(R.string.bank_account));
				}
				else{
					holder.settlementType.setText(context.getString(R.string.pay1_balance));
				}
				
				holder.settlementStatus.setVisibility(View.GONE);
			}
			else{
				holder.settlementStatus.setVisibility(View.GONE);
			}
			
			// The settle button needs all five conditions: flag "1", settlement "P", transaction
			// "S", made today, and imtLock "0". After a successful settlement, the flag becomes
			// "0" and the status "S", so the next bind hides the button.
			if (mDataset.get(position).getSettlement_flag().equals("1") && mDataset.get(position).getSettlement_status().equals("P") &&
					mDataset.get(position).getTxn_status().equals("S") && mDataset.get(position).isTodayTransaction() && mDataset.get(position).getImtLock().equals("0")) {
				holder.settleInWallet.setVisibility(View.VISIBLE);
				holder.settleInWallet.setOnClickListener(view -> {
					String msg = "Do you want to settle Rs. " +
							mDataset.get(position).getTxn_amount() +
							context.getString(R.string.in_to_pay1_balance);

					UIUtility.showAlertDialog(context, context.getString(R.string.wallet_settlement), msg,
							context.getString(R.string.yes),
							context.getString(R.string.no),
							(dialogInterface, i) -> {
								Map<String, String> params = new HashMap<>();
								params.put("txn_id", mDataset.get(position).getTxn_id());
								// A new task runs for each confirmation. It sends the
								// "settleToWallet" action with only the transaction id, and it
								// keeps the row position so the result can update that row.
								new SettleInWalletTask(context, context.getString(R.string.wallet_settlement), position).execute(
										"settleToWallet",
										params
								);
							}, null);
				});
			}
			else{
				holder.settleInWallet.setVisibility(View.GONE);
				// The listener is cleared so a recycled row cannot settle the transaction that was
				// shown in it before.
				holder.settleInWallet.setOnClickListener(null);
			}
		} catch (Exception e) {
			CrashlyticsUtility.logException(e);
			e.printStackTrace();
		}
		
	}
	
	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		return mDataset.size();
	}
	
	/**
	 * Holds the child views of one inflated smartpay_report_card so binding does not search the
	 * view tree again.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		private TextView transactionStatus;
		private TextView settlementStatus;
		private TextView settlementType;
		private TextView textDateTime;
		private TextView textViewTxnId;
		private TextView textViewAmount;
		private TextView textCardNumber;
		private TextView mobileTextView;
		private TextView textTxnType;
		private TextView settleInWallet;
		private TextView invoiceStatus;
		private TextView uploadInvoice;
		private View divider;
		private TextView textDeviceSerialNo;
		
		public ViewHolder(View v) {
			super(v);
			transactionStatus = (TextView) v.findViewById(R.id.transactionStatus);
			settlementStatus = (TextView) v.findViewById(R.id.settlementStatus);
			settlementType = (TextView) v.findViewById(R.id.settlementType);
			textDateTime = (TextView) v.findViewById(R.id.textDateTime);
			textViewTxnId = (TextView) v.findViewById(R.id.textViewTxnId);
			textViewAmount = (TextView) v.findViewById(R.id.textViewAmount);
			textCardNumber = (TextView) v.findViewById(R.id.textCardNumber);
			mobileTextView = (TextView) v.findViewById(R.id.mobileTextView);
			textTxnType = (TextView) v.findViewById(R.id.textTxnType);
			settleInWallet = (TextView) v.findViewById(R.id.settleInWallet);
			invoiceStatus = (TextView) v.findViewById(R.id.invoiceStatus);
			uploadInvoice = (TextView) v.findViewById(R.id.uploadInvoice);
			divider =  v.findViewById(R.id.divider);
			textDeviceSerialNo = v.findViewById(R.id.textDeviceSerialNo);
		}
	}
	
	/**
	 * Callback that takes the Transaction of a row; the host registers it through
	 * setClickListener.
	 */
	public interface OnInvoiceUploadClickListener {
		void onClick(Transaction transaction);
	}
	
	/**
	 * An inner, non-static class, so it can reach mDataset, the adapter context and
	 * notifyItemChanged.
	 */
	public class SettleInWalletTask extends SmartPayBaseTask {
		
		private int position;
		
		public SettleInWalletTask(Context context, String title, int position) {
			super(context, title);
			this.position = position;
		}
		
		@Override
		public void successResult(JSONObject result) {
			try {
				// Shows the server's "msg" text. The local row changes only after the user presses
				// OK. If "msg" is missing, the JSONException is logged, no dialog appears and the
				// row stays unsettled.
				UIUtility.showAlertDialog(getContext(), context.getString(R.string.wallet_settlement),
						result.getString("msg"), context.getString(com.lib.sps.R.string.ok),
						null, (dialogInterface, i) -> {
					// The list item is updated in place and only that row is rebound, without
					// reloading the report.
					mDataset.get(position).setSettlement_status("S");
					mDataset.get(position).setSettlement_flag("0");
					notifyItemChanged(position);
				}, null);
			} catch (JSONException e) {
				CrashlyticsUtility.logException(e);
			}
		}
	}
}
