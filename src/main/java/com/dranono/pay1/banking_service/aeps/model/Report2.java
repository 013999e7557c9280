/*
 * Holds one transaction report record decoded by Gson, with a getter and setter for each field and
 * a toString that prints the values under their JSON key names. Instances travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor process all twenty-four
 * fields in the same fixed order, mixing strings with one long, three ints and one double. Any
 * field added, removed or reordered must therefore change both methods together, at the same
 * position and with the same type.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Report2 implements Parcelable {

	@SerializedName("status_description")
	private String statusDescription;

	@SerializedName("response_code")
	private String responseCode;

	@SerializedName("settlement_status")
	private String settlementStatus;

	/**
	 * A long, so Gson expects a JSON number here and leaves the field at 0 when the key is absent.
	 */
	@SerializedName("mobile_no")
	private long mobileNo;

	@SerializedName("bank_settled_at")
	private String bankSettledAt;

	@SerializedName("settlement_flag")
	private int settlementFlag;

	/**
	 * Parcelled with writeDouble and readDouble at the same position on both sides.
	 */
	@SerializedName("txn_amount")
	private double txnAmount;

	@SerializedName("tid")
	private String tid;

	@SerializedName("auth_code")
	private String authCode;

	@SerializedName("txn_id")
	private String txnId;

	@SerializedName("bank_settlement_status")
	private String bankSettlementStatus;

	@SerializedName("merchant_txn_id")
	private String merchantTxnId;

	@SerializedName("complaint_status")
	private String complaintStatus;

	@SerializedName("receipt_url")
	private String receiptUrl;

	@SerializedName("card_no")
	private String cardNo;

	/**
	 * Kept as the text received rather than parsed to a number; callers must parse it themselves
	 * before doing arithmetic.
	 */
	@SerializedName("charge")
	private String charge;

	/**
	 * An int here, unlike the string product ids in ImtSettleTxnsItem, so comparisons against it
	 * use numeric equality and not equals on strings.
	 */
	@SerializedName("product_id")
	private int productId;

	/**
	 * An int like productId, parcelled with writeInt directly after it.
	 */
	@SerializedName("service_id")
	private int serviceId;

	@SerializedName("txn_time")
	private String txnTime;

	@SerializedName("payment_card_type")
	private String paymentCardType;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("settled_at")
	private String settledAt;

	@SerializedName("txn_status")
	private String txnStatus;

	/**
	 * Kept as text like charge, so any numeric use needs parsing by the caller.
	 */
	@SerializedName("earning")
	private String earning;

	/**
	 * Gives Gson and callers an empty report to fill: strings start null and numeric fields start
	 * 0.
	 */
	public Report2() {
	}

	public String getAuthCode() {
		return authCode;
	}

	public Object getBankSettledAt() {
		return bankSettledAt;
	}

	public String getBankSettlementStatus() {
		return bankSettlementStatus;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCharge() {
		return charge;
	}

	public Object getComplaintStatus() {
		return complaintStatus;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getEarning() {
		return earning;
	}

	public String getMerchantTxnId() {
		return merchantTxnId;
	}

	public long getMobileNo() {
		return mobileNo;
	}

	public String getPaymentCardType() {
		return paymentCardType;
	}

	public int getProductId() {
		return productId;
	}

	public String getReceiptUrl() {
		return receiptUrl;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public int getServiceId() {
		return serviceId;
	}

	public Object getSettledAt() {
		return settledAt;
	}

	public int getSettlementFlag() {
		return settlementFlag;
	}

	public String getSettlementStatus() {
		return settlementStatus;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public String getTid() {
		return tid;
	}

	public double getTxnAmount() {
		return txnAmount;
	}

	public String getTxnId() {
		return txnId;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public String getTxnTime() {
		return txnTime;
	}

	/**
	 * Each setter overwrites its field with the value as given, without checks, so null strings
	 * are stored as they are.
	 */
	public void setAuthCode(String authCode){
		this.authCode = authCode;
	}

	public void setBankSettledAt(String bankSettledAt){
		this.bankSettledAt = bankSettledAt;
	}

	public void setBankSettlementStatus(String bankSettlementStatus){
		this.bankSettlementStatus = bankSettlementStatus;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public void setCharge(String charge){
		this.charge = charge;
	}

	public void setComplaintStatus(String complaintStatus){
		this.complaintStatus = complaintStatus;
	}

	public void setCreatedDate(String createdDate){
		this.createdDate = createdDate;
	}

	public void setEarning(String earning){
		this.earning = earning;
	}

	public void setMerchantTxnId(String merchantTxnId){
		this.merchantTxnId = merchantTxnId;
	}

	/**
	 * Takes a long to match the field's type and its writeLong position in the parcel.
	 */
	public void setMobileNo(long mobileNo){
		this.mobileNo = mobileNo;
	}

	public void setPaymentCardType(String paymentCardType){
		this.paymentCardType = paymentCardType;
	}

	public void setProductId(int productId){
		this.productId = productId;
	}

	public void setReceiptUrl(String receiptUrl){
		this.receiptUrl = receiptUrl;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public void setServiceId(int serviceId){
		this.serviceId = serviceId;
	}

	public void setSettledAt(String settledAt){
		this.settledAt = settledAt;
	}

	public void setSettlementFlag(int settlementFlag){
		this.settlementFlag = settlementFlag;
	}

	public void setSettlementStatus(String settlementStatus){
		this.settlementStatus = settlementStatus;
	}

	public void setStatusDescription(String statusDescription){
		this.statusDescription = statusDescription;
	}

	public void setTid(String tid){
		this.tid = tid;
	}

	public void setTxnAmount(int txnAmount){
		this.txnAmount = txnAmount;
	}

	public void setTxnId(String txnId){
		this.txnId = txnId;
	}

	public void setTxnStatus(String txnStatus){
		this.txnStatus = txnStatus;
	}

	public void setTxnTime(String txnTime){
		this.txnTime = txnTime;
	}

	/**
	 * Builds a single-line summary in which every listed value, numbers included, is wrapped in
	 * single quotes, and null strings print as null. For example, a mobileNo of 0 appears as
	 * mobile_no = '0'.
	 */
	@Override
 	public String toString(){
		return 
			"Report2{" + 
			"status_description = '" + statusDescription + '\'' + 
			",response_code = '" + responseCode + '\'' + 
			",settlement_status = '" + settlementStatus + '\'' + 
			",mobile_no = '" + mobileNo + '\'' + 
			",bank_settled_at = '" + bankSettledAt + '\'' + 
			",settlement_flag = '" + settlementFlag + '\'' + 
			",txn_amount = '" + txnAmount + '\'' + 
			",tid = '" + tid + '\'' + 
			",auth_code = '" + authCode + '\'' + 
			",txn_id = '" + txnId + '\'' + 
			",bank_settlement_status = '" + bankSettlementStatus + '\'' + 
			",merchant_txn_id = '" + merchantTxnId + '\'' + 
			",complaint_status = '" + complaintStatus + '\'' + 
			",receipt_url = '" + receiptUrl + '\'' + 
			",card_no = '" + cardNo + '\'' + 
			",product_id = '" + productId + '\'' + 
			",service_id = '" + serviceId + '\'' + 
			",txn_time = '" + txnTime + '\'' + 
			",payment_card_type = '" + paymentCardType + '\'' + 
			",created_date = '" + createdDate + '\'' + 
			",settled_at = '" + settledAt + '\'' + 
			",txn_status = '" + txnStatus + '\'' + 
			",earning = '" + earning + '\'' + 
			"}";
		}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order defines the parcel layout. mobileNo uses writeLong, settlementFlag,
	 * productId and serviceId use writeInt, txnAmount uses writeDouble, and every other field uses
	 * writeString, so the constructor must call the matching read at each position.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(statusDescription);
		parcel.writeString(responseCode);
		parcel.writeString(settlementStatus);
		parcel.writeLong(mobileNo);
		parcel.writeString(bankSettledAt);
		parcel.writeInt(settlementFlag);
		parcel.writeDouble(txnAmount);
		parcel.writeString(tid);
		parcel.writeString(authCode);
		parcel.writeString(txnId);
		parcel.writeString(bankSettlementStatus);
		parcel.writeString(merchantTxnId);
		parcel.writeString(complaintStatus);
		parcel.writeString(receiptUrl);
		parcel.writeString(cardNo);
		parcel.writeString(charge);
		parcel.writeInt(productId);
		parcel.writeInt(serviceId);
		parcel.writeString(txnTime);
		parcel.writeString(paymentCardType);
		parcel.writeString(createdDate);
		parcel.writeString(settledAt);
		parcel.writeString(txnStatus);
		parcel.writeString(earning);
	}

	/**
	 * Android calls createFromParcel to rebuild a Report2 from a parcel, and newArray to allocate
	 * a typed array of the requested size.
	 */
	public static final Creator<Report2> CREATOR = new Creator<Report2>() {
		@Override
		public Report2 createFromParcel(Parcel parcel) {
			return new Report2(parcel);
		}

		@Override
		public Report2[] newArray(int i) {
			return new Report2[i];
		}
	};

	/**
	 * Reading a type out of place, such as readInt where writeLong wrote mobileNo, would shift
	 * every later field and corrupt the rest of the record.
	 */
	public Report2(Parcel parcel) {
		this.statusDescription = parcel.readString();
		this.responseCode = parcel.readString();
		this.settlementStatus = parcel.readString();
		this.mobileNo = parcel.readLong();
		this.bankSettledAt = parcel.readString();
		this.settlementFlag = parcel.readInt();
		this.txnAmount = parcel.readDouble();
		this.tid = parcel.readString();
		this.authCode = parcel.readString();
		this.txnId = parcel.readString();
		this.bankSettlementStatus = parcel.readString();
		this.merchantTxnId = parcel.readString();
		this.complaintStatus = parcel.readString();
		this.receiptUrl = parcel.readString();
		this.cardNo = parcel.readString();
		this.charge = parcel.readString();
		this.productId = parcel.readInt();
		this.serviceId = parcel.readInt();
		this.txnTime = parcel.readString();
		this.paymentCardType = parcel.readString();
		this.createdDate = parcel.readString();
		this.settledAt = parcel.readString();
		this.txnStatus = parcel.readString();
		this.earning = parcel.readString();
	}
}
