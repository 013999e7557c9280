/*
 * Carries the eleven string fields of a status-update request, from app id and customer reference
 * through status, account and product details to a token and a signcs value. Gson maps each field
 * to its short lower-case JSON key. Android can parcel the type, and writeToParcel and the nested
 * creator move the fields by position in declaration order. Adding, removing or reordering a field
 * therefore means changing the constructor, writeToParcel, createFromParcel, equals, hashCode and
 * toString together.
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
public final class UpdateWebKycStatusRequest implements Parcelable {

    @SerializedName("appid")
    @Nullable
    public String appId;

    @SerializedName("unqcustrefid")
    @Nullable
    public String uniqueCustomerRefId;

    @SerializedName("channelid")
    @Nullable
    public String channelId;

    @SerializedName("partnerid")
    @Nullable
    public String partnerId;

    @SerializedName("status")
    @Nullable
    public String status;

    @SerializedName("reasondtl")
    @Nullable
    public String reasonDetail;

    @SerializedName("cif")
    @Nullable
    public String cif;

    @SerializedName("accountno")
    @Nullable
    public String accountNo;

    @SerializedName("prodcode")
    @Nullable
    public String productCode;

    @SerializedName("token")
    @Nullable
    public String token;

    @SerializedName("signcs")
    @Nullable
    public String signCs;

    @NotNull
    public static final Parcelable.Creator<UpdateWebKycStatusRequest> CREATOR = new UpdateWebKycStatusRequestCreator();

    public UpdateWebKycStatusRequest() {
        // Mask 2047 is 2^11 − 1, one bit per field, so every field starts as an empty string.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 2047);
    }

    public UpdateWebKycStatusRequest(@Nullable String appId, @Nullable String uniqueCustomerRefId, @Nullable String channelId, @Nullable String partnerId, @Nullable String status, @Nullable String reasonDetail, @Nullable String cif, @Nullable String accountNo, @Nullable String productCode, @Nullable String token, @Nullable String signCs) {
        this.appId = appId;
        this.uniqueCustomerRefId = uniqueCustomerRefId;
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.status = status;
        this.reasonDetail = reasonDetail;
        this.cif = cif;
        this.accountNo = accountNo;
        this.productCode = productCode;
        this.token = token;
        this.signCs = signCs;
    }

    // Each set bit of the mask gives that field an empty string; the others stay null.
    public UpdateWebKycStatusRequest(String appId, String uniqueCustomerRefId, String channelId, String partnerId, String status, String reasonDetail, String cif, String accountNo, String productCode, String token, String signCs, int i) {
        // Bit values 1, 2, 4 up to 1024 map to the eleven parameters in declaration order. For
        // example, mask 5 gives appId and channelId empty strings and leaves the other nine null.
        // Higher bits have no effect, and the string parameters are never read.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? "" : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : null, (i & 256) != 0 ? "" : null, (i & 512) != 0 ? "" : null, (i & 1024) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateWebKycStatusRequest)) {
            return false;
        }
        UpdateWebKycStatusRequest updateWebKycStatusRequest = (UpdateWebKycStatusRequest) obj;
        // Compares fields in declaration order and returns false at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal but a null as unequal to an empty string.
        if (!Intrinsics.areEqual(this.appId, updateWebKycStatusRequest.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniqueCustomerRefId, updateWebKycStatusRequest.uniqueCustomerRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, updateWebKycStatusRequest.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, updateWebKycStatusRequest.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, updateWebKycStatusRequest.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonDetail, updateWebKycStatusRequest.reasonDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cif, updateWebKycStatusRequest.cif)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNo, updateWebKycStatusRequest.accountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCode, updateWebKycStatusRequest.productCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, updateWebKycStatusRequest.token)) {
            return false;
        }
        // Reaching this line means the first ten fields matched, so this last comparison alone
        // decides the result.
        return Intrinsics.areEqual(this.signCs, updateWebKycStatusRequest.signCs);
    }

    @Override
    public int hashCode() {
        String str = this.appId;
        // Builds a polynomial with base 31 over all eleven fields, with nulls counting as 0, and
        // int arithmetic wraps on overflow. With only signCs set to "a" the result is 97, while
        // the same value in appId is multiplied by 31 ten times and wraps.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.uniqueCustomerRefId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.partnerId;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.status;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.reasonDetail;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.cif;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.accountNo;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.productCode;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.token;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.signCs;
        return hashCode10 + (str11 != null ? str11.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, token and signcs included, using the JSON key names as labels.
        return "UpdateWebKycStatusRequest(appid=" + this.appId + ", unqcustrefid=" + this.uniqueCustomerRefId + ", channelid=" + this.channelId + ", partnerid=" + this.partnerId + ", status=" + this.status + ", reasondtl=" + this.reasonDetail + ", cif=" + this.cif + ", accountno=" + this.accountNo + ", prodcode=" + this.productCode + ", token=" + this.token + ", signcs=" + this.signCs + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order here is the read order in createFromParcel; a null field is written as a
        // null string and read back as null.
        parcel.writeString(this.appId);
        parcel.writeString(this.uniqueCustomerRefId);
        parcel.writeString(this.channelId);
        parcel.writeString(this.partnerId);
        parcel.writeString(this.status);
        parcel.writeString(this.reasonDetail);
        parcel.writeString(this.cif);
        parcel.writeString(this.accountNo);
        parcel.writeString(this.productCode);
        parcel.writeString(this.token);
        parcel.writeString(this.signCs);
    }

    /**
     * Exposed through the static CREATOR field, which Android looks up by name when rebuilding
     * this type from a Parcel.
     */
    public static final class UpdateWebKycStatusRequestCreator implements Parcelable.Creator<UpdateWebKycStatusRequest> {
        @Override
        public UpdateWebKycStatusRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eleven readString calls are evaluated left to right and fill the constructor's
            // parameters in declaration order, mirroring writeToParcel.
            return new UpdateWebKycStatusRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public UpdateWebKycStatusRequest[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            return new UpdateWebKycStatusRequest[i];
        }
    }
}
