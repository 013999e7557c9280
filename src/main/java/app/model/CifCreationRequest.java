/*
 * Holds the request body for creating a customer record, mapped to JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. Seven nullable
 * strings and one nested CreateIndvCifDetails make up the value, and equals, hashCode and toString
 * all handle those eight fields in the same order. Parcel transfer depends on
 * ParcelCreator.createFromParcel reading exactly the sequence that writeToParcel writes, with the
 * nested details preceded by an int presence flag. The no-argument constructor goes through the
 * mask constructor, so each field starts non-null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CifCreationRequest implements Parcelable {
    /**
     * Gson matches the annotation value, not the Java field name, so a field can be renamed freely
     * but its key string must keep matching the JSON.
     */
    @SerializedName("channelid")
    @Nullable
    public String channelId;
    @SerializedName("appid")
    @Nullable
    public String appId;
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;
    @SerializedName("token")
    @Nullable
    public String token;
    @SerializedName("signcs")
    @Nullable
    public String signCs;
    @SerializedName("adhrNo")
    @Nullable
    public String adhrNo;
    @SerializedName("mobileno")
    @Nullable
    public String mobileNo;
    @SerializedName("createindvcifdtl")
    @Nullable
    public CreateIndvCifDetails createIndvCifDtl;

    public CifCreationRequest() {
        // Mask 255 sets all eight low bits, so the seven strings become empty and createIndvCifDtl
        // becomes a CreateIndvCifDetails built with its own full mask of 63.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (CreateIndvCifDetails)null, 255);
    }

    public CifCreationRequest(@Nullable String channelId, @Nullable String appId, @Nullable String partnerId, @Nullable String token, @Nullable String signCs, @Nullable String adhrNo, @Nullable String mobileNo, @Nullable CreateIndvCifDetails createIndvCifDtl) {
        this.channelId = channelId;
        this.appId = appId;
        this.partnerId = partnerId;
        this.token = token;
        this.signCs = signCs;
        this.adhrNo = adhrNo;
        this.mobileNo = mobileNo;
        this.createIndvCifDtl = createIndvCifDtl;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public CifCreationRequest(String channelId, String appId, String partnerId, String token, String signCs, String adhrNo, String mobileNo, CreateIndvCifDetails createIndvCifDtl, int mask) {
        // Each bit maps to one field in parameter order: 1 is channelId, 2 is appId and so on up
        // to 128 for createIndvCifDtl. For example, mask 3 gives an empty channelId and appId and
        // null for the other six.
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? "" : null,
                (mask & 4) != 0 ? "" : null,
                (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? "" : null,
                (mask & 32) != 0 ? "" : null,
                (mask & 64) != 0 ? "" : null,
                (mask & 128) != 0 ? new CreateIndvCifDetails((String)null, (IndividualCustomer)null, (String)null, (String)null, (String)null, (String)null, 63) : null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CifCreationRequest)) {
            return false;
        } else {
            // Fields are compared in declaration order with null-safe equality, and the first
            // mismatch returns false. Two nulls match, but null never equals an empty string.
            CifCreationRequest that = (CifCreationRequest)other;
            if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appId, that.appId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partnerId, that.partnerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signCs, that.signCs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adhrNo, that.adhrNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNo, that.mobileNo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.createIndvCifDtl, that.createIndvCifDtl);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.channelId;
        int detailsHash = 0;
        int channelIdHash;
        if (value == null) {
            channelIdHash = 0;
        } else {
            channelIdHash = value.hashCode();
        }

        value = this.appId;
        int appIdHash;
        if (value == null) {
            appIdHash = 0;
        } else {
            appIdHash = value.hashCode();
        }

        value = this.partnerId;
        int partnerIdHash;
        if (value == null) {
            partnerIdHash = 0;
        } else {
            partnerIdHash = value.hashCode();
        }

        value = this.token;
        int tokenHash;
        if (value == null) {
            tokenHash = 0;
        } else {
            tokenHash = value.hashCode();
        }

        value = this.signCs;
        int signCsHash;
        if (value == null) {
            signCsHash = 0;
        } else {
            signCsHash = value.hashCode();
        }

        value = this.adhrNo;
        int adhrNoHash;
        if (value == null) {
            adhrNoHash = 0;
        } else {
            adhrNoHash = value.hashCode();
        }

        value = this.mobileNo;
        int mobileNoHash;
        if (value == null) {
            mobileNoHash = 0;
        } else {
            mobileNoHash = value.hashCode();
        }

        CreateIndvCifDetails details = this.createIndvCifDtl;
        if (details != null) {
            detailsHash = details.hashCode();
        }

        // A 31-based polynomial over the eight fields, with channelId weighted highest and each
        // null field adding 0; int overflow wraps silently. Example: with only mobileNo (hash h)
        // and createIndvCifDtl (hash d) set, the result is h*31 + d.
        return (mobileNoHash + (adhrNoHash + (signCsHash + (tokenHash + (partnerIdHash + (appIdHash + channelIdHash * 31) * 31) * 31) * 31) * 31) * 31) * 31 + detailsHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Each field is printed as it is, including token, signCs and adhrNo.
        StringBuilder builder = new StringBuilder("CifCreationRequest(channelid=");
        builder.append(this.channelId);
        builder.append(", appid=");
        builder.append(this.appId);
        builder.append(", partnerid=");
        builder.append(this.partnerId);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", signcs=");
        builder.append(this.signCs);
        builder.append(", adhrNo=");
        builder.append(this.adhrNo);
        builder.append(", mobileno=");
        builder.append(this.mobileNo);
        builder.append(", createindvcifdtl=");
        builder.append(this.createIndvCifDtl);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order fixes the parcel layout, and createFromParcel must read the same seven
        // strings in the same order.
        out.writeString(this.channelId);
        out.writeString(this.appId);
        out.writeString(this.partnerId);
        out.writeString(this.token);
        out.writeString(this.signCs);
        out.writeString(this.adhrNo);
        out.writeString(this.mobileNo);
        CreateIndvCifDetails details = this.createIndvCifDtl;
        // The 0 or 1 flag lets the reader tell a null details object from a present one before it
        // delegates to CreateIndvCifDetails.CREATOR.
        if (details == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            details.writeToParcel(out, flags);
        }

    }

    @NotNull
    public static final Parcelable.Creator<CifCreationRequest> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<CifCreationRequest> {
        @Override
        @NotNull
        public CifCreationRequest createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String channelId = parcel.readString();
            String appId = parcel.readString();
            String partnerId = parcel.readString();
            String token = parcel.readString();
            String signCs = parcel.readString();
            String adhrNo = parcel.readString();
            String mobileNo = parcel.readString();
            CreateIndvCifDetails details;
            // Any nonzero flag counts as present, which covers the 1 written by writeToParcel.
            if (parcel.readInt() == 0) {
                details = (CreateIndvCifDetails)null;
            } else {
                details = CreateIndvCifDetails.CREATOR.createFromParcel(parcel);
            }

            // The plain eight-argument constructor keeps the values read from the parcel, nulls
            // included, instead of replacing them with mask defaults.
            return new CifCreationRequest(channelId, appId, partnerId, token, signCs, adhrNo, mobileNo, details);
        }

        @Override
        @NotNull
        public CifCreationRequest[] newArray(int size) {
            // The elements of the new array start as null.
            return new CifCreationRequest[size];
        }
    }
}
