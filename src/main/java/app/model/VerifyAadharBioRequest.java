/*
 * Holds a request made of twelve strings and two nested objects, PidBlockDtls and RdDetails, which
 * Gson maps to short JSON keys; the object can be written to and rebuilt from an Android Parcel.
 * Strings go into the Parcel directly. Each nested object goes behind a 0/1 presence flag, which
 * createFromParcel reads before deciding whether to call that type's CREATOR. The bit-mask
 * constructor supplies the defaults, equals and hashCode cover all fourteen fields, and the write
 * and read sequences must stay in lockstep.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyAadharBioRequest implements Parcelable {

    /**
     * Application id
     */
    @SerializedName("appid")
    @Nullable
    public String appId;

    @SerializedName("aadhaarno")
    @Nullable
    public String aadhaarNo;

    @SerializedName("uidrefid")
    @Nullable
    public String uidRefId;

    @SerializedName("custrecid")
    @Nullable
    public String custRecId;

    /**
     * The JSON key is bt. Renaming the Java field leaves the JSON unchanged, but editing the
     * annotation value changes the key Gson reads and writes.
     */
    @SerializedName("bt")
    @Nullable
    public String bioType;

    /**
     * Channel Id
     */
    @SerializedName("channelid")
    @Nullable
    public String channelId;

    /**
     * Channel Transaction Id
     */
    @SerializedName("channeltxnid")
    @Nullable
    public String channelTxnId;

    /**
     * Mobile Number
     */
    @SerializedName("mobileno")
    @Nullable
    public String mobileNo;

    /**
     * Partner Id
     */
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;

    /**
     * In a Parcel this nested object is preceded by an int flag: 1 when present and 0 when null.
     */
    @SerializedName("pidblockdtls")
    @Nullable
    public PidBlockDtls pidBlockDtls;

    /**
     * Rd Device Information
     */
    @SerializedName("rddtls")
    @Nullable
    public RdDetails rdDtls;

    /**
     * Token
     */
    @SerializedName("token")
    @Nullable
    public String token;

    @SerializedName("signcs")
    @Nullable
    public String signCs;

    @SerializedName("uidtype")
    @Nullable
    public String uidType;

    public VerifyAadharBioRequest() {
        // 16383 is 2^14 - 1, with the fourteen low bits all set. Every string field therefore
        // starts as "", and both nested fields get default instances instead of null.
        this(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 16383);
    }

    /**
     * Stores each argument directly without copying, so the nested objects are shared by reference
     * with whoever passed them in.
     */
    public VerifyAadharBioRequest(
            @Nullable String appId,
            @Nullable String aadhaarNo,
            @Nullable String uidRefId,
            @Nullable String custRecId,
            @Nullable String bioType,
            @Nullable String channelId,
            @Nullable String channelTxnId,
            @Nullable String mobileNo,
            @Nullable String partnerId,
            @Nullable PidBlockDtls pidBlockDtls,
            @Nullable RdDetails rdDtls,
            @Nullable String token,
            @Nullable String signCs,
            @Nullable String uidType
    ) {

        this.appId = appId;
        this.aadhaarNo = aadhaarNo;
        this.uidRefId = uidRefId;
        this.custRecId = custRecId;
        this.bioType = bioType;
        this.channelId = channelId;
        this.channelTxnId = channelTxnId;
        this.mobileNo = mobileNo;
        this.partnerId = partnerId;
        this.pidBlockDtls = pidBlockDtls;
        this.rdDtls = rdDtls;
        this.token = token;
        this.signCs = signCs;
        this.uidType = uidType;
    }

    public VerifyAadharBioRequest(
            String appId,
            String aadhaarNo,
            String uidRefId,
            String custRecId,
            String bioType,
            String channelId,
            String channelTxnId,
            String mobileNo,
            String partnerId,
            PidBlockDtls pidBlockDtls,
            RdDetails rdDtls,
            String token,
            String signCs,
            String uidType,
            int i
    ) {
        // Bits follow declaration order. Bits 1 through 256 cover the first nine strings, 512
        // creates a PidBlockDtls with mask 31, 1024 creates an RdDetails with mask 127, and 2048,
        // 4096 and 8192 cover token, signCs and uidType. For example, mask 1536 (512 + 1024)
        // leaves every string null and creates only the two nested defaults.
        this(
                (i & 1) != 0 ? "" : null,
                (i & 2) != 0 ? "" : null,
                (i & 4) != 0 ? "" : null,
                (i & 8) != 0 ? "" : null,
                (i & 16) != 0 ? "" : null,
                (i & 32) != 0 ? "" : null,
                (i & 64) != 0 ? "" : null,
                (i & 128) != 0 ? "" : null,
                (i & 256) != 0 ? "" : null,
                (i & 512) != 0 ? new PidBlockDtls(null, null, null, null, null, 31) : null,
                (i & 1024) != 0 ? new RdDetails(null, null, null, null, null, null, null, 127) : null,
                (i & 2048) != 0 ? "" : null,
                (i & 4096) != 0 ? "" : null,
                (i & 8192) == 0 ? null : ""
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested fields are compared through Intrinsics.areEqual, which calls their own equals.
     * Equality therefore reaches only as deep as PidBlockDtls and RdDetails define it.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null argument also lands here, since instanceof is false for null.
        if (!(other instanceof VerifyAadharBioRequest)) {
            return false;
        }
        VerifyAadharBioRequest verifyAadharBioRequest = (VerifyAadharBioRequest) other;
        if (!Intrinsics.areEqual(this.appId, verifyAadharBioRequest.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aadhaarNo, verifyAadharBioRequest.aadhaarNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uidRefId, verifyAadharBioRequest.uidRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.custRecId, verifyAadharBioRequest.custRecId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bioType, verifyAadharBioRequest.bioType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, verifyAadharBioRequest.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelTxnId, verifyAadharBioRequest.channelTxnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, verifyAadharBioRequest.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, verifyAadharBioRequest.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pidBlockDtls, verifyAadharBioRequest.pidBlockDtls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rdDtls, verifyAadharBioRequest.rdDtls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, verifyAadharBioRequest.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signCs, verifyAadharBioRequest.signCs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uidType, verifyAadharBioRequest.uidType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appId = this.appId;
        int i = 0;
        // Uses the same 31-multiply fold in declaration order, with nested objects contributing
        // their own hashCode and null contributing 0. Equal instances hash alike as long as the
        // nested types keep their equals and hashCode consistent.
        int appIdHash = (appId == null ? 0 : appId.hashCode()) * 31;
        String aadhaarNo = this.aadhaarNo;
        int aadhaarNoHash = (appIdHash + (aadhaarNo == null ? 0 : aadhaarNo.hashCode())) * 31;
        String uidRefId = this.uidRefId;
        int uidRefIdHash = (aadhaarNoHash + (uidRefId == null ? 0 : uidRefId.hashCode())) * 31;
        String custRecId = this.custRecId;
        int custRecIdHash = (uidRefIdHash + (custRecId == null ? 0 : custRecId.hashCode())) * 31;
        String bioType = this.bioType;
        int bioTypeHash = (custRecIdHash + (bioType == null ? 0 : bioType.hashCode())) * 31;
        String channelId = this.channelId;
        int channelIdHash = (bioTypeHash + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String channelTxnId = this.channelTxnId;
        int channelTxnIdHash = (channelIdHash + (channelTxnId == null ? 0 : channelTxnId.hashCode())) * 31;
        String mobileNo = this.mobileNo;
        int mobileNoHash = (channelTxnIdHash + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31;
        String partnerId = this.partnerId;
        int partnerIdHash = (mobileNoHash + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        PidBlockDtls pidBlockDtls = this.pidBlockDtls;
        int pidBlockDtlsHash = (partnerIdHash + (pidBlockDtls == null ? 0 : pidBlockDtls.hashCode())) * 31;
        RdDetails rdDtls = this.rdDtls;
        int rdDtlsHash = (pidBlockDtlsHash + (rdDtls == null ? 0 : rdDtls.hashCode())) * 31;
        String token = this.token;
        int tokenHash = (rdDtlsHash + (token == null ? 0 : token.hashCode())) * 31;
        String signCs = this.signCs;
        int signCsHash = (tokenHash + (signCs == null ? 0 : signCs.hashCode())) * 31;
        String uidType = this.uidType;
        if (uidType != null) {
            i = uidType.hashCode();
        }
        return signCsHash + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Nested fields print through their own toString, and a null nested field prints as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VerifyAadharBioRequest(appid=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", aadhaarno=");
        stringBuilder.append(this.aadhaarNo);
        stringBuilder.append(", uidrefid=");
        stringBuilder.append(this.uidRefId);
        stringBuilder.append(", custrecid=");
        stringBuilder.append(this.custRecId);
        stringBuilder.append(", bt=");
        stringBuilder.append(this.bioType);
        stringBuilder.append(", channelid=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", channeltxnid=");
        stringBuilder.append(this.channelTxnId);
        stringBuilder.append(", mobileno=");
        stringBuilder.append(this.mobileNo);
        stringBuilder.append(", partnerid=");
        stringBuilder.append(this.partnerId);
        stringBuilder.append(", pidblockdtls=");
        stringBuilder.append(this.pidBlockDtls);
        stringBuilder.append(", rddtls=");
        stringBuilder.append(this.rdDtls);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", signcs=");
        stringBuilder.append(this.signCs);
        stringBuilder.append(", uidtype=");
        stringBuilder.append(this.uidType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class VerifyAadharBioRequestCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The reads mirror writeToParcel: nine strings, then for each nested object an int
            // flag that decides whether its CREATOR reads the data that follows, then three
            // strings. Java evaluates arguments left to right, which keeps the reads in this
            // order.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new VerifyAadharBioRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : PidBlockDtls.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : RdDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new VerifyAadharBioRequest[i];
        }
    }

    /**
     * checkNotNullParameter throws before anything is written if out is null.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.appId);
        out.writeString(this.aadhaarNo);
        out.writeString(this.uidRefId);
        out.writeString(this.custRecId);
        out.writeString(this.bioType);
        out.writeString(this.channelId);
        out.writeString(this.channelTxnId);
        out.writeString(this.mobileNo);
        out.writeString(this.partnerId);
        // Writes a lone 0 for a missing PidBlockDtls, or 1 followed by the object's own data;
        // createFromParcel relies on this flag to know whether nested data follows.
        PidBlockDtls pidBlockDtls = this.pidBlockDtls;
        if (pidBlockDtls == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            pidBlockDtls.writeToParcel(out, flags);
        }
        // RdDetails uses the same flag scheme, and flags is passed unchanged to the nested writer.
        RdDetails rdDtls = this.rdDtls;
        if (rdDtls == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            rdDtls.writeToParcel(out, flags);
        }
        // The last three strings come after both nested blocks, matching the read order.
        out.writeString(this.token);
        out.writeString(this.signCs);
        out.writeString(this.uidType);
    }

    /**
     * The platform finds this static CREATOR field by name when unmarshalling from a Parcel.
     */
    @NotNull
    public static final Creator<VerifyAadharBioRequest> CREATOR = new VerifyAadharBioRequestCreator();
}
