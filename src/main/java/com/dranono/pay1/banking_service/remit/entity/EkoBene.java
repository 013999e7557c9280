/*
 * Models one recipient record as Gson reads it from JSON, with account, bank, IFSC, channel and
 * status fields, and lets it pass between Android components as a Parcelable. Every field has a
 * plain getter and setter with no checks. Numeric fields are boxed Long, so a key absent from the
 * JSON leaves null rather than zero. The parcel methods write them with writeValue so that null
 * survives the round trip.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EkoBene implements Parcelable {

    @SerializedName("account")
    private String mAccount;
    @SerializedName("account_type")
    private String mAccountType;
    /**
     * Most flags and channel values are Long, while is_otp_required and is_self_account are kept
     * as String, so those two are compared as text and the rest as numbers.
     */
    @SerializedName("allowed_channel")
    private Long mAllowedChannel;
    @SerializedName("available_channel")
    private Long mAvailableChannel;
    @SerializedName("bank")
    private String mBank;
    @SerializedName("channel")
    private Long mChannel;
    @SerializedName("channel_absolute")
    private Long mChannelAbsolute;
    @SerializedName("ifsc")
    private String mIfsc;
    @SerializedName("ifsc_status")
    private Long mIfscStatus;
    @SerializedName("imps_inactive_reason")
    private String mImpsInactiveReason;
    @SerializedName("is_imps_scheduled")
    private Long mIsImpsScheduled;
    @SerializedName("is_otp_required")
    private String mIsOtpRequired;
    @SerializedName("is_rblbc_recipient")
    private Long mIsRblbcRecipient;
    @SerializedName("is_self_account")
    private String mIsSelfAccount;
    @SerializedName("is_verified")
    private Long mIsVerified;
    @SerializedName("recipient_id")
    private Long mRecipientId;
    @SerializedName("recipient_id_type")
    private String mRecipientIdType;
    @SerializedName("recipient_mobile")
    private String mRecipientMobile;
    /**
     * recipient_id is a Long here, while BeneficiaryBundle keeps its bene_id as an int.
     */
    @SerializedName("recipient_name")
    private String mRecipientName;

    public String getAccount() {
        return mAccount;
    }

    public String getAccountType() {
        return mAccountType;
    }

    /**
     * Boxed getters like this one return null when the key was absent, and assigning the result to
     * a primitive long unboxes it and throws NullPointerException.
     */
    public Long getAllowedChannel() {
        return mAllowedChannel;
    }

    public Long getAvailableChannel() {
        return mAvailableChannel;
    }

    public String getBank() {
        return mBank;
    }

    public Long getChannel() {
        return mChannel;
    }

    public Long getChannelAbsolute() {
        return mChannelAbsolute;
    }

    public String getIfsc() {
        return mIfsc;
    }

    public Long getIfscStatus() {
        return mIfscStatus;
    }

    public String getImpsInactiveReason() {
        return mImpsInactiveReason;
    }

    public Long getIsImpsScheduled() {
        return mIsImpsScheduled;
    }

    public String getIsOtpRequired() {
        return mIsOtpRequired;
    }

    public Long getIsRblbcRecipient() {
        return mIsRblbcRecipient;
    }

    public String getIsSelfAccount() {
        return mIsSelfAccount;
    }

    public Long getIsVerified() {
        return mIsVerified;
    }

    public Long getRecipientId() {
        return mRecipientId;
    }

    public String getRecipientIdType() {
        return mRecipientIdType;
    }

    public String getRecipientMobile() {
        return mRecipientMobile;
    }

    public String getRecipientName() {
        return mRecipientName;
    }

    /**
     * Setters store the value as given, including null, with no validation.
     */
    public void setAccount(String account) {
        mAccount = account;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setAllowedChannel(Long allowedChannel) {
        mAllowedChannel = allowedChannel;
    }

    public void setAvailableChannel(Long availableChannel) {
        mAvailableChannel = availableChannel;
    }

    public void setBank(String bank) {
        mBank = bank;
    }

    public void setChannel(Long channel) {
        mChannel = channel;
    }

    public void setChannelAbsolute(Long channelAbsolute) {
        mChannelAbsolute = channelAbsolute;
    }

    public void setIfsc(String ifsc) {
        mIfsc = ifsc;
    }

    public void setIfscStatus(Long ifscStatus) {
        mIfscStatus = ifscStatus;
    }

    public void setImpsInactiveReason(String impsInactiveReason) {
        mImpsInactiveReason = impsInactiveReason;
    }

    public void setIsImpsScheduled(Long isImpsScheduled) {
        mIsImpsScheduled = isImpsScheduled;
    }

    public void setIsOtpRequired(String isOtpRequired) {
        mIsOtpRequired = isOtpRequired;
    }

    public void setIsRblbcRecipient(Long isRblbcRecipient) {
        mIsRblbcRecipient = isRblbcRecipient;
    }

    public void setIsSelfAccount(String isSelfAccount) {
        mIsSelfAccount = isSelfAccount;
    }

    public void setIsVerified(Long isVerified) {
        mIsVerified = isVerified;
    }

    public void setRecipientId(Long recipientId) {
        mRecipientId = recipientId;
    }

    public void setRecipientIdType(String recipientIdType) {
        mRecipientIdType = recipientIdType;
    }

    public void setRecipientMobile(String recipientMobile) {
        mRecipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        mRecipientName = recipientName;
    }

    /**
     * Gson can create instances through this no-argument constructor before it fills the fields
     * from JSON.
     */
    public EkoBene() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nineteen fields in declaration order. The Parcel constructor must read them back
     * in exactly this order, with matching read calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAccount);
        dest.writeString(mAccountType);
        // writeValue tags the value with its type and accepts null, which writeLong could not, so
        // a missing Long reads back as null.
        dest.writeValue(mAllowedChannel);
        dest.writeValue(mAvailableChannel);
        dest.writeString(mBank);
        dest.writeValue(mChannel);
        dest.writeValue(mChannelAbsolute);
        dest.writeString(mIfsc);
        dest.writeValue(mIfscStatus);
        dest.writeString(mImpsInactiveReason);
        dest.writeValue(mIsImpsScheduled);
        dest.writeString(mIsOtpRequired);
        dest.writeValue(mIsRblbcRecipient);
        dest.writeString(mIsSelfAccount);
        dest.writeValue(mIsVerified);
        dest.writeValue(mRecipientId);
        dest.writeString(mRecipientIdType);
        dest.writeString(mRecipientMobile);
        dest.writeString(mRecipientName);
    }

    /**
     * Mirrors writeToParcel step for step. Reading a field out of order would put a value into the
     * wrong field or misread the entries after it.
     */
    public EkoBene(Parcel in) {
        this.mAccount = in.readString();
        this.mAccountType = in.readString();
        // readValue returns the tagged object, or null, as Object, so each result is cast back to
        // Long.
        this.mAllowedChannel = (Long) in.readValue(Long.class.getClassLoader());
        this.mAvailableChannel = (Long) in.readValue(Long.class.getClassLoader());
        this.mBank = in.readString();
        this.mChannel = (Long) in.readValue(Long.class.getClassLoader());
        this.mChannelAbsolute = (Long) in.readValue(Long.class.getClassLoader());
        this.mIfsc = in.readString();
        this.mIfscStatus = (Long) in.readValue(Long.class.getClassLoader());
        this.mImpsInactiveReason = in.readString();
        this.mIsImpsScheduled = (Long) in.readValue(Long.class.getClassLoader());
        this.mIsOtpRequired = in.readString();
        this.mIsRblbcRecipient = (Long) in.readValue(Long.class.getClassLoader());
        this.mIsSelfAccount = in.readString();
        this.mIsVerified = (Long) in.readValue(Long.class.getClassLoader());
        this.mRecipientId = (Long) in.readValue(Long.class.getClassLoader());
        this.mRecipientIdType = in.readString();
        this.mRecipientMobile = in.readString();
        this.mRecipientName = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild EkoBene objects, singly or as arrays,
     * from a Parcel.
     */
    public static final Parcelable.Creator<EkoBene> CREATOR = new Parcelable.Creator<EkoBene>() {
        @Override
        public EkoBene createFromParcel(Parcel source) {
            return new EkoBene(source);
        }

        @Override
        public EkoBene[] newArray(int size) {
            return new EkoBene[size];
        }
    };
}
