/*
 * Holds one remittance transaction as Gson maps it from JSON keys, and parcels it for passing
 * between Android components. Besides accessors, it derives a Remitter and a Beneficiary from its
 * own sender and receiver fields, and getBankRefNo replaces a missing bank reference with "--".
 * writeToParcel and the Parcel constructor share one positional field order that must stay in
 * step. TransactionDescription holds a list of these, and equality depends only on id.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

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
     * Unlike Report, amount is kept as a string here, so any number formatting or arithmetic
     * happens in the caller.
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

    @SerializedName("bene_id")
    private int beneId;

    @SerializedName("pay1_status")
    public String pay1_status;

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
     * The zero initializers on noteCount, bankDownFlag and is_kyc_txn stay in place when the JSON
     * lacks those keys, since Gson builds the object through the no-argument constructor.
     */
    @SerializedName("note_count")
    private int noteCount = 0;

    @SerializedName("bank_down_flag")
    private int bankDownFlag = 0;

    @SerializedName("is_kyc_txn")
    private int is_kyc_txn = 0;

    @SerializedName("is_kyc_enabled")
    private int is_kyc_enabled;

    @SerializedName("platform_vendor_id")
    public int platform_vendor_id;

    @SerializedName("vendor_name")
    public String vendor_name;

    /**
     * Public int taken from the transaction_otp key; it is the last value in the Parcel layout.
     */
    @SerializedName("transaction_otp")
    public int transactionOtp;

    //getter and setter section


    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise a non-Transaction, including null, is
        // unequal, and two transactions match when their ids are the same, whatever else differs.
        if (this == obj) return true;
        if (!(obj instanceof Transaction)) return false;

        return this.getId() == ((Transaction) obj).getId();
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

    public int getBankDownFlag() {
        return bankDownFlag;
    }

    public String getBankRefNo() {
        // Null and empty both become "--", and the replacement is stored back in the field. The
        // first call therefore changes the object, and a later writeToParcel sends "--" instead of
        // the original empty or null value.
        if (bankRefNo != null && bankRefNo.isEmpty()) {
            bankRefNo = "--";
        }
        if (bankRefNo == null) {
            bankRefNo = "--";
        }
        return bankRefNo;
    }

    public Beneficiary getBeneficiary() {
        // Each call builds a fresh Beneficiary from the current fields, so edits to it do not flow
        // back into this transaction; the bank value is used for both the bank and the account
        // type.
        Beneficiary beneficiary = new Beneficiary();
        beneficiary.setBank(bank);
        beneficiary.setAccount(accountnumber);
        beneficiary.setRecipientId(beneId);
        beneficiary.setRecipientMobile(receiverMobile);
        beneficiary.setRecipientName(receivername);
        beneficiary.setAccount_type(bank);
        return beneficiary;
    }

    public String getDmtuserId() {
        return dmtuserId;
    }

    public int getId() {
        return id;
    }

    public int getIsKycTxn() {
        return is_kyc_txn;
    }

    public int getIs_kyc_enabled() {
        return is_kyc_enabled;
    }

    public int getNoteCount() {
        return noteCount;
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

    public Remitter getRemitter() {
        // Built fresh on each call, with only the sender name, mobile and sender_ref_id copied in.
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

    //IMPS - 0, NEFT - 1
    public int getTransactionType() {
        return transaction_type;
    }

    public void setBankDownFlag(int bankDownFlag) {
        this.bankDownFlag = bankDownFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_kyc_enabled(int is_kyc_enabled) {
        this.is_kyc_enabled = is_kyc_enabled;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout of 26 values, which the Parcel constructor reads in the
        // same sequence and types; changing one side without the other shifts every later field.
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
        // The four trailing values mix ints and a string, so their reads must stay readInt,
        // readInt, readString, readInt.
        dest.writeInt(this.is_kyc_enabled);
        dest.writeInt(this.platform_vendor_id);
        dest.writeString(this.vendor_name);
        dest.writeInt(this.transactionOtp);
    }

    public Transaction() {
    }

    /**
     * Rebuilds a transaction by reading each value back at the position writeToParcel gave it;
     * fields outside that layout keep their initializer or default.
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
        this.is_kyc_enabled = in.readInt();
        this.platform_vendor_id = in.readInt();
        this.vendor_name = in.readString();
        this.transactionOtp = in.readInt();
    }

    /**
     * Static CREATOR that Android and TransactionDescription's createTypedArrayList use to rebuild
     * transactions; newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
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
