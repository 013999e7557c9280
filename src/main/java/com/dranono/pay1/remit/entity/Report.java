/*
 * Holds one remittance report row as Gson reads it from JSON through the @SerializedName keys, and
 * lets it travel between Android components as a Parcelable. Most members are plain accessors.
 * getCreatedDate turns the raw createdAt text into a Date, and getTransactionMode turns the
 * numeric transactionType into a label. writeToParcel and the Parcel constructor must list fields
 * in the same order and with matching read and write types, because a Parcel carries no field
 * names. ReportDescription holds a list of these rows, and equals compares only id.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Report implements Parcelable {
    @SerializedName("sendername")
    private String sendername;

    /**
     * Filled from the JSON key vendor_txn_id, not from a key matching the field name; toString
     * labels it eko_txn_id.
     */
    @SerializedName("vendor_txn_id")
    private String ekoTxnId;

    /**
     * Kept as an int while grossAmount and pay1Charge stay strings, so Gson expects a whole number
     * under the amount key.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("acc_no")
    private String accountnumber;

    @SerializedName("receiver_id")
    private String receiverId;

    @SerializedName("group_tag_id")
    private String groupId;

    /**
     * Raw creation time text; getCreatedDate parses it on demand rather than storing a Date.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("sender_mobile")
    private String senderMobile;

    @SerializedName("gross_amount")
    private String grossAmount;

    @SerializedName("shop_transaction_id")
    private int shopTransactionId;


    /**
     * Numeric mode code that getTransactionMode maps to NEFT, UPI or IMPS.
     */
    @SerializedName("transaction_type")
    private int transactionType;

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
     * Filled from the JSON key time; toString prints it as txn_timestamp.
     */
    @SerializedName("time")
    private String txnTimestamp;

    @SerializedName("pay1_status")
    private String pay1Status;

    @SerializedName("refund_hold_txn")
    private String refund_hold_txn;

    @SerializedName("id")
    private int id;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("bank_ref_num")
    private String bankRefNum;

    @SerializedName("ifsc_bankcode")
    private String ifscBankcode;

    @SerializedName("is_otp_required")
    private String is_otp_required;


    @SerializedName("reprocess")
    private String reprocess;

    @SerializedName("commission")
    private double commission;

    public boolean isForcedFailed = false;

    @SerializedName("bene_id")
    private String beneId;

    /**
     * Public like platform_vendor_id, so callers read it directly; these two are the last values
     * in the Parcel layout.
     */
    @SerializedName("vendor_name")
    public String vendor_name;

    @SerializedName("platform_vendor_id")
    public int platform_vendor_id;

    @SerializedName("is_kyc_enabled")
    private String isKycEnabled;

    @SerializedName("is_kyc_txn")
    private String isKycTxn;


    @Override
    public boolean equals(Object obj) {
        // Two reports are equal when their ids match, whatever their other fields hold, so list
        // lookups such as contains or indexOf treat a refreshed row with the same id as the same
        // report; null or a non-Report fails the instanceof test and gives false.
        return obj instanceof Report && ((Report) obj).getId() == getId();
    }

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

    public String getBeneId() {
        return beneId;
    }

    public double getCommission() {
        return commission;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Date getCreatedDate() {
        // The pattern expects a day, a short month name, a year and a 12-hour clock with an AM/PM
        // marker. The constructor without a locale uses the device default locale for month names
        // and the marker. A fresh formatter on each call means no SimpleDateFormat instance is
        // shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
        try {
            return sdf.parse(createdAt);
        } catch (ParseException e) {
            // A string that does not fit the pattern is only logged, and the method falls through
            // to return the current time. Callers therefore get a Date rather than an exception,
            // but cannot tell a bad string from a row created just now.
            e.printStackTrace();
        }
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

    public String getIsKycEnabled() {
        return isKycEnabled;
    }

    public String getIsKycTxn() {
        return isKycTxn;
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

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceivername() {
        return receivername;
    }

    public String getRefund_hold_txn() {
        return refund_hold_txn;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReprocess() {
        return reprocess;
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

    public String getTransactionMode() {
        // Worked cases: 1 gives NEFT, 3 gives UPI, 0 and 2 both give IMPS, and any other code such
        // as 5 falls through to the empty string, so callers displaying the result must allow for
        // an empty label.
        if (transactionType == 1) {
            return "NEFT";
        } else if (transactionType == 3) {
            return "UPI";
        } else if (transactionType == 0 || transactionType == 2) {
            return "IMPS";
        }
        return "";
    }

    //IMPS - 0, NEFT - 1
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

    public void setBeneId(String beneId) {
        this.beneId = beneId;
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

    public void setIsKycEnabled(String isKycEnabled) {
        this.isKycEnabled = isKycEnabled;
    }

    public void setIsKycTxn(String isKycTxn) {
        this.isKycTxn = isKycTxn;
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

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceivername(String receivername) {
        this.receivername = receivername;
    }

    public void setRefund_hold_txn(String refund_hold_txn) {
        this.refund_hold_txn = refund_hold_txn;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReprocess(String reprocess) {
        this.reprocess = reprocess;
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

    @Override
    public String toString() {
        // Labels mostly follow the JSON keys, but ekoTxnId prints as eko_txn_id, accountnumber
        // under its field name and txnTimestamp as txn_timestamp. Numbers are quoted like strings,
        // and fields such as groupId, commission and the KYC values are not printed.
        return
                "Report{" +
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

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire layout: the Parcel constructor reads the same 31 values in the
        // same sequence with matching types. Adding or moving a field means changing both places
        // together, or every later value is read from the wrong slot.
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
        dest.writeString(this.refund_hold_txn);
        dest.writeInt(this.id);
        dest.writeString(this.bankRefNum);
        dest.writeString(this.ifscBankcode);
        dest.writeString(this.remarks);
        dest.writeString(this.is_otp_required);
        dest.writeString(this.reprocess);
        // commission is the only double in the layout; writeDouble here pairs with readDouble in
        // the constructor, and any other read call at that position would shift every value after
        // it.
        dest.writeDouble(this.commission);
        dest.writeString(this.isKycEnabled);
        dest.writeString(this.isKycTxn);
        dest.writeString(this.beneId);
        dest.writeString(this.vendor_name);
        dest.writeInt(this.platform_vendor_id);

    }

    /**
     * Gson uses this no-argument constructor when it exists, so field initializers such as
     * isForcedFailed = false run before JSON values are set.
     */
    public Report() {
    }

    /**
     * Rebuilds a report by reading values in exactly the order writeToParcel wrote them;
     * isForcedFailed is not read and keeps its initializer.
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
        this.refund_hold_txn = in.readString();
        this.id = in.readInt();
        this.bankRefNum = in.readString();
        this.ifscBankcode = in.readString();
        this.remarks = in.readString();
        this.is_otp_required = in.readString();
        this.reprocess = in.readString();
        this.commission = in.readDouble();
        this.isKycEnabled = in.readString();
        this.isKycTxn = in.readString();
        this.beneId = in.readString();
        this.vendor_name = in.readString();
        this.platform_vendor_id = in.readInt();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild reports from a
     * Parcel, including the typed list that ReportDescription reads; newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<Report> CREATOR = new Parcelable.Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel source) {
            return new Report(source);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };
}
