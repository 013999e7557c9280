/*
 * Holds a money-transfer receipt decoded by Gson from the JSON keys in @SerializedName, read and
 * updated through getters and setters, printed by toString, and passed between Android components
 * as a Parcelable. getBankRefNum is the only accessor with logic: it replaces a missing reference
 * with "--" and stores that back in the field. writeToParcel and Receipt(Parcel) must list the
 * fields in the same order and with the same types, because the parcel carries no field names.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Receipt implements Parcelable {

    @SerializedName("sendername")
    private  String sendername;
    @SerializedName("eko_txn_id")
    private  String ekoTxnId;
    /**
     * Parsed as an int while gross_amount is a double. Gson cannot place a fractional JSON value
     * such as 12.5 into this field.
     */
    @SerializedName("amount")
    private  int amount;
    @SerializedName("acc_no")
    private  String accountnumber;
    @SerializedName("receiver_id")
    private  String receiverId;
    @SerializedName("created_at")
    private  String createdAt;
    @SerializedName("sender_mobile")
    private  String senderMobile;
    @SerializedName("gross_amount")
    private double grossAmount;
    @SerializedName("shop_transaction_id")
    private  int shopTransactionId;
    @SerializedName("transaction_type")
    private  String transactionType;
    @SerializedName("receiver_mobile")
    private  String receiverMobile;
    @SerializedName("receivername")
    private  String receivername;
    @SerializedName("pay1_charge")
    private  String pay1Charge;
    @SerializedName("dmtuser_id")
    private  String dmtuserId;
    @SerializedName("bank")
    private  String bank;
    @SerializedName("pay1_status")
    private  String pay1Status;
    @SerializedName("id")
    private  int id;
    @SerializedName("bank_ref_num")
    private  String bankRefNum;
    @SerializedName("ifsc_bankcode")
    private  String ifscBankcode;
    @SerializedName("remarks")
    private  String remarks;
    /**
     * Public and read directly. It is parcelled as the last string but not printed by toString.
     */
    @SerializedName("vendor_name")
    public String vendor_name;

    /**
     * Starts at 0, so a JSON without is_kyc_txn still reads as 0. Gson runs the no-argument
     * constructor, which applies this initializer.
     */
    @SerializedName("is_kyc_txn")
    private int isKycTxn = 0;

    public Receipt() {
    }

    public String getAccountnumber(){
        return accountnumber;
    }

    public int getAmount(){
        return amount;
    }

    public String getBank(){
        return bank;
    }

    /**
     * Turns a null or empty reference into "--" and writes it back into the field, so toString and
     * writeToParcel also see "--" after the first call. For example, both "" and null become "--",
     * and any non-empty value is returned unchanged.
     */
    public String getBankRefNum() {
        // The null test comes first so that isEmpty is never called on null; null itself is
        // handled by the next check.
        if (bankRefNum != null && bankRefNum.isEmpty()) {
            bankRefNum = "--";
        }
        if (bankRefNum == null) {
            bankRefNum = "--";
        }
        return bankRefNum;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public String getDmtuserId(){
        return dmtuserId;
    }

    public String getEkoTxnId(){
        return ekoTxnId;
    }

    public int getId(){
        return id;
    }

    public String getIfscBankcode(){
        return ifscBankcode;
    }

    public int getIsKycTxn() {
        return isKycTxn;
    }

    public String getPay1Charge(){
        return pay1Charge;
    }

    public String getPay1Status(){
        return pay1Status;
    }

    public String getReceiverId(){
        return receiverId;
    }

    public String getReceiverMobile(){
        return receiverMobile;
    }

    public String getReceivername(){
        return receivername;
    }

    public String getRemarks(){
        return remarks;
    }

    public String getSenderMobile(){
        return senderMobile;
    }

    public String getSendername(){
        return sendername;
    }

    public int getShopTransactionId(){
        return shopTransactionId;
    }

    public String getTransactionType(){
        return transactionType;
    }

    public void setAccountnumber(String accountnumber){
        this.accountnumber = accountnumber;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

    public void setBank(String bank){
        this.bank = bank;
    }

    public void setBankRefNum(String bankRefNum){
        this.bankRefNum = bankRefNum;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public void setDmtuserId(String dmtuserId){
        this.dmtuserId = dmtuserId;
    }

    public void setEkoTxnId(String ekoTxnId){
        this.ekoTxnId = ekoTxnId;
    }

    /**
     * Takes an int and widens it into the double field, so 150 is stored as 150.0; this method
     * cannot set a fractional gross amount.
     */
    public void setGrossAmount(int amount){
        this.grossAmount = amount;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setIfscBankcode(String ifscBankcode){
        this.ifscBankcode = ifscBankcode;
    }

    public void setIsKycTxn(int isKycTxn) {
        this.isKycTxn = isKycTxn;
    }

    public void setPay1Charge(String pay1Charge){
        this.pay1Charge = pay1Charge;
    }

    public void setPay1Status(String pay1Status){
        this.pay1Status = pay1Status;
    }

    public void setReceiverId(String receiverId){
        this.receiverId = receiverId;
    }

    public void setReceiverMobile(String receiverMobile){
        this.receiverMobile = receiverMobile;
    }

    public void setReceivername(String receivername){
        this.receivername = receivername;
    }

    public void setRemarks(String remarks){
        this.remarks = remarks;
    }

    public void setSenderMobile(String senderMobile){
        this.senderMobile = senderMobile;
    }

    public void setSendername(String sendername){
        this.sendername = sendername;
    }

    public void setShopTransactionId(int shopTransactionId){
        this.shopTransactionId = shopTransactionId;
    }

    public void setTransactionType(String transactionType){
        this.transactionType = transactionType;
    }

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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sendername);
        parcel.writeString(ekoTxnId);
        parcel.writeInt(amount);
        parcel.writeString(accountnumber);
        parcel.writeString(receiverId);
        parcel.writeString(createdAt);
        parcel.writeString(senderMobile);
        // The double sits between the senderMobile and shopTransactionId entries, and the reader
        // must call readDouble at this point.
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
        parcel.writeString(bankRefNum);
        parcel.writeString(ifscBankcode);
        parcel.writeString(remarks);
        // vendor_name is written last. isKycTxn is not in the sequence, so a receipt read back
        // from a parcel has isKycTxn 0 from its initializer.
        parcel.writeString(vendor_name);
    }

    /**
     * Reads in the same order as writeToParcel. The isKycTxn initializer runs before this body, so
     * that field holds 0 afterwards.
     */
    public Receipt(Parcel in) {
        this.sendername = in.readString();
        this.ekoTxnId = in.readString();
        this.amount = in.readInt();
        this.accountnumber = in.readString();
        this.receiverId = in.readString();
        this.createdAt = in.readString();
        this.senderMobile = in.readString();
        this.grossAmount = in.readDouble();
        this.shopTransactionId = in.readInt();
        this.transactionType = in.readString();
        this.receiverMobile = in.readString();
        this.receivername = in.readString();
        this.pay1Charge = in.readString();
        this.dmtuserId = in.readString();
        this.bank = in.readString();
        this.pay1Status = in.readString();
        this.id = in.readInt();
        this.bankRefNum = in.readString();
        this.ifscBankcode = in.readString();
        this.remarks = in.readString();
        this.vendor_name = in.readString();
    }

    /**
     * Android finds this static field by name to unparcel receipts. createFromParcel hands the
     * parcel to Receipt(Parcel), and newArray only allocates.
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
}
