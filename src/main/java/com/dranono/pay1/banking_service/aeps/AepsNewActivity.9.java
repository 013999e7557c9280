package com.dranono.pay1.banking_service.aeps;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.MinStatementTransctionDetails;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    private int type = -1;
    private int aadhar_pay = -1;
    private int cash_deposit = -1;
    private String receipt;
    private Context mContext;
    private boolean isBalanceCheckAndCashWithdrawal = false;
    private RelativeLayout rlBtList;
    private Button btnTryThisType, btnContinueToCashWithdrawal;
    private LinearLayout llResponseDetails, llFailResponse, llTransactionDetails, llMiniStatementBankDetails;
    private TextView txtBankName, txtViewReceipt, txtViewReceiptMiniStatement, txtTitle, txtDescription, txtHelpTitle, txtHelpDescription, txtTxnAmountLabel, txtAmountTextView;
    private TextView amountTextView, transactionId, dateTextView;
    private EditText edtAmount;
    private TextView txtMsg, txtStatus, txtAmountMiniStatement;
    private Button btnShare, btnPrint, btnNewTransaction;
    private ImageView imgBankLogo, imgIcon, imgClose;
    private LinearLayout txnAountLayout;
    private Button btnCashWithdrawalMini;

    private ArrayList<MinStatementTransctionDetails> arrList;

    // status: 1 = success, 2 = failed, 3 = pending, anything else = failure
    private void showReportScreen(JSONObject obj, int status, String id) {
        Pay1Library.log(obj.toString());
        // The popup event is logged with the raw status before branching, so unknown statuses are
        // recorded too.
        EventsConstant.setAepsTransactionPopup(id, status);
        // The pending popup is closed before any result view changes, whichever branch follows.
        hidePopUp(0);
        try {
            // The presence of receipt_url picks which of two response layouts is parsed. Without
            // it, only status-driven UI is shown and the receipt field stays as it was.
            if (!obj.has("receipt_url")) {
                JSONObject ob = new JSONObject();
                switch (status) {
                    case 1:
                        EventsConstant.setTransactionStatus("success", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                        txtStatus.setText(getString(R.string.success));
                        if (type == 1) {
                            txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                        } else if (type == 2) {
                            txtStatus.setText("Cash Deposit " + getString(R.string.success));
                        } else if (type == 3) {
                            txtStatus.setText("Balance Check " + getString(R.string.success));
                        } else if (type == 4) {
                            txtStatus.setText("Mini Statement " + getString(R.string.success));
                        } else {
                            txtStatus.setText("" + getString(R.string.success));
                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        if (type == 1 || type == 2) {
                            btnCashWithdrawalMini.setVisibility(View.GONE);
                        } else if (type == 6) {
                            btnCashWithdrawalMini.setVisibility(View.GONE);
                        } else {
                            btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        }
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.VISIBLE);

                        btnShare.setVisibility(View.VISIBLE);
                        btnPrint.setVisibility(View.VISIBLE);

                        break;
                    case 3:
                        // A pending result is reported to analytics as "success", the same as case
                        // 1; only the pending icon and text tell it apart.
                        EventsConstant.setTransactionStatus("success", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                        // The generic text is overwritten by the type-specific label below for
                        // types 1 to 4.
                        txtStatus.setText(getString(R.string.success));
                        if (type == 1) {
                            txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                        } else if (type == 2) {
                            txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                        } else if (type == 3) {
                            txtStatus.setText("Balance Check " + getString(R.string.pending));
                        } else if (type == 4) {
                            txtStatus.setText("Mini Statement " + getString(R.string.pending));
                        } else {
                            txtStatus.setText("" + getString(R.string.pending));
                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnShare.setVisibility(View.VISIBLE);
                        btnPrint.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                        txtStatus.setText(getString(R.string.failure));
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        // A missing description only skips this message. Line 147 reads the same
                        // key unguarded and would end processing through the outer catch.
                        try {
                            txtMsg.setText(obj.getString("description"));
                        } catch (JSONException ignored) {

                        }
                        transactionId.setVisibility(View.GONE);
                        btnShare.setVisibility(View.GONE);
                        btnPrint.setVisibility(View.GONE);
                        llTransactionDetails.setVisibility(View.GONE);
                        llResponseDetails.setVisibility(View.GONE);
                        txtMsg.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.GONE);
                        rlBtList.setVisibility(View.GONE);
                        btnNewTransaction.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.VISIBLE);
                        txtTitle.setText(obj.getString("title"));
                        txtDescription.setText(obj.getString("description"));
                        // JSONObject.getString turns a JSON null into the text "null", so this
                        // checks for a server null rather than a missing key. A missing key throws
                        // and jumps to the outer catch, which leaves the rest of the screen
                        // unchanged.
                        if (!obj.getString("help_title").equals("null")) {
                            txtHelpTitle.setText(obj.getString("help_title"));
                            txtHelpDescription.setText(obj.getString("help_text"));
                        } else {
                            txtHelpTitle.setVisibility(View.GONE);
                            txtHelpDescription.setVisibility(View.GONE);
                        }
                        if (!obj.getString("try_this_type").equals("null")) {
                            btnTryThisType.setVisibility(View.VISIBLE);
                            // The server's try_this_type replaces the current type, so later logic
                            // and the suggested action run for the suggested type. A non-numeric
                            // value throws NumberFormatException, which the JSONException handlers
                            // here do not catch.
                            type = Integer.parseInt(obj.getString("try_this_type"));
                            if (type == 2) {
                                btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                txtViewReceiptMiniStatement.setVisibility(View.GONE);
                            } else if (type == 3) {
                                btnTryThisType.setText(getString(R.string.balance_enquiry));
                                txtViewReceiptMiniStatement.setVisibility(View.GONE);
                            } else if (type == 4) {
                                btnTryThisType.setText(getString(R.string.mini_statement));
                                txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                            } else if (type == 5) {
                                // Type 5 is never kept as a type. It becomes a balance check (3),
                                // and the flag sets up the continue-to-cash-withdrawal layout once
                                // this switch finishes.
                                isBalanceCheckAndCashWithdrawal = true;
                                type = 3;
                                btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                            } else if (type == 6) {
                                btnTryThisType.setText("Aadhaar Pay");
                            }
                            // The suggested action runs with the whole response after type has
                            // been updated, so it sees the new type.
                            callSuggestedAction(obj);
                        } else {
                            btnTryThisType.setVisibility(View.GONE);
                        }
                        // The failure icon is loaded from the server URL into the failure panel,
                        // replacing any earlier icon.
                        Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnCashWithdrawalMini.setVisibility(View.GONE);
                        break;
                    default:
                        // Unknown statuses send no transaction-status analytics event, unlike
                        // cases 1 to 3.
                        txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                        txtStatus.setText(getString(R.string.failure));
                        try {
                            // The default branch reads its message from a nested detail_error
                            // object, while the failure cases read top-level fields.
                            txtMsg.setText(obj.getJSONObject("detail_error").getString("description"));
                        } catch (JSONException ignored) {

                        }
                        amountTextView.setVisibility(View.VISIBLE);
                        amountTextView.setText(edtAmount.getText().toString());
                        transactionId.setVisibility(View.GONE);
                        btnShare.setVisibility(View.GONE);
                        btnPrint.setVisibility(View.GONE);
                        llTransactionDetails.setVisibility(View.GONE);
                        llResponseDetails.setVisibility(View.GONE);
                        txtMsg.setVisibility(View.VISIBLE);
                        rlBtList.setVisibility(View.GONE);
                        llFailResponse.setVisibility(View.GONE);
                        llMiniStatementBankDetails.setVisibility(View.GONE);
                        btnTryThisType.setVisibility(View.GONE);
                        txtStatus.setVisibility(View.VISIBLE);
                        btnNewTransaction.setVisibility(View.VISIBLE);
                        txtViewReceipt.setVisibility(View.GONE);
                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                        break;
                }
                // This runs after the status switch on purpose. For the combined
                // balance-check-and-withdrawal flow it overrides that switch's visibility choices:
                // the continue button replaces new-transaction, and the receipt details are forced
                // visible.
                if (isBalanceCheckAndCashWithdrawal) {
                    amountTextView.setVisibility(View.VISIBLE);
                    transactionId.setVisibility(View.VISIBLE);
                    dateTextView.setVisibility(View.VISIBLE);
                    btnShare.setVisibility(View.VISIBLE);
                    btnPrint.setVisibility(View.VISIBLE);
                    btnNewTransaction.setVisibility(View.GONE);
                    btnContinueToCashWithdrawal.setVisibility(View.VISIBLE);
                    btnTryThisType.setVisibility(View.GONE);
                    txtStatus.setVisibility(View.VISIBLE);
                    txtViewReceipt.setVisibility(View.VISIBLE);
                    btnCashWithdrawalMini.setVisibility(View.GONE);
                } else {
                    // Failed results hide new-transaction, because the failure panel with its
                    // try-this action takes its place.
                    if (status == 2) {
                        btnNewTransaction.setVisibility(View.GONE);
                    } else {
                        // Any non-failure status, including unknown ones, shows new-transaction
                        // when not in the combined flow.
                        btnNewTransaction.setVisibility(View.VISIBLE);
                    }
                    btnContinueToCashWithdrawal.setVisibility(View.GONE);
                }

            } else {
                // The receipt is kept in a field so later share, print and view actions can use it
                // after this method returns.
                receipt = obj.getString("receipt_url");
                // An empty rrn sends the response to the message-only layout. A non-empty rrn
                // means full transaction details (timestamp, balance or statement) are expected.
                if (obj.getString("rrn").isEmpty()) {
                    // With no rrn and no message there is nothing to show, so only a generic
                    // dialog appears and none of the result views are updated.
                    if (obj.getString("msg") != null && !obj.getString("msg").isEmpty()) {
                        switch (status) {
                            case 1:
                                EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                txtStatus.setText(getString(R.string.success));
                                if (type == 1) {
                                    txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                } else if (type == 2) {
                                    txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                } else if (type == 3) {
                                    txtStatus.setText("Balance Check " + getString(R.string.success));
                                } else if (type == 4) {
                                    txtStatus.setText("Mini Statement " + getString(R.string.success));
                                } else {
                                    txtStatus.setText("" + getString(R.string.success));
                                }
                                try {
                                    txtMsg.setText(obj.getString("msg"));
                                } catch (JSONException e) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                // The flags can hide the follow-up button regardless of which type
                                // succeeded.
                                if (aadhar_pay == 1 || cash_deposit == 1) {
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                }
                                break;

                            case 3:
                                EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                txtStatus.setText(getString(R.string.success));
                                if (type == 1) {
                                    txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                } else if (type == 2) {
                                    txtStatus.setText("Cash Deposit " + getString(R.string.pending));

                                } else if (type == 3) {
                                    txtStatus.setText("Balance Check " + getString(R.string.pending));
                                } else if (type == 4) {
                                    txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                } else {
                                    // The default label keeps a leading space because no type
                                    // prefix is added here.
                                    txtStatus.setText(" " + getString(R.string.pending));
                                }
                                try {
                                    txtMsg.setText(obj.getString("msg"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                break;

                            case 2:
                                EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                txtStatus.setText(getString(R.string.failure));
                                try {
                                    txtMsg.setText(obj.getString("description"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                btnNewTransaction.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.VISIBLE);
                                txtTitle.setText(obj.getString("title"));
                                txtDescription.setText(obj.getString("description"));
                                if (!obj.getString("help_title").equals("null")) {
                                    txtHelpTitle.setText(obj.getString("help_title"));
                                    txtHelpDescription.setText(obj.getString("help_text"));
                                } else {
                                    txtHelpTitle.setVisibility(View.GONE);
                                    txtHelpDescription.setVisibility(View.GONE);
                                }
                                if (!obj.getString("try_this_type").equals("null")) {
                                    btnTryThisType.setVisibility(View.VISIBLE);
                                    type = Integer.parseInt(obj.getString("try_this_type"));
                                    if (type == 2) {
                                        btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                    } else if (type == 3) {
                                        btnTryThisType.setText(getString(R.string.balance_enquiry));
                                    } else if (type == 4) {
                                        btnTryThisType.setText(getString(R.string.mini_statement));
                                    } else if (type == 5) {
                                        isBalanceCheckAndCashWithdrawal = true;
                                        type = 3;
                                        btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                    } else if (type == 6) {
                                        btnTryThisType.setText("Aadhaar Pay");
                                    }
                                    callSuggestedAction(obj);
                                } else {
                                    btnTryThisType.setVisibility(View.GONE);
                                }
                                Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                txtViewReceipt.setVisibility(View.GONE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                                break;

                            default:
                                txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                txtStatus.setText(getString(R.string.failure));
                                try {
                                    txtMsg.setText(obj.getJSONObject("detail_error").getString("description"));
                                } catch (JSONException ignored) {

                                }
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setText(edtAmount.getText().toString());
                                transactionId.setVisibility(View.GONE);
                                btnShare.setVisibility(View.GONE);
                                btnPrint.setVisibility(View.GONE);
                                llTransactionDetails.setVisibility(View.GONE);
                                llResponseDetails.setVisibility(View.GONE);
                                txtMsg.setVisibility(View.VISIBLE);
                                rlBtList.setVisibility(View.GONE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        UIUtility.showErrorDialgo(this, "Pending", "Something went wrong. Please try again after sometime");
                    }
                } else {
                    JSONObject jsonObject;
                    if (type == 4) {
                        jsonObject = new JSONObject();
                    } else {
                        jsonObject = new JSONObject();
                    }
                    // JSON errors inside this block are swallowed here without logging. A missing
                    // key leaves the views partly updated, and the outer handler never sees it.
                    try {
                        String timestamp = obj.getString("timestamp");
                        // This parses server time such as "yyyy-MM-dd HH:mm:ss" in the device's
                        // default time zone and locale, then reformats it as dd-MM-yyyy and
                        // HH:mm:ss for the receipt JSON and the date label.
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date = inputFormat.parse(timestamp);
                            DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            jsonObject.put("date", dateFormat.format(date));
                            jsonObject.put("time", timeFormat.format(date));
                            jsonObject.put("transactionDateNTime", dateFormat.format(date) + " " + timeFormat.format(date));
                            dateTextView.setText(dateFormat.format(date) + " | " + timeFormat.format(date));
                        } catch (ParseException e) {
                            CrashlyticsUtility.logException(e);
                        }
                        // The status is stored so the receipt data carries the same 1/2/3 code
                        // that chose the UI below.
                        jsonObject.put("txn_status", status);
                        if (type == 4) {
                            jsonObject.put("type", "Mini Statement");
                            jsonObject.put("miniStatement", obj.getString("miniStatement"));
                            if (obj.has("miniStatement")) {
                                String miniStatement = obj.getString("miniStatement");
                                if (miniStatement.length() > 0) {
                                    // miniStatement is a JSON array encoded as a string. An empty
                                    // string skips parsing, but the list still gets rendered.
                                    JSONArray array = new JSONArray(miniStatement);
                                    if (array.length() > 0) {
                                        for (int j = 0; j < array.length(); j++) {
                                            MinStatementTransctionDetails details = new MinStatementTransctionDetails();
                                            JSONObject item = array.getJSONObject(j);
                                            details.setStrAmount(item.getString("amount"));
                                            details.setStrDate(item.getString("date"));
                                            details.setStrType(item.getString("txnType"));
                                            details.setStrID(item.getString("narration"));
                                            Logs.d("ministate", item.toString());
                                            // This method never clears arrList, so each call
                                            // appends its entries after any already present before
                                            // rendering.
                                            arrList.add(details);
                                        }
                                    }
                                }
                                // The list is rendered even when no rows were parsed, so the
                                // statement area shows whatever arrList already holds.
                                addDynamicViews(arrList);
                                // Bank name, logo and balance are read together. bank_icon and
                                // balance must be present whenever bank_name is, or the swallowed
                                // exception stops the rest of this branch.
                                if (obj.has("bank_name")) {
                                    txtBankName.setText(obj.getString("bank_name"));
                                    Glide.with(mContext).load(obj.getString("bank_icon")).into(imgBankLogo);
                                    txtAmountMiniStatement.setText(obj.getString("balance"));
                                }
                            }
                            // A mini statement has no single amount, so the amount field is
                            // blanked and the balance is shown in the statement header instead.
                            amountTextView.setText("");
                            transactionId.setText(id);
                            switch (status) {
                                case 1:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtStatus.setVisibility(View.VISIBLE);
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                        imgClose.setVisibility(View.VISIBLE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.success));
                                        txtStatus.setVisibility(View.GONE);
                                        imgClose.setVisibility(View.VISIBLE);
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
                                        txtViewReceipt.setVisibility(View.GONE);
                                    } else {
                                        txtStatus.setVisibility(View.VISIBLE);
                                        txtStatus.setText("" + getString(R.string.success));
                                        imgClose.setVisibility(View.VISIBLE);
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                        txtViewReceipt.setVisibility(View.VISIBLE);
                                    }
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    txtMsg.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    // The statement receipt link is shown on every success,
                                    // including types whose statement panel is hidden.
                                    txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                                    if (type == 1 || type == 2) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else if (type == 6) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else {
                                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    }
                                    break;

                                case 3:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.pending));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText("" + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        llMiniStatementBankDetails.setVisibility(View.GONE);
                                    }
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    txtMsg.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    break;

                                case 2:
                                    EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.VISIBLE);
                                    txtTitle.setText(obj.getString("title"));
                                    txtDescription.setText(obj.getString("description"));
                                    if (!obj.getString("help_title").equals("null")) {
                                        txtHelpTitle.setText(obj.getString("help_title"));
                                        txtHelpDescription.setText(obj.getString("help_text"));
                                    } else {
                                        txtHelpTitle.setVisibility(View.GONE);
                                        txtHelpDescription.setVisibility(View.GONE);
                                    }
                                    if (!obj.getString("try_this_type").equals("null")) {
                                        btnTryThisType.setVisibility(View.VISIBLE);
                                        type = Integer.parseInt(obj.getString("try_this_type"));
                                        if (type == 2) {
                                            btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                        } else if (type == 3) {
                                            btnTryThisType.setText(getString(R.string.balance_enquiry));
                                        } else if (type == 4) {
                                            btnTryThisType.setText(getString(R.string.mini_statement));
                                        } else if (type == 5) {
                                            isBalanceCheckAndCashWithdrawal = true;
                                            type = 3;
                                            btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                        } else if (type == 6) {
                                            btnTryThisType.setText("Aadhaar Pay");
                                        }
                                        callSuggestedAction(obj);
                                    } else {
                                        btnTryThisType.setVisibility(View.GONE);
                                    }
                                    Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    txtViewReceiptMiniStatement.setVisibility(View.VISIBLE);
                                    break;

                                default:
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // For non-statement types the returned balance fills the amount view,
                            // and the label is set to available balance below.
                            amountTextView.setText(obj.getString("balance"));
                            transactionId.setText(id);
                            switch (status) {
                                case 1:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        // A balance check has no transaction amount, so the
                                        // entered-amount row is hidden while its text is still
                                        // refreshed.
                                        txtAmountTextView.setVisibility(View.GONE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText(" " + getString(R.string.success));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    }
                                    txtMsg.setVisibility(View.GONE);
                                    amountTextView.setVisibility(View.VISIBLE);
                                    transactionId.setVisibility(View.VISIBLE);
                                    dateTextView.setVisibility(View.VISIBLE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.VISIBLE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    txtViewReceiptMiniStatement.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.VISIBLE);
                                    btnPrint.setVisibility(View.VISIBLE);
                                    // The follow-up button is hidden after a withdrawal, a deposit
                                    // or type 6, and shown after a balance check or statement.
                                    if (type == 1 || type == 2) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else if (type == 6) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    } else {
                                        btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    }
                                    // This is a separate gate from type. Whenever either flag
                                    // equals 1 it hides the follow-up button, even when the type
                                    // rule above showed it.
                                    if (aadhar_pay == 1 || cash_deposit == 1) {
                                        btnCashWithdrawalMini.setVisibility(View.GONE);
                                    }
                                    break;
                                case 3:
                                    EventsConstant.setTransactionStatus("success", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.success));
                                    if (type == 1) {
                                        txtStatus.setText("Cash withdrawal " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 2) {
                                        txtStatus.setText("Cash Deposit " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else if (type == 3) {
                                        txtStatus.setText("Balance Check " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.GONE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.GONE);
                                    } else if (type == 4) {
                                        txtStatus.setText("Mini Statement " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        txtStatus.setText(" " + getString(R.string.pending));
                                        txtTxnAmountLabel.setText(getString(R.string.available_balance_str));
                                        txtAmountTextView.setVisibility(View.VISIBLE);
                                        txtAmountTextView.setText(edtAmount.getText().toString());
                                        txnAountLayout.setVisibility(View.VISIBLE);
                                    }
                                    txtMsg.setVisibility(View.GONE);
                                    amountTextView.setVisibility(View.VISIBLE);
                                    transactionId.setVisibility(View.VISIBLE);
                                    dateTextView.setVisibility(View.VISIBLE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.VISIBLE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.VISIBLE);
                                    btnShare.setVisibility(View.VISIBLE);
                                    btnPrint.setVisibility(View.VISIBLE);
                                    txtViewReceiptMiniStatement.setVisibility(View.GONE);
                                    break;

                                case 2:
                                    EventsConstant.setTransactionStatus("failed", "banking", "aeps");
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.GONE);
                                    txtAmountTextView.setVisibility(View.GONE);
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    btnNewTransaction.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.VISIBLE);
                                    txtTitle.setText(obj.getString("title"));
                                    txtDescription.setText(obj.getString("description"));
                                    if (!obj.getString("help_title").equals("null")) {
                                        txtHelpTitle.setText(obj.getString("help_title"));
                                        txtHelpDescription.setText(obj.getString("help_text"));
                                    } else {
                                        txtHelpTitle.setVisibility(View.GONE);
                                        txtHelpDescription.setVisibility(View.GONE);
                                    }
                                    if (!obj.getString("try_this_type").equals("null")) {
                                        btnTryThisType.setVisibility(View.VISIBLE);
                                        type = Integer.parseInt(obj.getString("try_this_type"));
                                        if (type == 2) {
                                            btnTryThisType.setText(getString(R.string.cash_withdrawal));
                                        } else if (type == 3) {
                                            btnTryThisType.setText(getString(R.string.balance_enquiry));
                                        } else if (type == 4) {
                                            btnTryThisType.setText(getString(R.string.mini_statement));
                                        } else if (type == 5) {
                                            isBalanceCheckAndCashWithdrawal = true;
                                            type = 3;
                                            btnTryThisType.setText(getString(R.string.balance_check_and_cash_withdrawal));
                                        } else if (type == 6) {
                                            btnTryThisType.setText("Aadhaar Pay");
                                        }
                                        callSuggestedAction(obj);
                                    } else {
                                        btnTryThisType.setVisibility(View.GONE);
                                    }
                                    Glide.with(mContext).load(obj.getString("icon_url")).into(imgIcon);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    txtViewReceipt.setVisibility(View.GONE);
                                    break;

                                default:
                                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failure, 0, 0, 0);
                                    txtStatus.setText(getString(R.string.failure));
                                    txtMsg.setText(obj.getString("msg"));
                                    amountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setVisibility(View.VISIBLE);
                                    txtAmountTextView.setText(edtAmount.getText().toString());
                                    transactionId.setVisibility(View.GONE);
                                    btnShare.setVisibility(View.GONE);
                                    btnPrint.setVisibility(View.GONE);
                                    llTransactionDetails.setVisibility(View.GONE);
                                    llResponseDetails.setVisibility(View.GONE);
                                    rlBtList.setVisibility(View.GONE);
                                    llMiniStatementBankDetails.setVisibility(View.GONE);
                                    llFailResponse.setVisibility(View.GONE);
                                    btnTryThisType.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    txtViewReceipt.setVisibility(View.VISIBLE);
                                    btnCashWithdrawalMini.setVisibility(View.GONE);
                                    break;
                            }
                            // This repeats the combined-flow override for the rrn layout and also
                            // closes the failure panel, since a suggested type 5 sets the flag
                            // during a failure.
                            if (isBalanceCheckAndCashWithdrawal) {
                                amountTextView.setVisibility(View.VISIBLE);
                                txtAmountTextView.setVisibility(View.VISIBLE);
                                transactionId.setVisibility(View.VISIBLE);
                                dateTextView.setVisibility(View.VISIBLE);
                                btnShare.setVisibility(View.VISIBLE);
                                btnPrint.setVisibility(View.VISIBLE);
                                btnNewTransaction.setVisibility(View.GONE);
                                btnContinueToCashWithdrawal.setVisibility(View.VISIBLE);
                                llMiniStatementBankDetails.setVisibility(View.GONE);
                                btnTryThisType.setVisibility(View.GONE);
                                llFailResponse.setVisibility(View.GONE);
                                txtStatus.setVisibility(View.VISIBLE);
                                txtViewReceipt.setVisibility(View.VISIBLE);
                                btnCashWithdrawalMini.setVisibility(View.GONE);
                            } else {
                                // As in the receipt-less layout, only a failure hides
                                // new-transaction.
                                if (status == 2) {
                                    btnNewTransaction.setVisibility(View.GONE);
                                } else {
                                    btnNewTransaction.setVisibility(View.VISIBLE);
                                }
                                btnContinueToCashWithdrawal.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException ignored) {

                    }
                }

            }

        } catch (JSONException e) {
            // Only JSON errors outside the inner handlers reach this point; those are logged, and
            // the screen keeps whatever state had been set so far.
            CrashlyticsUtility.logException(e);
        }
    }
}
