/*
 * Holds one record of 27 nullable strings that Gson fills from the JSON keys in its annotations,
 * with FetchWebKycResponse carrying a list of these records. Every field is a plain String with no
 * parsing or checks, so callers get the raw JSON text for dates, times, statuses and identifiers
 * alike. The no-argument constructor passes a 27-bit mask to the mask constructor, which hands the
 * six... rather, the 27 values to the full constructor, so a default record has all fields empty.
 * equals, hashCode, toString, writeToParcel and the creator all walk the fields in declaration
 * order. That shared order is what keeps a parcel round trip exact.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class WebKycReqParams implements Parcelable {
    /**
     * Must keep the exact name CREATOR; FetchWebKycResponse's creator also calls it directly to
     * read each list element.
     */
    @NotNull
    public static final Creator<WebKycReqParams> CREATOR = new WebKycReqParamsCreator();
    /**
     * Every field below is public and mutable, and no member here validates what is stored in it.
     */
    @SerializedName("cif")
    @Nullable
    public String cif;
    @SerializedName("reasondtl")
    @Nullable
    public String reasonDtl;
    @SerializedName("callbackstatus")
    @Nullable
    public String callbackStatus;
    @SerializedName("mobileno")
    @Nullable
    public String mobileNo;
    @SerializedName("reqdate")
    @Nullable
    public String reqDate;
    @SerializedName("kyclinksentmode")
    @Nullable
    public String kycLinkSentMode;
    /**
     * Uses the same JSON key, unqcustrefid, as FetchWebKycRequest.uniqueCustRefId.
     */
    @SerializedName("unqcustrefid")
    @Nullable
    public String uniqueCustRefId;
    @SerializedName("reqtype")
    @Nullable
    public String reqType;
    @SerializedName("chanunqrefno")
    @Nullable
    public String channelUniqueRefNo;
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;
    @SerializedName("kyclinksentrefno")
    @Nullable
    public String kycLinkSentRefNo;
    @SerializedName("pan")
    @Nullable
    public String pan;
    /**
     * The key here is app_id with an underscore, while FetchWebKycRequest maps appid to its field
     * of the same Java name, so the two classes read differently spelled keys into appId.
     */
    @SerializedName("app_id")
    @Nullable
    public String appId;
    @SerializedName("uiddatatype")
    @Nullable
    public String uidDataType;
    @SerializedName("panverdtl")
    @Nullable
    public String panVerDetail;
    @SerializedName("prodcode")
    @Nullable
    public String prodCode;
    @SerializedName("emailid")
    @Nullable
    public String emailId;
    @SerializedName("panverifstatus")
    @Nullable
    public String panVerifStatus;
    @SerializedName("kyctype")
    @Nullable
    public String kycType;
    @SerializedName("callbacksenttime")
    @Nullable
    public String callbackSentTime;
    @SerializedName("panvertime")
    @Nullable
    public String panVerTime;
    @SerializedName("uiddatavalue")
    @Nullable
    public String uidDataValue;
    @SerializedName("kyclinksentto")
    @Nullable
    public String kycLinkSentTo;
    @SerializedName("accountno")
    @Nullable
    public String accountNo;
    @SerializedName("callback")
    @Nullable
    public String callback;
    /**
     * The key is chanid here but channelid in FetchWebKycRequest, although both Java fields are
     * named channelId.
     */
    @SerializedName("chanid")
    @Nullable
    public String channelId;
    @SerializedName("status")
    @Nullable
    public String status;

    public WebKycReqParams() {
        // 134217727 is 2^27 - 1, so bits 1 through 2^26 are all set and each of the 27 fields
        // starts as an empty string; adding a field means widening this mask and the mask
        // constructor together.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217727);
    }

    @Nullable
    public final String getMobileNo() {
        return this.mobileNo;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the JSON key names, except appId, which prints its Java name rather than
        // app_id. Every field is printed in full, including mobileNo, emailId, pan and accountNo,
        // so the string carries all of the record's values wherever it is logged.
        return "WebKycReqParams(cif=" + this.cif + ", reasondtl=" + this.reasonDtl + ", callbackstatus=" + this.callbackStatus + ", mobileno=" + this.mobileNo + ", reqdate=" + this.reqDate + ", kyclinksentmode=" + this.kycLinkSentMode + ", unqcustrefid=" + this.uniqueCustRefId + ", reqtype=" + this.reqType + ", chanunqrefno=" + this.channelUniqueRefNo + ", partnerid=" + this.partnerId + ", kyclinksentrefno=" + this.kycLinkSentRefNo + ", pan=" + this.pan + ", appId=" + this.appId + ", uiddatatype=" + this.uidDataType + ", panverdtl=" + this.panVerDetail + ", prodcode=" + this.prodCode + ", emailid=" + this.emailId + ", panverifstatus=" + this.panVerifStatus + ", kyctype=" + this.kycType + ", callbacksenttime=" + this.callbackSentTime + ", panvertime=" + this.panVerTime + ", uiddatavalue=" + this.uidDataValue + ", kyclinksentto=" + this.kycLinkSentTo + ", accountno=" + this.accountNo + ", callback=" + this.callback + ", chanid=" + this.channelId + ", status=" + this.status + ')';
    }

    /**
     * Parameter order is the field order that writeToParcel and the creator rely on; swapping two
     * parameters of the same String type would still compile but would shift values between
     * fields.
     */
    public WebKycReqParams(@Nullable String cif, @Nullable String reasonDtl, @Nullable String callbackStatus, @Nullable String mobileNo, @Nullable String reqDate, @Nullable String kycLinkSentMode, @Nullable String uniqueCustRefId, @Nullable String reqType, @Nullable String channelUniqueRefNo, @Nullable String partnerId, @Nullable String kycLinkSentRefNo, @Nullable String pan, @Nullable String appId, @Nullable String uidDataType, @Nullable String panVerDetail, @Nullable String prodCode, @Nullable String emailId, @Nullable String panVerifStatus, @Nullable String kycType, @Nullable String callbackSentTime, @Nullable String panVerTime, @Nullable String uidDataValue, @Nullable String kycLinkSentTo, @Nullable String accountNo, @Nullable String callback, @Nullable String channelId, @Nullable String status) {
        this.cif = cif;
        this.reasonDtl = reasonDtl;
        this.callbackStatus = callbackStatus;
        this.mobileNo = mobileNo;
        this.reqDate = reqDate;
        this.kycLinkSentMode = kycLinkSentMode;
        this.uniqueCustRefId = uniqueCustRefId;
        this.reqType = reqType;
        this.channelUniqueRefNo = channelUniqueRefNo;
        this.partnerId = partnerId;
        this.kycLinkSentRefNo = kycLinkSentRefNo;
        this.pan = pan;
        this.appId = appId;
        this.uidDataType = uidDataType;
        this.panVerDetail = panVerDetail;
        this.prodCode = prodCode;
        this.emailId = emailId;
        this.panVerifStatus = panVerifStatus;
        this.kycType = kycType;
        this.callbackSentTime = callbackSentTime;
        this.panVerTime = panVerTime;
        this.uidDataValue = uidDataValue;
        this.kycLinkSentTo = kycLinkSentTo;
        this.accountNo = accountNo;
        this.callback = callback;
        this.channelId = channelId;
        this.status = status;
    }

    // Each bit set in mask gives the matching field an empty value; the others start null.
    public WebKycReqParams(String cif, String reasonDtl, String callbackStatus, String mobileNo, String reqDate, String kycLinkSentMode, String uniqueCustRefId, String reqType, String channelUniqueRefNo, String partnerId, String kycLinkSentRefNo, String pan, String appId, String uidDataType, String panVerDetail, String prodCode, String emailId, String panVerifStatus, String kycType, String callbackSentTime, String panVerTime, String uidDataValue, String kycLinkSentTo, String accountNo, String callback, String channelId, String status, int mask) {
        // Bit k (value 2^k, k from 0 to 26) controls the (k+1)th field. For example, mask 8 sets
        // only mobileNo to an empty string, and mask 67108864 (2^26) sets only status.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "" : null, (mask & 64) != 0 ? "" : null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? "" : null, (mask & 512) != 0 ? "" : null, (mask & 1024) != 0 ? "" : null, (mask & 2048) != 0 ? "" : null, (mask & 4096) != 0 ? "" : null, (mask & 8192) != 0 ? "" : null, (mask & 16384) != 0 ? "" : null, (mask & 32768) != 0 ? "" : null, (mask & 65536) != 0 ? "" : null, (mask & 131072) != 0 ? "" : null, (mask & 262144) != 0 ? "" : null, (mask & 524288) != 0 ? "" : null, (mask & 1048576) != 0 ? "" : null, (mask & 2097152) != 0 ? "" : null, (mask & 4194304) != 0 ? "" : null, (mask & 8388608) != 0 ? "" : null, (mask & 16777216) != 0 ? "" : null, (mask & 33554432) != 0 ? "" : null, (mask & 67108864) != 0 ? "" : null);
    }

    @Override
    public int hashCode() {
        int result = this.cif == null ? 0 : this.cif.hashCode();
        int result2 = this.reasonDtl == null ? 0 : this.reasonDtl.hashCode();
        int result3 = this.callbackStatus == null ? 0 : this.callbackStatus.hashCode();
        int result4 = this.mobileNo == null ? 0 : this.mobileNo.hashCode();
        int result5 = this.reqDate == null ? 0 : this.reqDate.hashCode();
        int result6 = this.kycLinkSentMode == null ? 0 : this.kycLinkSentMode.hashCode();
        int result7 = this.uniqueCustRefId == null ? 0 : this.uniqueCustRefId.hashCode();
        int result8 = this.reqType == null ? 0 : this.reqType.hashCode();
        int result9 = this.channelUniqueRefNo == null ? 0 : this.channelUniqueRefNo.hashCode();
        int result10 = this.partnerId == null ? 0 : this.partnerId.hashCode();
        int result11 = this.kycLinkSentRefNo == null ? 0 : this.kycLinkSentRefNo.hashCode();
        int result12 = this.pan == null ? 0 : this.pan.hashCode();
        int result13 = this.appId == null ? 0 : this.appId.hashCode();
        int result14 = this.uidDataType == null ? 0 : this.uidDataType.hashCode();
        int result15 = this.panVerDetail == null ? 0 : this.panVerDetail.hashCode();
        int result16 = this.prodCode == null ? 0 : this.prodCode.hashCode();
        int result17 = this.emailId == null ? 0 : this.emailId.hashCode();
        int result18 = this.panVerifStatus == null ? 0 : this.panVerifStatus.hashCode();
        int result19 = this.kycType == null ? 0 : this.kycType.hashCode();
        int result20 = this.callbackSentTime == null ? 0 : this.callbackSentTime.hashCode();
        int result21 = this.panVerTime == null ? 0 : this.panVerTime.hashCode();
        int result22 = this.uidDataValue == null ? 0 : this.uidDataValue.hashCode();
        int result23 = this.kycLinkSentTo == null ? 0 : this.kycLinkSentTo.hashCode();
        int result24 = this.accountNo == null ? 0 : this.accountNo.hashCode();
        int result25 = this.callback == null ? 0 : this.callback.hashCode();
        int result26 = this.channelId == null ? 0 : this.channelId.hashCode();
        // Multiplier-31 fold over all 27 fields in declaration order, with null counting as 0. The
        // sum can overflow int and simply wraps, which is expected for hash codes. An all-null
        // record and the all-empty default both hash to 0.
        return (this.status != null ? this.status.hashCode() : 0) + (((((((((((((((((((((((((((((((((((((((((((((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + result6) * 31) + result7) * 31) + result8) * 31) + result9) * 31) + result10) * 31) + result11) * 31) + result12) * 31) + result13) * 31) + result14) * 31) + result15) * 31) + result16) * 31) + result17) * 31) + result18) * 31) + result19) * 31) + result20) * 31) + result21) * 31) + result22) * 31) + result23) * 31) + result24) * 31) + result25) * 31) + result26) * 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebKycReqParams)) {
            return false;
        }
        WebKycReqParams webKycReqParams = (WebKycReqParams) other;
        // Compares all 27 fields with the null-safe Intrinsics.areEqual and stops at the first
        // mismatch; a record with an empty field never equals one with null there.
        if (!Intrinsics.areEqual(this.cif, webKycReqParams.cif) || !Intrinsics.areEqual(this.reasonDtl, webKycReqParams.reasonDtl) || !Intrinsics.areEqual(this.callbackStatus, webKycReqParams.callbackStatus) || !Intrinsics.areEqual(this.mobileNo, webKycReqParams.mobileNo) || !Intrinsics.areEqual(this.reqDate, webKycReqParams.reqDate) || !Intrinsics.areEqual(this.kycLinkSentMode, webKycReqParams.kycLinkSentMode) || !Intrinsics.areEqual(this.uniqueCustRefId, webKycReqParams.uniqueCustRefId) || !Intrinsics.areEqual(this.reqType, webKycReqParams.reqType) || !Intrinsics.areEqual(this.channelUniqueRefNo, webKycReqParams.channelUniqueRefNo) || !Intrinsics.areEqual(this.partnerId, webKycReqParams.partnerId) || !Intrinsics.areEqual(this.kycLinkSentRefNo, webKycReqParams.kycLinkSentRefNo) || !Intrinsics.areEqual(this.pan, webKycReqParams.pan) || !Intrinsics.areEqual(this.appId, webKycReqParams.appId) || !Intrinsics.areEqual(this.uidDataType, webKycReqParams.uidDataType) || !Intrinsics.areEqual(this.panVerDetail, webKycReqParams.panVerDetail) || !Intrinsics.areEqual(this.prodCode, webKycReqParams.prodCode) || !Intrinsics.areEqual(this.emailId, webKycReqParams.emailId) || !Intrinsics.areEqual(this.panVerifStatus, webKycReqParams.panVerifStatus) || !Intrinsics.areEqual(this.kycType, webKycReqParams.kycType) || !Intrinsics.areEqual(this.callbackSentTime, webKycReqParams.callbackSentTime) || !Intrinsics.areEqual(this.panVerTime, webKycReqParams.panVerTime) || !Intrinsics.areEqual(this.uidDataValue, webKycReqParams.uidDataValue) || !Intrinsics.areEqual(this.kycLinkSentTo, webKycReqParams.kycLinkSentTo) || !Intrinsics.areEqual(this.accountNo, webKycReqParams.accountNo) || !Intrinsics.areEqual(this.callback, webKycReqParams.callback) || !Intrinsics.areEqual(this.channelId, webKycReqParams.channelId) || !Intrinsics.areEqual(this.status, webKycReqParams.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The 27 writes must stay in declaration order, because the creator reads them back by
        // position, with no names or tags in the parcel. A record written inside
        // FetchWebKycResponse follows the list count directly, so adding or removing a write here
        // shifts every later read in that parcel.
        out.writeString(this.cif);
        out.writeString(this.reasonDtl);
        out.writeString(this.callbackStatus);
        out.writeString(this.mobileNo);
        out.writeString(this.reqDate);
        out.writeString(this.kycLinkSentMode);
        out.writeString(this.uniqueCustRefId);
        out.writeString(this.reqType);
        out.writeString(this.channelUniqueRefNo);
        out.writeString(this.partnerId);
        out.writeString(this.kycLinkSentRefNo);
        out.writeString(this.pan);
        out.writeString(this.appId);
        out.writeString(this.uidDataType);
        out.writeString(this.panVerDetail);
        out.writeString(this.prodCode);
        out.writeString(this.emailId);
        out.writeString(this.panVerifStatus);
        out.writeString(this.kycType);
        out.writeString(this.callbackSentTime);
        out.writeString(this.panVerTime);
        out.writeString(this.uidDataValue);
        out.writeString(this.kycLinkSentTo);
        out.writeString(this.accountNo);
        out.writeString(this.callback);
        out.writeString(this.channelId);
        out.writeString(this.status);
    }

    public static final class WebKycReqParamsCreator implements Creator<WebKycReqParams> {
        @Override
        public WebKycReqParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Twenty-seven readString calls, evaluated left to right into the full constructor, so
            // each value lands in the field written at the same position; the count must match the
            // writes exactly, or this record and everything after it in the parcel is misread.
            return new WebKycReqParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public WebKycReqParams[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new WebKycReqParams[size];
        }
    }
}
