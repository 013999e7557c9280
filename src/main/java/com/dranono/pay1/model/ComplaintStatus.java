/*
 * Wraps one transaction JSON record in two parallel forms built from the same string. A raw
 * JSONObject is read by the set* methods to fill list-row views, and a Gson-mapped
 * TransactionHistory backs the Transaction getters and most of getReceiptData. Each reader catches
 * its own exceptions and falls back to 0, an empty string, false, a hidden view or a white
 * background rather than failing outright. transactionType, fixed at construction, switches
 * receipt fields, icon source and which number setNumber shows.
 */
package com.dranono.pay1.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.ui.complaint.OnComplaintClickListener;
import com.dranono.pay1.utility.Utility;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintStatus implements TransactionView, Transaction {
    /**
     * Caller-supplied type code: 6 selects the bill-payment receipt and the remote logo, 2 and 6
     * show the consumer param in setNumber, and 4 takes the icon from prod_id.
     */
    private int transactionType;
    /**
     * Raw parse of the record, from which the nested objects "0", "vendors_activations",
     * "bbps_txnid_mapping" and "uppcl_data" are looked up by key on each call.
     */
    private JSONObject jsonObject;
    /**
     * Gson mapping of the same json, read by the Transaction getters and the receipt builder.
     */
    private TransactionHistory transactionHistory;

    /**
     * If json does not parse, the exception is caught before Gson runs, so both jsonObject and
     * transactionHistory stay null while transactionType is already set.
     */
    public ComplaintStatus(String json, int transactionType) {
        try {
            this.transactionType = transactionType;
            jsonObject = new JSONObject(json);
            transactionHistory = new Gson().fromJson(json, TransactionHistory.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads bbps_flag from the nested object keyed "0"; a missing object or key yields 0.
     */
    public int getBbpsFlag() {
        try {
            return jsonObject.getJSONObject("0").getInt("bbps_flag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getDate() {
        return transactionHistory.getDate();
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    /**
     * optString gives "" for an absent logo_url, and the broader catch also returns "" when
     * vendors_activations itself is missing.
     */
    public String getLogoUrl() {
        try {
            return jsonObject.getJSONObject("vendors_activations").optString("logo_url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getNumber() {
        return transactionHistory.getNumber();
    }

    /**
     * Any exception here, such as a null products object in the mapped record, yields an empty
     * operator name.
     */
    public String getOperatorName() {
        try {
            return transactionHistory.getProducts().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getOperatorTransactionId() {
        return transactionHistory.getOperatorTransactionId();
    }

    public String getAmount() {
        return transactionHistory.getAmount();
    }

    /**
     * bill_data is itself a JSON string stored inside bbps_txnid_mapping, so it is parsed a second
     * time before email is read; a missing level or bad inner JSON leaves "".
     */
    private String getConsumerEmail() {
        String email = "";
        try {
            JSONObject bill_data = new JSONObject(jsonObject.getJSONObject("bbps_txnid_mapping").getString("bill_data"));
            email = bill_data.getString("email");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return email;
    }

    /**
     * Same two-step parse as getConsumerEmail, reading customer_name instead.
     */
    private String getConsumerName() {
        String cName = "";
        try {
            JSONObject bill_data = new JSONObject(jsonObject.getJSONObject("bbps_txnid_mapping").getString("bill_data"));
            cName = bill_data.getString("customer_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cName;
    }


    /**
     * Builds label-to-value receipt rows. The bill branch lists consumer, operator, status and fee
     * details; the other branch adds fixed Agent and Cash rows and shows Operator and Recharge
     * Amount only when the mapped bbps flag is the string "0". UPPCL rows are layered on
     * afterwards, and since put replaces, their Consumer Name and Bill Amount override the bill
     * branch values. HashMap keeps no insertion order, so iterating the result does not follow the
     * order of these puts.
     */
    public HashMap<String, String> getReceiptData() {
        HashMap<String, String> data = new HashMap<>();
        // bill payment transaction
        if (transactionType == 6) {

            data.put("Consumer Number", getVendorsActivations().getParam());
            data.put("Consumer Name", getConsumerName());
            data.put("Email", getConsumerEmail());
            data.put("Operator", transactionHistory.getProducts().getName());
            data.put("Transaction Ref ID", getVendorsActivations().getRefCode());

            // Operator Txn Id is added only for product id "595", in both branches.
            if (getVendorsActivations().getProductId().equals("595")) {
                data.put("Operator Txn Id", getVendorsActivations().getOperator_id());
            }

            // Status 0 maps to PENDING, 1, 4 and 5 to SUCCESSFUL, 2 and 3 to REFUNDED; any other
            // value leaves the Transaction Status row out.
            if (getStatus() == 0) {
                data.put("Transaction Status", "PENDING");
            } else if (getStatus() == 1) {
                data.put("Transaction Status", "SUCCESSFUL");

            } else if (getStatus() == 2) {
                data.put("Transaction Status", "REFUNDED");

            } else if (getStatus() == 3) {
                data.put("Transaction Status", "REFUNDED");
            }
            if (getStatus() == 4) {
                data.put("Transaction Status", "SUCCESSFUL");
            }
            if (getStatus() == 5) {
                data.put("Transaction Status", "SUCCESSFUL");
            }
            data.put("Customer Mobile", getVendorsActivations().getMobile());

            // The convenience fee row appears only when noConvFeeFlag is 0.
            if (getVendorsActivations().getNoConvFeeFlag() == 0) {
                data.put("Convenience Fee", getVendorsActivations().getConvFee());
            }

            // The amount gets a rupee sign prefix, so 150 becomes ₹150.
            data.put("Bill Amount", "₹" + getVendorsActivations().getAmount());

            data.put("Date and Time", transactionHistory.getTransactionInfo().getTimestamp());
            data.put("msg", transactionHistory.getTransactionInfo().getMsg());
        } else {
            data.put("Customer Mobile", getVendorsActivations().getMobile());
            if (transactionHistory.getTransactionInfo().getBbpsFlag().equals("0")) {
                data.put("Operator", transactionHistory.getProducts().getName());
            }
            data.put("Transaction Ref ID", getVendorsActivations().getRefCode());

            if (getVendorsActivations().getProductId().equals("595")) {
                data.put("Operator Txn Id", getVendorsActivations().getOperator_id());
            }

            data.put("Payment Channel", "Agent");
            data.put("Payment Mode", "Cash");
            if (transactionHistory.getTransactionInfo().getBbpsFlag().equals("0")) {
                data.put("Recharge Amount", "₹" + getVendorsActivations().getAmount());
            }
            data.put("Date and Time", transactionHistory.getTransactionInfo().getTimestamp());

        }
        // If uppcl_data is absent, getUppclData returns null and the first put throws; the catch
        // then skips every UPPCL row while the rows added above stay.
        if (isUppclTransaction()) {
            try {

                JSONObject uppclData = getUppclData();
                data.put("Agent Id", uppclData.optString("agent_id"));
                data.put("Agency Name", uppclData.optString("ageny_name"));
                data.put("Connection Status", uppclData.optString("connection_status"));
                data.put("Division", uppclData.optString("division"));
                data.put("Outstanding Amount", uppclData.optString("outstanding_amount"));
                data.put("Print Date", uppclData.optString("print_date"));
                data.put("Receipt Provided By", uppclData.optString("receipt_provided_by"));
                data.put("Sub Division", uppclData.optString("sub_division"));
                data.put("Receipt Number", uppclData.optString("receipt_number"));
                data.put("Receipt Ref Number", uppclData.optString("receipt_reference_number"));
                data.put("Consumer Name", uppclData.optString("consumer_name"));
                data.put("Due Date", uppclData.optString("due_date"));
                data.put("Bill Amount", "₹" + uppclData.optString("bill_amount"));
                data.put("Payment Method", uppclData.optString("payment_method"));
                data.put("Bill Date", uppclData.optString("bill_date"));
                data.put("Amount Paid", uppclData.optString("amount_paid"));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Same lookup as getBbpsFlag, reading show_receipt from object "0" and defaulting to 0.
     */
    public int getShowReceipt() {
        try {
            return jsonObject.getJSONObject("0").getInt("show_receipt");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public int getStatus() {
        return transactionHistory.getStatus();
    }

    public String getTransactionId() {
        return transactionHistory.getTransactionId();
    }

    public VendorsActivations getVendorsActivations() {
        return transactionHistory.getVendorsActivations();
    }

    /**
     * True only when "0".bbps is the string "1" and the mapped vendor id is "161"; any lookup
     * failure, such as a missing bbps key, gives false.
     */
    public boolean isBbpsTransaction() {

        try {
            String bbps = jsonObject.getJSONObject("0").getString("bbps");

            VendorsActivations vendorsActivations = getVendorsActivations();
            if (bbps != null && bbps.equals("1") &&
                    vendorsActivations.getVendorId() != null && vendorsActivations.getVendorId().equals("161")) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares uppcl_flag from object "0" with "1"; a missing key or object gives false.
     */
    public boolean isUppclTransaction() {
        try {
            String bbps = jsonObject.getJSONObject("0").getString("uppcl_flag");
            return bbps.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike getAmount, which uses the mapped record, this reads amount from raw
     * vendors_activations and shows "Rs. " plus the value; on failure the view keeps its previous
     * text.
     */
    public void setAmount(TextView amount) {
        try {
            String textAmount = jsonObject.getJSONObject("vendors_activations").getString("amount");
            amount.setText("Rs. " + textAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses one of four displays from resolve_flag in object "0" and the vendors_activations
     * status. -1 with a PROCESS or SUCCESS status shows underlined raise-complaint text with the
     * whole view clickable; 1 shows a closed note with a clickable link; 0 shows Complaint Pending
     * with no click; every other combination, such as -1 with FAILED, hides the view. The branches
     * after the first clear the click listener so one set by an earlier call on the same view
     * stops responding.
     */
    public void setComplaint(TextView complaint, OnComplaintClickListener onComplaintClickListener) {
        try {
            String resolveFlagString = jsonObject.getJSONObject("0").getString("resolve_flag");
            int status = Integer.parseInt(jsonObject.getJSONObject("vendors_activations").getString("status"));
            // A JSON null comes back from getString as the text "null", which is mapped to -1
            // before any parseInt.
            int resolve_flag = resolveFlagString.equals("null") ? -1 : Integer.parseInt(resolveFlagString);
            if (resolve_flag == -1 && (status == StatusType.PROCESS || status == StatusType.SUCCESS)) {
                Context context = complaint.getContext();
                String string = context.getResources().getString(R.string.raise_complaint);

                SpannableString content = new SpannableString(string);
                // The underline covers the full string, from 0 to its length.
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                complaint.setText(content);
                complaint.setVisibility(View.VISIBLE);
                complaint.setOnClickListener(v -> onComplaintClickListener.onComplaintClick(this));
            } else if (resolve_flag == 1) {
                // Whole-view clicking is cleared so that only the ClickableSpan below reacts.
                complaint.setOnClickListener(null);
                Context context = complaint.getContext();
                String string = context.getResources().getString(R.string.raise_complaint);
                String text = "Complaint Closed\n" + string;


                SpannableString spannableString = new SpannableString(text);

                // For a resource string of length n not found earlier in the text, indexOf gives
                // 17, the length of "Complaint Closed\n", so both the click and gray color spans
                // cover 17 to 17 + n.
                int endClickable = text.indexOf(string) + string.length();
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        onComplaintClickListener.onComplaintClick(this);
                    }
                }, text.indexOf(string), endClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray)),
                        text.indexOf(string), endClickable, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // LinkMovementMethod routes taps on the TextView to ClickableSpan.onClick; without
                // it the link would not respond.
                complaint.setMovementMethod(LinkMovementMethod.getInstance());
                complaint.setText(spannableString);
                complaint.setVisibility(View.VISIBLE);


            } else if (resolve_flag == 0) {
                complaint.setVisibility(View.VISIBLE);
                complaint.setOnClickListener(null);
                complaint.setText("Complaint Pending");
            } else {
                complaint.setVisibility(View.GONE);
                complaint.setOnClickListener(null);
            }
        } catch (JSONException e) {
            // A JSON failure here only resets the background; visibility and listener keep
            // whatever an earlier call set.
            complaint.setBackgroundResource(R.color.white);
            e.printStackTrace();
        }
    }

    /**
     * Shows characters 5 to 15 of the timestamp; for a value shaped like YYYY-MM-DD hh:mm:ss that
     * is MM-DD hh:mm, without year and seconds. A missing timestamp clears the text.
     */
    public void setDate(TextView receivedTime) {
        try {
            String timestamp = jsonObject.getJSONObject("0").getString("timestamp");
            String dateTime = timestamp.substring(5, 16);
            receivedTime.setText(dateTime);
        } catch (JSONException e) {
            e.printStackTrace();
            receivedTime.setText("");
        }
    }

    /**
     * product_id is parsed first for every type, so a missing or non-numeric product_id aborts
     * even type 4 and leaves the icon unchanged. For type 6 both the Glide load of logo_url and
     * the else branch run: a local resource is set at once and Glide, which loads asynchronously,
     * targets the same view.
     */
    public void setIcon(Context context, ImageView icon) {

        try {
            JSONObject vendorActivation = jsonObject.getJSONObject("vendors_activations");
            int product_id = Integer.parseInt(vendorActivation.getString("product_id"));
            if (transactionType == 6) {
                String logoUrl = vendorActivation.getString("logo_url");
                Glide.with(context)
                        .load(logoUrl)
                        .into(icon);

            }

            // Type 4 looks up the local icon by prod_id rather than product_id.
            if (transactionType == 4) {
                int prodId = Integer.parseInt(vendorActivation.getString("prod_id"));
                icon.setImageResource(Utility.getRechargeIconResource(transactionType, prodId, context));
            } else {
                icon.setImageResource(Utility.getRechargeIconResource(transactionType, product_id, context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 2 and 6 show the vendors_activations param, other types the mobile. If reading the
     * JSON fails, both stay "" and the view gets empty text.
     */
    public void setNumber(TextView customerParam) {
        String param = "";
        String mobile = "";
        try {
            JSONObject vendorActivation = jsonObject.getJSONObject("vendors_activations");
            param = vendorActivation.getString("param");
            mobile = vendorActivation.getString("mobile");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (param.contains("*")) {
                // split takes a regex, so the asterisk is escaped; the parts are re-joined with "
                // / ", e.g. "A*B*C" becomes "A / B / C".
                String[] params = param.split("\\*");
                if (transactionType == 2 || transactionType == 6) {
                    String newParam = params[0];
                    for (int i = 0; i < params.length; i++) {
                        if (i != 0)
                            newParam += " / " + params[i];
                    }
                    customerParam.setText(newParam);
                } else
                    customerParam.setText(mobile);
            } else {
                if (transactionType == 2 || transactionType == 6)
                    customerParam.setText(param);
                else {
                    String customerMobile = mobile;
                    customerParam.setText(customerMobile);
                }
            }
        } catch (Exception e) {
            // Fallback shows the raw param unsplit, or the mobile, if building the joined text
            // throws.
            if (transactionType == 2 || transactionType == 6)
                customerParam.setText(param);
            else {
                String customerMobile = mobile;
                customerParam.setText(customerMobile);
            }
        }
    }

    /**
     * Shows "Opr Txn Id: " plus operator_id, and hides the view when operator_id is missing.
     */
    public void setOperatorTransactionId(TextView operatorTransactionId) {
        try {
            String operatorId = jsonObject.getJSONObject("vendors_activations").getString("operator_id");
            operatorTransactionId.setText("Opr Txn Id: " + operatorId);
        } catch (Exception e) {
            e.printStackTrace();
            operatorTransactionId.setVisibility(View.GONE);
        }
    }

    /**
     * Background comes from Utility.getTransactionStatusResource for the numeric
     * vendors_activations status; a missing or non-numeric status falls back to white.
     */
    public void setStatus(Context context, TextView status) {

        try {
            int statusCode = Integer.parseInt(jsonObject.getJSONObject("vendors_activations").getString("status"));
            status.setBackgroundResource(Utility.getTransactionStatusResource(statusCode));
        } catch (Exception e) {
            status.setBackgroundResource(R.color.white);
            e.printStackTrace();
        }
    }

    /**
     * Besides filling the view, stores ref_code in txnId; without ref_code the view is hidden and
     * txnId keeps its previous value.
     */
    public void setTransactionId(TextView transactionId) {
        try {
            JSONObject vendorActivation = jsonObject.getJSONObject("vendors_activations");
            if (vendorActivation.has("ref_code")) {
                String refCode = vendorActivation.getString("ref_code");
                transactionId.setText("Txn Id: " + refCode);
                txnId = vendorActivation.getString("ref_code");
                setTxnId(vendorActivation.getString("ref_code"));
            } else {
                transactionId.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until setTransactionId or setTxnId runs, so getTxnId depends on one of them being
     * called first.
     */
    private String txnId;

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    //UPPCL Extra Data Methods
    public JSONObject getUppclData() {
        try {
            return jsonObject.optJSONObject("uppcl_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
