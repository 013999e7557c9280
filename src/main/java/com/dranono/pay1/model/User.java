/*
 * Gson model of a user profile: bank details, contact numbers, shop data, QR codes, settlement and
 * agreement flags, and settings. Most fields are plain getter and setter pairs, and numeric flags
 * use boxed Long so an absent key stays null. isStaticQr substitutes a default when its value is
 * missing. The nested QrData is Parcelable, writing and reading its three strings in one fixed
 * order.
 */
package com.dranono.pay1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {

    @SerializedName("acc_name")
    private String mAccName;
    @SerializedName("acc_no")
    private String mAccNo;
    @SerializedName("alt_mobile")
    private String mAltMobile;
    @SerializedName("bank_name")
    private String mBankName;
    @SerializedName("contact_person_name")
    private String mContactPersonName;
    /**
     * Kept as Object, so Gson stores whatever JSON type appears, including null.
     */
    @SerializedName("fcm_id")
    private Object mFcmId;
    @SerializedName("ifsc_code")
    private String mIfscCode;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    /**
     * Boxed Long rather than long, so an absent or null key yields null instead of 0; unboxing
     * such a value into a long throws NullPointerException.
     */
    @SerializedName("pay1swipeagreement_flag")
    private Long mPay1swipeagreementFlag;
    @SerializedName("qr_jpg")
    private String mQrJpg;
    @SerializedName("qr_pdf")
    private String mQrPdf;
    @SerializedName("upi_id")
    private String mUpiId;
    @SerializedName("retailer_mobile")
    private String mRetailerMobile;

    @Expose
    @SerializedName("settings")
    private Settings settings;

    @SerializedName("is_static_qr")
    private String isStaticQr;


    @Expose
    @SerializedName("status")
    private String status;

    @SerializedName("settlement_flag")
    private Long mSettlementFlag;
    @SerializedName("settlement_options")
    private Long mSettlementOptions;
    @SerializedName("shop_name")
    private String mShopName;
    @SerializedName("shop_type")
    private String mShopType;
    @SerializedName("third_party_agreement")
    private Long mThirdPartyAgreement;
    /**
     * Starts as an empty list, so when Gson builds User through its no-argument constructor and
     * qr_array is missing, getQrArray returns an empty list; an explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("qr_array")

    private List<QrData> qrArray = new ArrayList<>();



    public String getAccName() {
        return mAccName;
    }

    public void setAccName(String accName) {
        mAccName = accName;
    }

    public String getAccNo() {
        return mAccNo;
    }

    public void setAccNo(String accNo) {
        mAccNo = accNo;
    }

    public String getAltMobile() {
        return mAltMobile;
    }

    public void setAltMobile(String altMobile) {
        mAltMobile = altMobile;
    }

    public String getBankName() {
        return mBankName;
    }

    public void setBankName(String bankName) {
        mBankName = bankName;
    }

    public String getContactPersonName() {
        return mContactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        mContactPersonName = contactPersonName;
    }

    public Object getFcmId() {
        return mFcmId;
    }

    public void setFcmId(Object fcmId) {
        mFcmId = fcmId;
    }

    public String getIfscCode() {
        return mIfscCode;
    }

    public void setIfscCode(String ifscCode) {
        mIfscCode = ifscCode;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getPay1swipeagreementFlag() {
        return mPay1swipeagreementFlag;
    }

    public void setPay1swipeagreementFlag(Long pay1swipeagreementFlag) {
        mPay1swipeagreementFlag = pay1swipeagreementFlag;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<QrData> getQrArray() {
        return qrArray;
    }

    /**
     * The top-level qr_jpg, qr_pdf and upi_id fields have getters only, with no setters.
     */
    public String getQrJpg() {
        return mQrJpg;
    }

    public String getQrPdf() {
        return mQrPdf;
    }

    public String getRetailerMobile() {
        return mRetailerMobile;
    }

    public void setRetailerMobile(String retailerMobile) {
        mRetailerMobile = retailerMobile;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Long getSettlementFlag() {
        return mSettlementFlag;
    }

    public void setSettlementFlag(Long settlementFlag) {
        mSettlementFlag = settlementFlag;
    }

    public Long getSettlementOptions() {
        return mSettlementOptions;
    }

    public void setSettlementOptions(Long settlementOptions) {
        mSettlementOptions = settlementOptions;
    }

    public String getShopName() {
        return mShopName;
    }

    public void setShopName(String shopName) {
        mShopName = shopName;
    }

    public String getShopType() {
        return mShopType;
    }

    public void setShopType(String shopType) {
        mShopType = shopType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getThirdPartyAgreement() {
        return mThirdPartyAgreement;
    }

    public void setThirdPartyAgreement(Long thirdPartyAgreement) {
        mThirdPartyAgreement = thirdPartyAgreement;
    }

    public String getUpiId() {
        return mUpiId;
    }

    public String isStaticQr() {
        // A missing is_static_qr is read as "1"; for example, a JSON body without that key makes
        // this return "1", while a server value of "0" is returned unchanged.
        return isStaticQr == null ? "1" : isStaticQr;
    }

    public void setIsStaticQr(String isStaticQr) {
        this.isStaticQr = isStaticQr;
    }

    /**
     * One QR entry from qr_array; Parcelable so it can travel inside an Intent or Bundle.
     */
    public static class QrData implements Parcelable {
        /**
         * Android looks up this static field by the name CREATOR to rebuild QrData objects from a
         * Parcel.
         */
        public static final Creator<QrData> CREATOR = new Creator<QrData>() {
            @Override
            public QrData createFromParcel(Parcel in) {
                return new QrData(in);
            }

            @Override
            public QrData[] newArray(int size) {
                return new QrData[size];
            }
        };
        @SerializedName("upi_id")
        private String upiId;
        @SerializedName("qr_jpg")
        private String qrJpg;
        @SerializedName("qr_pdf")
        private String qrPdf;

        /**
         * Reads upiId, qrJpg and qrPdf in exactly the order writeToParcel writes them; changing
         * only one of the two orders mixes up the three values.
         */
        public QrData(Parcel in) {
            upiId = in.readString();
            qrJpg = in.readString();
            qrPdf = in.readString();
        }

        public String getQrJpg() {
            return qrJpg;
        }

        public String getQrPdf() {
            return qrPdf;
        }

        public String getUpiId() {
            return upiId;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(upiId);
            dest.writeString(qrJpg);
            dest.writeString(qrPdf);
        }
    }


}
