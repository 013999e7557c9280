/*
 * Holds a customer identifier pair, an external ID string and a nullable integer CIF, mapped from
 * JSON by Gson and parcelled as the nested object inside CifCreationResponse. The Integer is
 * parcelled as a presence flag followed by its value, so a null survives the round trip. Equality
 * and hashing cover both fields.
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
public final class CifDetails implements Parcelable {
    @SerializedName("extCustomerID")
    @Nullable
    public String extCustomerId;
    /**
     * A boxed Integer lets a missing JSON value stay null instead of becoming 0.
     */
    @SerializedName("CIF")
    @Nullable
    public Integer cif;

    public CifDetails() {
        // Mask 3 sets both bits, giving an empty extCustomerId and a cif of 0 rather than null.
        this((String)null, (Integer)null, 3);
    }

    public CifDetails(@Nullable String extCustomerId, @Nullable Integer cif) {
        this.extCustomerId = extCustomerId;
        this.cif = cif;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public CifDetails(String extCustomerId, Integer cif, int mask) {
        this((mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? Integer.valueOf(0) : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CifDetails)) {
            return false;
        } else {
            CifDetails that = (CifDetails)other;
            if (!Intrinsics.areEqual(this.extCustomerId, that.extCustomerId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cif, that.cif);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.extCustomerId;
        int cifHash = 0;
        int extCustomerIdHash;
        if (value == null) {
            extCustomerIdHash = 0;
        } else {
            extCustomerIdHash = value.hashCode();
        }

        Integer cifValue = this.cif;
        if (cifValue != null) {
            cifHash = cifValue.hashCode();
        }

        // Example: extCustomerId null and cif 7 give 0*31 + 7 = 7, because Integer.hashCode
        // returns the int value itself.
        return extCustomerIdHash * 31 + cifHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("CifDetlsNew(extCustomerID=");
        builder.append(this.extCustomerId);
        builder.append(", cIF=");
        builder.append(this.cif);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.extCustomerId);
        Integer cifValue = this.cif;
        // The flag separates null from every stored int, including 0. Writing the int alone would
        // leave no way to recover a null.
        if (cifValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cifValue);
        }

    }

    @NotNull
    public static final Parcelable.Creator<CifDetails> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<CifDetails> {
        @Override
        @NotNull
        public CifDetails createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String extCustomerId = parcel.readString();
            Integer cif;
            if (parcel.readInt() == 0) {
                cif = (Integer)null;
            } else {
                // The int read here is autoboxed back into an Integer.
                cif = parcel.readInt();
            }

            return new CifDetails(extCustomerId, cif);
        }

        @Override
        @NotNull
        public CifDetails[] newArray(int size) {
            return new CifDetails[size];
        }
    }
}
