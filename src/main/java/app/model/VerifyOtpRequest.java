/*
 * Holds a request made of seven strings and a nested VerstatusDtl, which Gson maps to lowercase
 * keys; the object can be written to and rebuilt from an Android Parcel. The nested object is
 * written last and behind a 0/1 presence flag, so the Parcel data ends with either a single 0 or a
 * 1 followed by the nested data. The no-arg constructor supplies defaults through the bit-mask
 * constructor, and equals and hashCode use all eight fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyOtpRequest implements Parcelable {


    @SerializedName("appid")
    @Nullable
    public String appId;
    @SerializedName("channelid")
    @Nullable
    public String channelId;
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;
    @SerializedName("signcs")
    @Nullable
    public String signCs;
    @SerializedName("subtype")
    @Nullable
    public String subType;
    @SerializedName("token")
    @Nullable
    public String token;
    @SerializedName("type")
    @Nullable
    public String type;
    /**
     * Verification Status Details
     */
    @SerializedName("verstatusdtl")
    @Nullable
    public VerstatusDtl verStatusDtl;

    public VerifyOtpRequest() {
        // 255 sets all eight bits, so all seven strings start as "" and verStatusDtl starts as a
        // VerstatusDtl built with mask 7.
        this(null, null, null, null, null,
                null, null, null, 255);
    }

    /**
     * Assigns each argument unchanged, and verStatusDtl is held by reference.
     */
    public VerifyOtpRequest(@Nullable String appId,
                            @Nullable String channelId,
                            @Nullable String partnerId,
                            @Nullable String signCs,
                            @Nullable String subType,
                            @Nullable String token,
                            @Nullable String type,
                            @Nullable VerstatusDtl verStatusDtl) {

        this.appId = appId;
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.signCs = signCs;
        this.subType = subType;
        this.token = token;
        this.type = type;
        this.verStatusDtl = verStatusDtl;
    }

    public VerifyOtpRequest(String appId, String channelId, String partnerId, String signCs,
                            String subType, String token, String type,
                            VerstatusDtl verstatusDtl, int i) {
        // Bits 1 to 64 choose "" or null for the seven strings in declaration order, and bit 128
        // creates the nested default. Mask 128 alone gives seven null strings plus the nested
        // object.
        this((i & 1) != 0 ? "" : null,
                (i & 2) != 0 ? "" : null,
                (i & 4) != 0 ? "" : null,
                (i & 8) != 0 ? "" : null,
                (i & 16) != 0 ? "" : null,
                (i & 32) != 0 ? "" : null,
                (i & 64) == 0 ? null : "",
                (i & 128) != 0 ? new VerstatusDtl(null, null, null, 7) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares each field with a null-safe check, returning at the first mismatch; the nested
     * field relies on VerstatusDtl's own equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyOtpRequest)) {
            return false;
        }
        VerifyOtpRequest verifyOtpRequest = (VerifyOtpRequest) other;
        if (!Intrinsics.areEqual(this.appId, verifyOtpRequest.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, verifyOtpRequest.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, verifyOtpRequest.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signCs, verifyOtpRequest.signCs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subType, verifyOtpRequest.subType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, verifyOtpRequest.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, verifyOtpRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verStatusDtl, verifyOtpRequest.verStatusDtl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appId = this.appId;
        int i = 0;
        // Uses a 31-based fold in declaration order, with null counted as 0 and the nested hash
        // added last without a multiply. With only appId "a" set, the result is 97 * 31^7, wrapped
        // to int.
        int appIdHash = (appId == null ? 0 : appId.hashCode()) * 31;
        String channelId = this.channelId;
        int channelIdHash = (appIdHash + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String partnerId = this.partnerId;
        int partnerIdHash = (channelIdHash + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        String signCs = this.signCs;
        int signCsHash = (partnerIdHash + (signCs == null ? 0 : signCs.hashCode())) * 31;
        String subType = this.subType;
        int subTypeHash = (signCsHash + (subType == null ? 0 : subType.hashCode())) * 31;
        String token = this.token;
        int tokenHash = (subTypeHash + (token == null ? 0 : token.hashCode())) * 31;
        String type = this.type;
        int typeHash = (tokenHash + (type == null ? 0 : type.hashCode())) * 31;
        VerstatusDtl verstatusdtl = this.verStatusDtl;
        if (verstatusdtl != null) {
            i = verstatusdtl.hashCode();
        }
        return typeHash + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels follow the JSON keys, and the nested object prints through its own toString.
        StringBuilder stringBuilder = new StringBuilder("VerifyOtpRequest(appid=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", channelid=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", partnerid=");
        stringBuilder.append(this.partnerId);
        stringBuilder.append(", signcs=");
        stringBuilder.append(this.signCs);
        stringBuilder.append(", subtype=");
        stringBuilder.append(this.subType);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", verstatusdtl=");
        stringBuilder.append(this.verStatusDtl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class VerifyOtpRequestCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads seven strings and then the int flag; only a non-zero flag lets
            // VerstatusDtl.CREATOR consume the remaining data, matching writeToParcel.
            return new VerifyOtpRequest(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : VerstatusDtl.CREATOR.createFromParcel(parcel));
        }
        @Override
        public Object[] newArray(int i) {
            // Supplies a typed array of length i when the platform unmarshals arrays of this type.
            return new VerifyOtpRequest[i];
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws before writing anything if out is null.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.appId);
        out.writeString(this.channelId);
        out.writeString(this.partnerId);
        out.writeString(this.signCs);
        out.writeString(this.subType);
        out.writeString(this.token);
        out.writeString(this.type);
        VerstatusDtl verStatusDtl = this.verStatusDtl;
        // A null nested object is recorded as a lone 0; otherwise a 1 precedes the nested fields,
        // and flags is passed through unchanged.
        if (verStatusDtl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            verStatusDtl.writeToParcel(out, flags);
        }
    }

    /**
     * The platform finds this static CREATOR field by name to rebuild instances.
     */
    @NotNull
    public static final Creator<VerifyOtpRequest> CREATOR = new VerifyOtpRequestCreator();
}
