/*
 * Holds one money transfer as Gson reads it from JSON, and builds two lighter objects from it.
 * getBeneficiary fills a Beneficiary with the receiver's bank, account, bene_id, mobile and name,
 * and getRemitter fills a Remitter with the sender's name, mobile and sender_ref_id. Equality
 * depends only on id. writeToParcel and the Parcel constructor move the same sequence of fields,
 * which TransactionDescription relies on to ship whole lists.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;

/**
 * Transaction is data model to represents transaction object
 */
public class Transaction implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("transaction_type")
    private int transaction_type;
    @SerializedName("sendername")
    private String sendername;
    @SerializedName("sender_mobile")
    private String senderMobile;
    @SerializedName("sender_ref_id")
    private String senderRefId;
    @SerializedName("receivername")
    private String receivername;
    @SerializedName("receiver_mobile")
    private String receiverMobile;
    @SerializedName("bene_ref_id")
    private String beneRefId;
    @SerializedName("acc_no")
    private String accountnumber;
    @SerializedName("ifsc")
    private String ifsc;
    /**
     * Kept as text here, unlike the int amount in Report.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("bank")
    private String bank;
    @SerializedName("pay1_charge")
    private String pay1Charge;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("dmtuser_id")
    private String dmtuserId;
    @SerializedName("receiver_id")
    private String receiverId;
    /**
     * The only public field here; it is filled from pay1_status and has no getter.
     */
    @SerializedName("pay1_status")
    public String pay1_status;
    /**
     * Read through getBankRefNo, which replaces a null or empty value with --.
     */
    @SerializedName("bank_ref_no")
    private String bankRefNo;
    @SerializedName("servicecharge")
    private String serviceCharge;
    @SerializedName("vendor_txn_status")
    private String vendorTxnStatus;
    @SerializedName("vendor_txn_timestamp")
    private String vendorTxnTimestamp;
    @SerializedName("group_tag_id")
    private String groupTagId;
    /**
     * Handed to the Beneficiary as its recipient id by getBeneficiary.
     */
    @SerializedName("bene_id")
    private int beneId;

    public Transaction() {
    }

    /**
     * The same instance returns true at once. Otherwise only id is compared, and a null or
     * non-Transaction argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Transaction)) {
            return false;
        }

        Transaction transaction = (Transaction) obj;

        return getId() == transaction.getId();
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    /**
     * Turns a null or empty value into -- and stores that back in the field, so later calls and
     * writeToParcel see -- as well. A non-empty value such as ABC123 is returned unchanged.
     */
    public String getBankRefNo() {

        if (bankRefNo != null && bankRefNo.isEmpty()) {
            bankRefNo = "--";
        }
        if (bankRefNo == null) {
            bankRefNo = "--";
        }
        return bankRefNo;
    }

    /**
     * Builds a fresh Beneficiary on every call from the receiver fields. Setting values on the
     * returned object does not change this transaction's fields.
     */
    public Beneficiary getBeneficiary() {
        Beneficiary beneficiary = new Beneficiary();
        beneficiary.setBank(bank);
        beneficiary.setAccount(accountnumber);
        beneficiary.setRecipientId(beneId);
        beneficiary.setRecipientMobile(receiverMobile);
        beneficiary.setRecipientName(receivername);
        return beneficiary;
    }

    public String getDmtuserId() {
        return dmtuserId;
    }

    public int getId() {
        return id;
    }

    public String getPay1Charge() {
        return pay1Charge;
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

    /**
     * Assigns the public fields of a new Remitter directly. Any Remitter field not set here keeps
     * whatever Remitter's constructor gives it.
     */
    public Remitter getRemitter() {
        Remitter remitter = new Remitter();
        remitter.name = sendername;
        remitter.mobile = senderMobile;
        remitter.sender_ref_id = senderRefId;
        return remitter;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSendername() {
        return sendername;
    }

    public int getTransactionType() {
        return transaction_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id and transaction_type as ints, then the strings from sendername through groupTagId
     * in declaration order. The Parcel constructor must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.transaction_type);
        dest.writeString(this.sendername);
        dest.writeString(this.senderMobile);
        dest.writeString(this.senderRefId);
        dest.writeString(this.receivername);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.beneRefId);
        dest.writeString(this.accountnumber);
        dest.writeString(this.ifsc);
        dest.writeString(this.amount);
        dest.writeString(this.bank);
        dest.writeString(this.pay1Charge);
        dest.writeString(this.timestamp);
        dest.writeString(this.dmtuserId);
        dest.writeString(this.receiverId);
        dest.writeString(this.pay1_status);
        dest.writeString(this.bankRefNo);
        dest.writeString(this.serviceCharge);
        dest.writeString(this.vendorTxnStatus);
        dest.writeString(this.vendorTxnTimestamp);
        dest.writeString(this.groupTagId);
    }

    /**
     * Mirrors writeToParcel step by step. beneId is not read here, so after a rebuild from a
     * Parcel it holds its default of 0.
     */
    public Transaction(Parcel in) {
        this.id = in.readInt();
        this.transaction_type = in.readInt();
        this.sendername = in.readString();
        this.senderMobile = in.readString();
        this.senderRefId = in.readString();
        this.receivername = in.readString();
        this.receiverMobile = in.readString();
        this.beneRefId = in.readString();
        this.accountnumber = in.readString();
        this.ifsc = in.readString();
        this.amount = in.readString();
        this.bank = in.readString();
        this.pay1Charge = in.readString();
        this.timestamp = in.readString();
        this.dmtuserId = in.readString();
        this.receiverId = in.readString();
        this.pay1_status = in.readString();
        this.bankRefNo = in.readString();
        this.serviceCharge = in.readString();
        this.vendorTxnStatus = in.readString();
        this.vendorTxnTimestamp = in.readString();
        this.groupTagId = in.readString();
    }

    /**
     * Used by TransactionDescription to rebuild each entry of its list.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
