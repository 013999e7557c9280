/*
 * Bundles five nullable strings under the JSON keys certexpirydate, data, hmac, purpose and skey,
 * so Gson can map them and Android can parcel them. Each parcel write is a plain string with no
 * flag, so reading back is five readString calls in the same order. Equality and hashing cover all
 * five fields, and the no-argument constructor starts each field as an empty string.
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
public final class PidBlockDtls implements Parcelable {
    @SerializedName("certexpirydate")
    @Nullable
    public String certExpiryDate;
    @SerializedName("data")
    @Nullable
    public String data;
    @SerializedName("hmac")
    @Nullable
    public String hmac;
    @SerializedName("purpose")
    @Nullable
    public String purpose;
    @SerializedName("skey")
    @Nullable
    public String skey;

    public PidBlockDtls() {
        // Mask 31 has the low five bits set, one for each field.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31);
    }

    public PidBlockDtls(@Nullable String certExpiryDate, @Nullable String data, @Nullable String hmac, @Nullable String purpose, @Nullable String skey) {
        this.certExpiryDate = certExpiryDate;
        this.data = data;
        this.hmac = hmac;
        this.purpose = purpose;
        this.skey = skey;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public PidBlockDtls(String certExpiryDate, String data, String hmac, String purpose, String skey, int mask) {
        // Bits follow the parameter order, from 1 for certExpiryDate up to 16 for skey. For
        // example, mask 5 gives an empty certExpiryDate and hmac and null for the other three.
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? "" : null,
                (mask & 4) != 0 ? "" : null,
                (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PidBlockDtls)) {
            return false;
        } else {
            PidBlockDtls that = (PidBlockDtls)other;
            // Null-safe comparison in declaration order; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.certExpiryDate, that.certExpiryDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hmac, that.hmac)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purpose, that.purpose)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.skey, that.skey);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.certExpiryDate;
        int skeyHash = 0;
        int certExpiryDateHash;
        if (value == null) {
            certExpiryDateHash = 0;
        } else {
            certExpiryDateHash = value.hashCode();
        }

        value = this.data;
        int dataHash;
        if (value == null) {
            dataHash = 0;
        } else {
            dataHash = value.hashCode();
        }

        value = this.hmac;
        int hmacHash;
        if (value == null) {
            hmacHash = 0;
        } else {
            hmacHash = value.hashCode();
        }

        value = this.purpose;
        int purposeHash;
        if (value == null) {
            purposeHash = 0;
        } else {
            purposeHash = value.hashCode();
        }

        value = this.skey;
        if (value != null) {
            skeyHash = value.hashCode();
        }

        // Example: with only certExpiryDate (hash 2) and skey (hash 1) set, certExpiryDate is
        // multiplied by 31 four times, giving 2*923521 + 1 = 1847043.
        return (purposeHash + (hmacHash + (dataHash + certExpiryDateHash * 31) * 31) * 31) * 31 + skeyHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("PidBlockDtls(certexpirydate=");
        builder.append(this.certExpiryDate);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", hmac=");
        builder.append(this.hmac);
        builder.append(", purpose=");
        builder.append(this.purpose);
        builder.append(", skey=");
        // data, hmac and skey are printed in full.
        return builder.append(this.skey).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order defines the parcel layout. Because all five are strings, swapping two
        // writes would silently swap those fields on read.
        out.writeString(this.certExpiryDate);
        out.writeString(this.data);
        out.writeString(this.hmac);
        out.writeString(this.purpose);
        out.writeString(this.skey);
    }

    @NotNull
    public static final Parcelable.Creator<PidBlockDtls> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<PidBlockDtls> {
        @Override
        @NotNull
        public PidBlockDtls createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The readString calls run left to right, so they fill the constructor parameters in
            // the order the five strings were written.
            return new PidBlockDtls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public PidBlockDtls[] newArray(int size) {
            return new PidBlockDtls[size];
        }
    }
}
