/*
 * Carries the outcome of a redeem call: a status and a description string, plus an integer
 * cashback and an integer error code. Unlike most response types here, it has no SerializedName
 * keys and does not extend ErrorCodeResponse; it keeps its own errCode. Setters allow building it
 * by hand. writeToParcel and the Parcel constructor move the two strings first and then the two
 * ints, in matching order.
 */
package com.dranono.pay1.cricketfantasy.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class RedeemResponse implements Parcelable {

    private String status;

    private String description;

    /**
     * cashback and errCode are primitive ints, so they read as 0 when never set, never null.
     */
    private int cashback;

    private int errCode;

    public RedeemResponse() {
    }

    public int getCashback() {
        return cashback;
    }

    public String getDescription() {
        return description;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getStatus() {
        return status;
    }

    public void setCashback(int cashback) {
        this.cashback = cashback;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(description);
        parcel.writeInt(cashback);
        parcel.writeInt(errCode);
    }

    public static final Creator<RedeemResponse> CREATOR = new Creator<RedeemResponse>() {
        @Override
        public RedeemResponse createFromParcel(Parcel parcel) {
            return new RedeemResponse(parcel);
        }

        @Override
        public RedeemResponse[] newArray(int i) {
            return new RedeemResponse[i];
        }
    };


    public RedeemResponse(Parcel parcel) {
        status = parcel.readString();
        description = parcel.readString();
        cashback = parcel.readInt();
        errCode = parcel.readInt();
    }
}
