/*
 * Carries eight nullable name strings that Gson binds from JSON keys and Android passes between
 * components as a Parcel. All eight fields take part in equality, hashing and the string form, and
 * both parcel methods use the declaration order, firstName through singleFullName. No field is
 * computed from another; each keeps exactly what Gson, a constructor or the parcel put in it.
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
public final class Name implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<Name> CREATOR = new ParcelCreator();

    @SerializedName("firstName")
    @Nullable
    public String firstName;

    @SerializedName("formattedFullName")
    @Nullable
    public String formattedFullName;

    @SerializedName("fullName")
    @Nullable
    public String fullName;

    @SerializedName("lastName")
    @Nullable
    public String lastName;

    @SerializedName("midName")
    @Nullable
    public String midName;

    @SerializedName("prefix")
    @Nullable
    public String prefix;

    @SerializedName("shortName")
    @Nullable
    public String shortName;

    @SerializedName("singleFullName")
    @Nullable
    public String singleFullName;

    public Name() {
        // Mask 255 sets all eight bits, so a no-argument Name starts with every field as "" and
        // none as null.
        this(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * Returning 0 tells Parcel the flattened form holds no file descriptors, only strings.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Assigns the arguments in declaration order without checks; null and "" are both kept as
     * given.
     */
    public Name(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8) {
        this.firstName = str;
        this.formattedFullName = str2;
        this.fullName = str3;
        this.lastName = str4;
        this.midName = str5;
        this.prefix = str6;
        this.shortName = str7;
        this.singleFullName = str8;
    }

    /**
     * True only when all eight fields match under Intrinsics.areEqual, where null equals only
     * null. The check stops at the first mismatch.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name name = (Name) obj;
        if (!Intrinsics.areEqual(this.firstName, name.firstName) || !Intrinsics.areEqual(this.formattedFullName, name.formattedFullName) || !Intrinsics.areEqual(this.fullName, name.fullName) || !Intrinsics.areEqual(this.lastName, name.lastName) || !Intrinsics.areEqual(this.midName, name.midName) || !Intrinsics.areEqual(this.prefix, name.prefix) || !Intrinsics.areEqual(this.shortName, name.shortName) || !Intrinsics.areEqual(this.singleFullName, name.singleFullName)) {
            return false;
        }
        return true;
    }

    /**
     * Accumulates h = h * 31 + field hash in declaration order, with null as 0, which keeps equal
     * names hashing alike. Example: only shortName = "a" gives 97 * 31 = 3007, and all-null gives
     * 0.
     */
    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.formattedFullName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fullName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lastName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.midName;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.prefix;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.shortName;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.singleFullName;
        return hashCode7 + (str8 != null ? str8.hashCode() : i);
    }

    /**
     * Prints each field with its JSON key; null fields appear as the text null.
     */
    @NotNull
    public final String toString() {
        return "Name(firstName=" + this.firstName + ", formattedFullName=" + this.formattedFullName + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", midName=" + this.midName + ", prefix=" + this.prefix + ", shortName=" + this.shortName + ", singleFullName=" + this.singleFullName + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public Name(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i) {
        // Only the mask decides the values: bit 1 is firstName and bit 128 is singleFullName.
        // Example: mask 130 (2 + 128) makes formattedFullName and singleFullName "" and the rest
        // null. The string arguments are not read.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null, (i & 16) != 0 ? "" : null, (i & 32) != 0 ? "" : null, (i & 64) != 0 ? "" : null, (i & 128) != 0 ? "" : null);
    }

    /**
     * Writes the strings in the order the creator reads them. writeString stores null apart from
     * "", so both survive the round trip. flags is unused.
     */
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.firstName);
        parcel.writeString(this.formattedFullName);
        parcel.writeString(this.fullName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.midName);
        parcel.writeString(this.prefix);
        parcel.writeString(this.shortName);
        parcel.writeString(this.singleFullName);
    }

    public static final class ParcelCreator implements Parcelable.Creator<Name> {
        @Override
        public Name createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Eight readString calls, evaluated left to right, rebuild the fields in write order.
            return new Name(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Name[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new Name[i];
        }
    }
}
