/*
 * Holds seven nullable strings keyed dc, dpId, mc, mi, rdsId, rdsVer and udc, for Gson mapping and
 * Parcelable transfer. Equality, hashing, printing and parcelling all process the fields in this
 * declaration order. The parcel form is just seven strings with no flags. The no-argument
 * constructor gives each field an empty string instead of null.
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
public final class RdDetails implements Parcelable {
    /**
     * The annotation value, not the field name, is what Gson matches, so these key strings must
     * keep their exact case.
     */
    @SerializedName("dc")
    @Nullable
    public String dc;
    @SerializedName("dpId")
    @Nullable
    public String dpId;
    @SerializedName("mc")
    @Nullable
    public String mc;
    @SerializedName("mi")
    @Nullable
    public String mi;
    @SerializedName("rdsId")
    @Nullable
    public String rdsId;
    @SerializedName("rdsVer")
    @Nullable
    public String rdsVer;
    @SerializedName("udc")
    @Nullable
    public String udc;

    public RdDetails() {
        // Mask 127 is 2^7 - 1, which sets the seven low bits, one for each field.
        this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127);
    }

    public RdDetails(@Nullable String dc, @Nullable String dpId, @Nullable String mc, @Nullable String mi, @Nullable String rdsId, @Nullable String rdsVer, @Nullable String udc) {
        this.dc = dc;
        this.dpId = dpId;
        this.mc = mc;
        this.mi = mi;
        this.rdsId = rdsId;
        this.rdsVer = rdsVer;
        this.udc = udc;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public RdDetails(String dc, String dpId, String mc, String mi, String rdsId, String rdsVer, String udc, int mask) {
        // Bit 1 maps to dc and bit 64 maps to udc. Example: mask 64 makes only udc empty and
        // leaves the other six null.
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? "" : null,
                (mask & 4) != 0 ? "" : null,
                (mask & 8) != 0 ? "" : null,
                (mask & 16) != 0 ? "" : null,
                (mask & 32) != 0 ? "" : null,
                (mask & 64) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RdDetails)) {
            return false;
        } else {
            RdDetails that = (RdDetails)other;
            // Null-safe comparison in declaration order; two nulls are equal and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.dc, that.dc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dpId, that.dpId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mc, that.mc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mi, that.mi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rdsId, that.rdsId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rdsVer, that.rdsVer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.udc, that.udc);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.dc;
        int udcHash = 0;
        int dcHash;
        if (value == null) {
            dcHash = 0;
        } else {
            dcHash = value.hashCode();
        }

        value = this.dpId;
        int dpIdHash;
        if (value == null) {
            dpIdHash = 0;
        } else {
            dpIdHash = value.hashCode();
        }

        value = this.mc;
        int mcHash;
        if (value == null) {
            mcHash = 0;
        } else {
            mcHash = value.hashCode();
        }

        value = this.mi;
        int miHash;
        if (value == null) {
            miHash = 0;
        } else {
            miHash = value.hashCode();
        }

        value = this.rdsId;
        int rdsIdHash;
        if (value == null) {
            rdsIdHash = 0;
        } else {
            rdsIdHash = value.hashCode();
        }

        value = this.rdsVer;
        int rdsVerHash;
        if (value == null) {
            rdsVerHash = 0;
        } else {
            rdsVerHash = value.hashCode();
        }

        value = this.udc;
        if (value != null) {
            udcHash = value.hashCode();
        }

        // dc carries the highest weight, 31^6, and udc is added without a multiplier; int overflow
        // wraps. Example: with only dc set, to a hash of 1, the result is 31^6 = 887503681.
        return (rdsVerHash + (rdsIdHash + (miHash + (mcHash + (dpIdHash + dcHash * 31) * 31) * 31) * 31) * 31) * 31 + udcHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is RdDtls rather than the class name.
        StringBuilder builder = new StringBuilder("RdDtls(dc=");
        builder.append(this.dc);
        builder.append(", dpId=");
        builder.append(this.dpId);
        builder.append(", mc=");
        builder.append(this.mc);
        builder.append(", mi=");
        builder.append(this.mi);
        builder.append(", rdsId=");
        builder.append(this.rdsId);
        builder.append(", rdsVer=");
        builder.append(this.rdsVer);
        builder.append(", udc=");
        return builder.append(this.udc).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order must match createFromParcel. With seven string fields, a swapped pair would
        // still read without error but would hold each other's values.
        out.writeString(this.dc);
        out.writeString(this.dpId);
        out.writeString(this.mc);
        out.writeString(this.mi);
        out.writeString(this.rdsId);
        out.writeString(this.rdsVer);
        out.writeString(this.udc);
    }

    @NotNull
    public static final Parcelable.Creator<RdDetails> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RdDetails> {
        @Override
        @NotNull
        public RdDetails createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each readString fills the next constructor
            // parameter in the order the strings were written.
            return new RdDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public RdDetails[] newArray(int size) {
            // The elements of the new array start as null.
            return new RdDetails[size];
        }
    }
}
