/*
 * Holds one row of a remittance report. Gson fills the private fields from the JSON keys named in
 * each @SerializedName, and plain getters and setters expose them. getCreatedDate parses the
 * created_at text into a Date, and getTransactionMode turns the numeric transaction_type into a
 * label. Two reports are equal when their ids match, whatever their other fields hold.
 * writeToParcel and the Parcel constructor copy every field through a Parcel in one fixed
 * sequence, which is how ReportDescription ships whole lists of reports.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Report is data model to represents report data
 */
public class Report implements Parcelable {

    @SerializedName("sendername")
    private String sendername;
    /**
     * Filled from the JSON key vendor_txn_id, not from a key matching the field name.
     */
    @SerializedName("vendor_txn_id")
    private String ekoTxnId;
    /**
     * Parsed as a whole number, while gross_amount and pay1_charge below stay as text, so those
     * must be converted before any arithmetic with this value.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("acc_no")
    private String accountnumber;
    @SerializedName("receiver_id")
    private String receiverId;
    /**
     * Text that getCreatedDate expects in the dd-MMM-yyyy hh:mm:ss a form.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("sender_mobile")
    private String senderMobile;
    @SerializedName("gross_amount")
    private String grossAmount;
    @SerializedName("shop_transaction_id")
    private int shopTransactionId;
    @SerializedName("receiver_mobile")
    private String receiverMobile;
    @SerializedName("receivername")
    private String receivername;
    @SerializedName("pay1_charge")
    private String pay1Charge;
    @SerializedName("dmtuser_id")
    private String dmtuserId;
    @SerializedName("bank")
    private String bank;
    /**
     * Filled from the JSON key time; toString labels it txn_timestamp.
     */
    @SerializedName("time")
    private String txnTimestamp;
    @SerializedName("pay1_status")
    private String pay1Status;
    /**
     * Filled from group_tag_id; in the Parcel it sits right after receiverId rather than where it
     * is declared.
     */
    @SerializedName("group_tag_id")
    private String groupId;
    /**
     * Read by getTransactionMode: 1 maps to NEFT, and 0 or 2 map to IMPS.
     */
    @SerializedName("transaction_type")
    private int transactionType;

    @SerializedName("id")
    private int id;
    @SerializedName("bank_ref_num")
    private String bankRefNum;
    @SerializedName("ifsc_bankcode")
    private String ifscBankcode;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("is_otp_required")
    private String is_otp_required;
    /**
     * Written last in the Parcel and read back with readDouble.
     */
    @SerializedName("commission")
    private double commission;

    public String getAccountnumber() {
        return accountnumber;
    }

    public int getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getBankRefNum() {
        return bankRefNum;
    }

    public double getCommission() {
        return commission;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Builds a new formatter on each call and parses createdAt with the default locale and time
     * zone. MMM needs an abbreviated month name in that locale, and hh with a needs a 12-hour hour
     * plus an AM/PM marker. When the text does not match, the ParseException is printed and the
     * current time is returned instead, so a result close to now may mean the stored text did not
     * parse.
     */
    public Date getCreatedDate() {
        DateFormat df = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        try {
            Date date = df.parse(createdAt);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Fallback for text that fails to parse: the moment of this call.
        return Calendar.getInstance().getTime();
    }

    public String getDmtuserId() {
        return dmtuserId;
    }

    public String getEkoTxnId() {
        return ekoTxnId;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getIfscBankcode() {
        return ifscBankcode;
    }

    public String getIs_otp_required() {
        return is_otp_required;
    }

    public String getPay1Charge() {
        return pay1Charge;
    }

    public String getPay1Status() {
        return pay1Status;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceivername() {
        return receivername;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSendername() {
        return sendername;
    }

    public int getShopTransactionId() {
        return shopTransactionId;
    }

    /**
     * Maps the numeric type to a label: 1 gives NEFT, 0 or 2 give IMPS, and any other value, such
     * as 3 or -1, gives an empty string rather than null.
     */
    public String getTransactionMode() {
        if (transactionType == 1) {
            return "NEFT";
        } else if (transactionType == 0 || transactionType == 2) {
            return "IMPS";
        }
        return "";
    }

    public int getTransactionType() {
        return transactionType;
    }

    public String getTxnTimestamp() {
        return txnTimestamp;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankRefNum(String bankRefNum) {
        this.bankRefNum = bankRefNum;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDmtuserId(String dmtuserId) {
        this.dmtuserId = dmtuserId;
    }

    public void setEkoTxnId(String ekoTxnId) {
        this.ekoTxnId = ekoTxnId;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfscBankcode(String ifscBankcode) {
        this.ifscBankcode = ifscBankcode;
    }

    public void setIs_otp_required(String is_otp_required) {
        this.is_otp_required = is_otp_required;
    }

    public void setPay1Charge(String pay1Charge) {
        this.pay1Charge = pay1Charge;
    }

    public void setPay1Status(String pay1Status) {
        this.pay1Status = pay1Status;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceivername(String receivername) {
        this.receivername = receivername;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSendername(String sendername) {
        this.sendername = sendername;
    }

    public void setShopTransactionId(int shopTransactionId) {
        this.shopTransactionId = shopTransactionId;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setTxnTimestamp(String txnTimestamp) {
        this.txnTimestamp = txnTimestamp;
    }

    /**
     * Compares only id, so two reports with the same id but different amounts or statuses are
     * equal. A null or non-Report argument fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Report) {
            Report report = (Report) obj;
            return report.getId() == getId();
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fields in a fixed sequence that differs from the declaration order: groupId comes
     * sixth, and transactionType comes right after shopTransactionId. The Parcel constructor reads
     * the same sequence, so a field added here must be added there at the same position, or every
     * later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sendername);
        dest.writeString(this.ekoTxnId);
        dest.writeInt(this.amount);
        dest.writeString(this.accountnumber);
        dest.writeString(this.receiverId);
        dest.writeString(this.groupId);
        dest.writeString(this.createdAt);
        dest.writeString(this.senderMobile);
        dest.writeString(this.grossAmount);
        dest.writeInt(this.shopTransactionId);
        dest.writeInt(this.transactionType);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.receivername);
        dest.writeString(this.pay1Charge);
        dest.writeString(this.dmtuserId);
        dest.writeString(this.bank);
        dest.writeString(this.txnTimestamp);
        dest.writeString(this.pay1Status);
        dest.writeInt(this.id);
        dest.writeString(this.bankRefNum);
        dest.writeString(this.ifscBankcode);
        dest.writeString(this.remarks);
        dest.writeString(this.is_otp_required);
        dest.writeDouble(this.commission);
    }

    /**
     * Used by Gson and by callers that fill fields through the setters.
     */
    public Report() {
    }

    /**
     * Reads the values back in exactly the sequence writeToParcel wrote them, using readInt and
     * readDouble where ints and a double were written.
     */
    public Report(Parcel in) {
        this.sendername = in.readString();
        this.ekoTxnId = in.readString();
        this.amount = in.readInt();
        this.accountnumber = in.readString();
        this.receiverId = in.readString();
        this.groupId = in.readString();
        this.createdAt = in.readString();
        this.senderMobile = in.readString();
        this.grossAmount = in.readString();
        this.shopTransactionId = in.readInt();
        this.transactionType = in.readInt();
        this.receiverMobile = in.readString();
        this.receivername = in.readString();
        this.pay1Charge = in.readString();
        this.dmtuserId = in.readString();
        this.bank = in.readString();
        this.txnTimestamp = in.readString();
        this.pay1Status = in.readString();
        this.id = in.readInt();
        this.bankRefNum = in.readString();
        this.ifscBankcode = in.readString();
        this.remarks = in.readString();
        this.is_otp_required = in.readString();
        this.commission = in.readDouble();
    }

    /**
     * Lets ReportDescription rebuild its list through createTypedArrayList, and lets Android
     * recreate single reports by name.
     */
    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel source) {
            return new Report(source);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };

    /**
     * Builds a readable dump whose labels mostly follow the JSON keys, except eko_txn_id and
     * txn_timestamp. Numeric values such as amount and id are wrapped in quotes like the strings.
     */
    @Override
    public String toString() {
        return "Report{" +
                "sendername = '" + sendername + '\'' +
                ",eko_txn_id = '" + ekoTxnId + '\'' +
                ",amount = '" + amount + '\'' +
                ",accountnumber = '" + accountnumber + '\'' +
                ",receiver_id = '" + receiverId + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",sender_mobile = '" + senderMobile + '\'' +
                ",gross_amount = '" + grossAmount + '\'' +
                ",shop_transaction_id = '" + shopTransactionId + '\'' +
                ",receiver_mobile = '" + receiverMobile + '\'' +
                ",receivername = '" + receivername + '\'' +
                ",pay1_charge = '" + pay1Charge + '\'' +
                ",dmtuser_id = '" + dmtuserId + '\'' +
                ",bank = '" + bank + '\'' +
                ",txn_timestamp = '" + txnTimestamp + '\'' +
                ",pay1_status = '" + pay1Status + '\'' +
                ",id = '" + id + '\'' +
                ",bank_ref_num = '" + bankRefNum + '\'' +
                ",ifsc_bankcode = '" + ifscBankcode + '\'' +
                ",remarks = '" + remarks + '\'' +
                ",is_otp_required = '" + is_otp_required + '\'' +
                "}";
    }
}
