/*
 * Holds one beneficiary record that Gson fills from JSON through the @SerializedName keys, and
 * that can be passed between Android components as a Parcel. Each field has a plain getter and
 * setter with no checks. writeToParcel writes the nineteen fields in one fixed order and the
 * Parcel constructor reads them back in that same order. Text fields are sent with writeString;
 * numeric fields are boxed Long values sent with writeValue, so a null value survives the round
 * trip.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EkoBene implements Parcelable {
    @SerializedName("account")
    private String mAccount;
    @SerializedName("account_type")
    private String mAccountType;
    /**
     * Numeric values are boxed Long rather than long, so an absent or JSON-null value stays null
     * instead of becoming 0. Callers must null-check before unboxing.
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
    /**
     * This flag-like value is a String, while is_verified and is_imps_scheduled are Long. A test
     * must use the type the field actually holds: String equals here, a numeric comparison there.
     */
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
    @SerializedName("recipient_name")
    private String mRecipientName;

    public String getAccount() {
        return mAccount;
    }

    public String getAccountType() {
        return mAccountType;
    }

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
     * Setters store the value as given, without validation, so null or empty strings pass through
     * and are parcelled as they are.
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
     * Returns 0 because no field is a file descriptor, which is the only case that needs the
     * CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, only a sequence of values. The constructor below must read
     * the same fields in the same order, so adding, removing or reordering a line here must be
     * mirrored there, or every later field is read from the wrong place. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mAccount);
        dest.writeString(this.mAccountType);
        // writeValue tags each value with its type before the data, so a null Long is written as a
        // null marker. For example, mAllowedChannel = null comes back as null and mAllowedChannel
        // = 2L comes back as 2L.
        dest.writeValue(this.mAllowedChannel);
        dest.writeValue(this.mAvailableChannel);
        dest.writeString(this.mBank);
        dest.writeValue(this.mChannel);
        dest.writeValue(this.mChannelAbsolute);
        dest.writeString(this.mIfsc);
        dest.writeValue(this.mIfscStatus);
        dest.writeString(this.mImpsInactiveReason);
        dest.writeValue(this.mIsImpsScheduled);
        dest.writeString(this.mIsOtpRequired);
        dest.writeValue(this.mIsRblbcRecipient);
        dest.writeString(this.mIsSelfAccount);
        dest.writeValue(this.mIsVerified);
        dest.writeValue(this.mRecipientId);
        dest.writeString(this.mRecipientIdType);
        dest.writeString(this.mRecipientMobile);
        dest.writeString(this.mRecipientName);
    }

    /**
     * No-argument constructor that Gson can use and that callers use before filling fields through
     * setters.
     */
    public EkoBene() {
    }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel, reading strings with readString
     * and numbers with readValue, line for line in the written order.
     */
    public EkoBene(Parcel in) {
        this.mAccount = in.readString();
        this.mAccountType = in.readString();
        // readValue returns Object, so each number is cast back to Long. Long's class loader lets
        // the Parcel resolve the stored type, and a null marker yields null, which the cast keeps
        // as null.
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
     * Android looks up this field by its exact name to recreate EkoBene objects from a Parcel, for
     * example one carried in an Intent or Bundle. It must stay public, static, final and named
     * CREATOR.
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
