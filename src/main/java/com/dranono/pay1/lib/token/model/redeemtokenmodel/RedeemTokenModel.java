/*
 * Carries the result of a token redemption, read from JSON by Gson, and can pass between Android
 * components as a Parcelable. The parcel form holds description, status, updatedTokens,
 * voucherCode, earning and cashback in that order. displayData is not parceled, so a copy rebuilt
 * from a parcel has it null.
 */
package com.dranono.pay1.lib.token.model.redeemtokenmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemTokenModel implements Parcelable {

	@SerializedName("status") @Expose private String status;

	@SerializedName("updated_tokens") @Expose private Long updatedTokens;

	@SerializedName("voucher_code") @Expose private String voucherCode;

	@SerializedName("display_data") private JsonArray displayData;

	@SerializedName("earning") @Expose private String earning;

	@SerializedName("cashback") @Expose private String cashback;

	@Expose private String description;

	/**
	 * Reads fields back in the exact order writeToParcel wrote them, with description first even
	 * though it is declared last.
	 */
	public RedeemTokenModel(Parcel in) {
		description = in.readString();
		status = in.readString();
		// A leading byte tells whether a long follows. 0 means the Long was null and nothing more
		// was written for it. Any other value means the next value is the count.
		if (in.readByte() == 0) {
			updatedTokens = null;
		} else {
			updatedTokens = in.readLong();
		}
		voucherCode = in.readString();
		earning = in.readString();
		cashback = in.readString();
	}

	public String getCashback() {
		return cashback;
	}

	public String getDescription() {
		return description;
	}

	public JsonArray getDisplayData() {
		return displayData;
	}

	public String getEarning() {
		return earning;
	}

	public String getStatus() {
		return status;
	}

	public Long getUpdatedTokens() {
		return updatedTokens;
	}

	public String getVoucherCode() {
		return voucherCode;
	}

	public void setCashback(String cashback) {
		this.cashback = cashback;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayData(JsonArray displayData) {
		this.displayData = displayData;
	}

	public void setEarning(String earning) {
		this.earning = earning;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdatedTokens(Long updatedTokens) {
		this.updatedTokens = updatedTokens;
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(description);
		dest.writeString(status);
		// Unboxing a null Long for writeLong would throw, so a 0 or 1 marker goes first and the
		// long is written only when present.
		if (updatedTokens == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(updatedTokens);
		}
		dest.writeString(voucherCode);
		dest.writeString(earning);
		dest.writeString(cashback);
	}

	public static final Creator<RedeemTokenModel> CREATOR = new Creator<RedeemTokenModel>() {
		@Override
		public RedeemTokenModel createFromParcel(Parcel in) {
			return new RedeemTokenModel(in);
		}

		@Override
		public RedeemTokenModel[] newArray(int size) {
			return new RedeemTokenModel[size];
		}
	};
}
