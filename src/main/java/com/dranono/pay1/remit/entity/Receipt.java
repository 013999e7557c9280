/*
 * Carries the details of one money transfer receipt as Gson decodes them from JSON and lets the
 * receipt be written to and rebuilt from a Parcel. Identifiers and amounts that are ints or a
 * double default to 0 when their key is missing, while the string fields default to null.
 * writeToParcel and the Parcel constructor walk the twenty fields in one fixed order.
 * getBankRefNum is the one accessor that changes state: it replaces a null or empty reference with
 * "--" and keeps that value.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Receipt implements Parcelable {

    @SerializedName("sendername")
    private String sendername;

    @SerializedName("eko_txn_id")
    private String ekoTxnId;

    /**
     * The amount is a primitive int, so a JSON value with a fraction will not fit here, and a
     * missing key gives 0.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("acc_no")
    private String accountnumber;

    @SerializedName("receiver_id")
    private String receiverId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("sender_mobile")
    private String senderMobile;

    /**
     * The gross amount is a double and is written with writeDouble, unlike the int amount above
     * it.
     */
    @SerializedName("gross_amount")
    private double grossAmount;

    /**
     * The shop transaction id and the id below are primitive ints, so a missing key leaves them at
     * 0.
     */
    @SerializedName("shop_transaction_id")
    private int shopTransactionId;

    @SerializedName("transaction_type")
    private String transactionType;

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

    @SerializedName("pay1_status")
    private String pay1Status;

    @SerializedName("id")
    private int id;

    @SerializedName("bank_ref_num")
    private String bankRefNum;

    @SerializedName("ifsc_bankcode")
    private String ifscBankcode;

    @SerializedName("remarks")
    private String remarks;

    public Receipt() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the int and double reads must
     * line up with writeInt and writeDouble there, or every later string is read from the wrong
     * bytes.
     */
    public Receipt(Parcel in) {
        sendername = in.readString();
        ekoTxnId = in.readString();
        amount = in.readInt();
        accountnumber = in.readString();
        receiverId = in.readString();
        createdAt = in.readString();
        senderMobile = in.readString();
        grossAmount = in.readDouble();
        shopTransactionId = in.readInt();
        transactionType = in.readString();
        receiverMobile = in.readString();
        receivername = in.readString();
        pay1Charge = in.readString();
        dmtuserId = in.readString();
        bank = in.readString();
        pay1Status = in.readString();
        id = in.readInt();
        bankRefNum = in.readString();
        ifscBankcode = in.readString();
        remarks = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds a Receipt; it only forwards to the
     * Parcel constructor or allocates an array.
     */
    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel in) {
            return new Receipt(in);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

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
        // An empty reference becomes "--" and is stored back in the field, so the value seen by
        // later calls changes too.
        if (bankRefNum != null && bankRefNum.isEmpty()) bankRefNum = "--";

        // A null reference also becomes "--"; for example, a receipt whose JSON had no
        // bank_ref_num returns "--" here, and after that call toString shows "--" and
        // writeToParcel writes "--" instead of null.
        if (bankRefNum == null) bankRefNum = "--";

        return bankRefNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDmtuserId() {
        return dmtuserId;
    }

    public String getEkoTxnId() {
        return ekoTxnId;
    }

    public int getId() {
        return id;
    }

    public String getIfscBankcode() {
        return ifscBankcode;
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

    public String getTransactionType() {
        return transactionType;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDmtuserId(String dmtuserId) {
        this.dmtuserId = dmtuserId;
    }

    public void setEkoTxnId(String ekoTxnId) {
        this.ekoTxnId = ekoTxnId;
    }

    /**
     * The int argument widens to the double field, so 250 is stored as 250.0.
     */
    public void setGrossAmount(int grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfscBankcode(String ifscBankcode) {
        this.ifscBankcode = ifscBankcode;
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

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Builds a one-line dump labelled mostly with the JSON key names; null strings print as null,
     * and the bank reference shows "--" only after getBankRefNum has replaced it.
     */
    @Override
    public String toString() {
        return
                "Receipt{" +
                        "sendername = '" + sendername + '\'' +
                        ",eko_txn_id = '" + ekoTxnId + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",accountnumber = '" + accountnumber + '\'' +
                        ",receiver_id = '" + receiverId + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",sender_mobile = '" + senderMobile + '\'' +
                        ",gross_amount = '" + grossAmount + '\'' +
                        ",shop_transaction_id = '" + shopTransactionId + '\'' +
                        ",transaction_type = '" + transactionType + '\'' +
                        ",receiver_mobile = '" + receiverMobile + '\'' +
                        ",receivername = '" + receivername + '\'' +
                        ",pay1_charge = '" + pay1Charge + '\'' +
                        ",dmtuser_id = '" + dmtuserId + '\'' +
                        ",bank = '" + bank + '\'' +
                        ",pay1_status = '" + pay1Status + '\'' +
                        ",id = '" + id + '\'' +
                        ",bank_ref_num = '" + bankRefNum + '\'' +
                        ",ifsc_bankcode = '" + ifscBankcode + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; amount, shopTransactionId and
     * id go as ints and grossAmount as a double.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sendername);
        parcel.writeString(ekoTxnId);
        parcel.writeInt(amount);
        parcel.writeString(accountnumber);
        parcel.writeString(receiverId);
        parcel.writeString(createdAt);
        parcel.writeString(senderMobile);
        parcel.writeDouble(grossAmount);
        parcel.writeInt(shopTransactionId);
        parcel.writeString(transactionType);
        parcel.writeString(receiverMobile);
        parcel.writeString(receivername);
        parcel.writeString(pay1Charge);
        parcel.writeString(dmtuserId);
        parcel.writeString(bank);
        parcel.writeString(pay1Status);
        parcel.writeInt(id);
        // Writes whatever the field holds at the time, so a null reference is parcelled as null
        // unless getBankRefNum ran first.
        parcel.writeString(bankRefNum);
        parcel.writeString(ifscBankcode);
        parcel.writeString(remarks);
    }
}
