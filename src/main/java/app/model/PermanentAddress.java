/*
 * Holds a postal address as eight nullable strings, mapped to JSON keys with Gson's SerializedName
 * and passed between Android components as a Parcelable. Every constructor ends in the
 * eight-argument one. equals, hashCode, toString and both parcel methods take the fields in the
 * same order, city to pincode. The writer and reader depend on that order, because the strings go
 * out with no names or markers.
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
public final class PermanentAddress implements Parcelable {

    @SerializedName("city")
    @Nullable
    public String city;

    @SerializedName("country")
    @Nullable
    public String country;

    @SerializedName("line1")
    @Nullable
    public String line1;

    @SerializedName("line2")
    @Nullable
    public String line2;

    @SerializedName("line3")
    @Nullable
    public String line3;

    @SerializedName("line4")
    @Nullable
    public String line4;

    @SerializedName("state")
    @Nullable
    public String state;

    @SerializedName("pincode")
    @Nullable
    public String pincode;

    public PermanentAddress(@Nullable String city, @Nullable String country, @Nullable String line1, @Nullable String line2, @Nullable String line3, @Nullable String line4, @Nullable String state, @Nullable String pincode) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.state = state;
        this.pincode = pincode;
    }

    // Each set bit of the mask fills the matching field with "", every other field is null
    public PermanentAddress(String city, String country, String line1, String line2, String line3, String line4,
            String state, String pincode, int defaultsMask) {
        // Bits 0x01 to 0x80 map to city, country, line1, line2, line3, line4, state and pincode.
        // Mask 0x81, for example, gives city and pincode "" and leaves the six fields between them
        // null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null,
                (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 0x10) != 0 ? "" : null, (defaultsMask & 0x20) != 0 ? "" : null,
                (defaultsMask & 0x40) != 0 ? "" : null, (defaultsMask & 0x80) == 0 ? null : "");
    }

    public PermanentAddress() {
        // 255 is 0xFF, all eight bits, so every field starts as "" rather than null.
        this(null, null, null, null,
                null, null, null, null, 255);
    }

    @NotNull
    public static final Creator<PermanentAddress> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only PermanentAddress objects. A null argument
        // fails the test and returns false.
        if (other instanceof PermanentAddress == false) return false;

        PermanentAddress address = (PermanentAddress) other;
        // areEqual treats two nulls as equal and otherwise calls String.equals, so "" and null
        // differ.
        if (!Intrinsics.areEqual(city, address.city)) return false;
        if (!Intrinsics.areEqual(country, address.country)) return false;
        if (!Intrinsics.areEqual(line1, address.line1)) return false;
        if (!Intrinsics.areEqual(line2, address.line2)) return false;
        if (!Intrinsics.areEqual(line3, address.line3)) return false;
        if (!Intrinsics.areEqual(line4, address.line4)) return false;
        if (!Intrinsics.areEqual(state, address.state)) return false;
        if (!Intrinsics.areEqual(pincode, address.pincode)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The fold is result * 31 plus the field's hash, with null as 0 and int overflow wrapping.
        // An address whose fields are all "" or all null hashes to 0, since "".hashCode() is 0,
        // while equals still separates the two.
        int result = city == null ? 0 : city.hashCode();
        result *= 31;
        result += country == null ? 0 : country.hashCode();
        result *= 31;
        result += line1 == null ? 0 : line1.hashCode();
        result *= 31;
        result += line2 == null ? 0 : line2.hashCode();
        result *= 31;
        result += line3 == null ? 0 : line3.hashCode();
        result *= 31;
        result += line4 == null ? 0 : line4.hashCode();
        result *= 31;
        result += state == null ? 0 : state.hashCode();
        result *= 31;
        result += pincode == null ? 0 : pincode.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("PermanentAddress(city=").append(city)
                .append(", country=").append(country)
                .append(", line1=").append(line1)
                .append(", line2=").append(line2)
                .append(", line3=").append(line3)
                .append(", line4=").append(line4)
                .append(", state=").append(state)
                .append(", pincode=").append(pincode).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel strings may be null, so each field is written as it is. createFromParcel reads
        // the same eight fields in the same order.
        out.writeString(city);
        out.writeString(country);
        out.writeString(line1);
        out.writeString(line2);
        out.writeString(line3);
        out.writeString(line4);
        out.writeString(state);
        out.writeString(pincode);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PermanentAddress> {

        @Override
        @NotNull
        public PermanentAddress createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation keeps the eight readString calls in written order,
            // so the first string read becomes city and the last becomes pincode.
            return new PermanentAddress(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            );
        }

        @Override
        @NotNull
        public PermanentAddress[] newArray(int size) {
            // Slots start as null.
            return new PermanentAddress[size];
        }

    }
}
