/*
 * Carries eight nullable address strings that Gson binds from JSON and Android passes between
 * components inside a Parcel. equals, hashCode, toString and both parcel methods walk the fields
 * in one fixed order, city through pincode. The parcel has no field tags, so that shared order
 * alone maps each written string back to its field.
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
public final class Address2 implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<Address2> CREATOR = new ParcelCreator();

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

    /**
     * Mask 255 is binary 11111111, so all eight bits are set and every field of a default instance
     * starts as "" rather than null.
     */
    public Address2() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    public final int describeContents() {
        return 0;
    }

    public Address2(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8) {
        this.city = str;
        this.country = str2;
        this.line1 = str3;
        this.line2 = str4;
        this.line3 = str5;
        this.line4 = str6;
        this.state = str7;
        this.pincode = str8;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, which counts two nulls as equal but a
     * null against "" as different. So a default instance never equals one built with all-null
     * arguments.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address2)) {
            return false;
        }
        Address2 address2 = (Address2) obj;
        if (!Intrinsics.areEqual(this.city, address2.city) || !Intrinsics.areEqual(this.country, address2.country) || !Intrinsics.areEqual(this.line1, address2.line1) || !Intrinsics.areEqual(this.line2, address2.line2) || !Intrinsics.areEqual(this.line3, address2.line3) || !Intrinsics.areEqual(this.line4, address2.line4) || !Intrinsics.areEqual(this.state, address2.state) || !Intrinsics.areEqual(this.pincode, address2.pincode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + field hash, with null counting as 0,
     * so objects equal under equals hash alike. Example: only pincode = "a" gives 97, and only
     * state = "a" gives 97 * 31 = 3007.
     */
    public final int hashCode() {
        String str = this.city;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.country;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.line1;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.line2;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.line3;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.line4;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.state;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.pincode;
        return hashCode7 + (str8 != null ? str8.hashCode() : i);
    }

    @NotNull
    public final String toString() {
        return "Address(city=" + this.city + ", country=" + this.country + ", line1=" + this.line1 + ", line2=" + this.line2 + ", line3=" + this.line3 + ", line4=" + this.line4 + ", state=" + this.state + ", pincode=" + this.pincode + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public Address2(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i) {
        // The string arguments are not read; each field's value depends only on its own bit, from
        // 1 for city up to 128 for pincode. Example: mask 5 (1 + 4) makes city and line1 "" and
        // leaves the other six null.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? "" : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : null);
    }

    /**
     * Writes the strings in the same order the creator reads them. writeString accepts null, so
     * null fields come back as null. The flags argument is not used.
     */
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.city);
        parcel.writeString(this.country);
        parcel.writeString(this.line1);
        parcel.writeString(this.line2);
        parcel.writeString(this.line3);
        parcel.writeString(this.line4);
        parcel.writeString(this.state);
        parcel.writeString(this.pincode);
    }

    public static final class ParcelCreator implements Parcelable.Creator<Address2> {
        @Override
        public Address2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight readString calls consume the
            // parcel in write order.
            return new Address2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Address2[] newArray(int i) {
            return new Address2[i];
        }
    }
}
