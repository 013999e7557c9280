/*
 * Holds thirteen nullable address strings under short JSON keys such as co, lm, vtc and pc, read
 * and written by Gson and passed between Android components as a Parcelable. Construction always
 * ends in the thirteen-argument constructor; the no-argument one reaches it through the mask
 * constructor. equals, hashCode, toString, writeToParcel and createFromParcel all walk the fields
 * in declaration order, from careOf to vtcCode. The parcel methods rely on that order, because the
 * strings carry no names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A POA object to hold address details from a proof of address
 * doc
 */
@Keep
public final class ProofOfAddress implements Parcelable {
    /**
     * Each field's JSON key is also the label toString prints for it, so log output shows the
     * short keys, not the Java names.
     */
    @SerializedName("co")
    @Nullable
    public String careOf;

    @SerializedName("house")
    @Nullable
    public String house;

    @SerializedName("street")
    @Nullable
    public String street;

    @SerializedName("lm")
    @Nullable
    public String landmark;

    @SerializedName("loc")
    @Nullable
    public String locality;

    @SerializedName("vtc")
    @Nullable
    public String vtc;

    @SerializedName("subdist")
    @Nullable
    public String subDistrict;

    @SerializedName("dist")
    @Nullable
    public String district;

    @SerializedName("state")
    @Nullable
    public String state;

    @SerializedName("country")
    @Nullable
    public String country;

    @SerializedName("pc")
    @Nullable
    public String pincode;

    @SerializedName("po")
    @Nullable
    public String postOffice;

    @SerializedName("vtcCode")
    @Nullable
    public String vtcCode;

    public ProofOfAddress() {
        // 8191 is 0x1FFF, the low thirteen bits, one per field, so every field starts as "" rather
        // than null.
        this(null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, 8191);
    }

    public ProofOfAddress(@Nullable String careOf, @Nullable String house, @Nullable String street, @Nullable String landmark, @Nullable String locality, @Nullable String vtc, @Nullable String subDistrict, @Nullable String district, @Nullable String state, @Nullable String country, @Nullable String pincode, @Nullable String postOffice, @Nullable String vtcCode) {
        this.careOf = careOf;
        this.house = house;
        this.street = street;
        this.landmark = landmark;
        this.locality = locality;
        this.vtc = vtc;
        this.subDistrict = subDistrict;
        this.district = district;
        this.state = state;
        this.country = country;
        this.pincode = pincode;
        this.postOffice = postOffice;
        this.vtcCode = vtcCode;
    }

    // Each set bit of the mask fills the matching field with "", every other field is null
    public ProofOfAddress(String careOf, String house, String street, String landmark, String locality, String vtc,
            String subDistrict, String district, String state, String country, String pincode, String postOffice,
            String vtcCode, int defaultsMask) {
        // Bit 0x01 maps to careOf and each next bit to the next parameter, up to 0x1000 for
        // vtcCode. Mask 0x401, for example, sets careOf and pincode to "", since 0x400 is the
        // eleventh bit, and leaves the other eleven fields null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null,
                (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 0x10) != 0 ? "" : null, (defaultsMask & 0x20) != 0 ? "" : null,
                (defaultsMask & 0x40) != 0 ? "" : null, (defaultsMask & 0x80) != 0 ? "" : null,
                (defaultsMask & 0x100) != 0 ? "" : null, (defaultsMask & 0x200) != 0 ? "" : null,
                (defaultsMask & 0x400) != 0 ? "" : null, (defaultsMask & 0x800) != 0 ? "" : null,
                (defaultsMask & 0x1000) == 0 ? null : "");
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    @NotNull
    public static final Creator<ProofOfAddress> CREATOR = new ParcelCreator();

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The class is final, so only ProofOfAddress objects pass instanceof. A null argument
        // fails and returns false.
        if (other instanceof ProofOfAddress == false) return false;

        ProofOfAddress poa = (ProofOfAddress) other;
        // areEqual counts two nulls as equal and otherwise calls String.equals. The first field
        // that differs ends the check.
        if (!Intrinsics.areEqual(careOf, poa.careOf)) return false;
        if (!Intrinsics.areEqual(house, poa.house)) return false;
        if (!Intrinsics.areEqual(street, poa.street)) return false;
        if (!Intrinsics.areEqual(landmark, poa.landmark)) return false;
        if (!Intrinsics.areEqual(locality, poa.locality)) return false;
        if (!Intrinsics.areEqual(vtc, poa.vtc)) return false;
        if (!Intrinsics.areEqual(subDistrict, poa.subDistrict)) return false;
        if (!Intrinsics.areEqual(district, poa.district)) return false;
        if (!Intrinsics.areEqual(state, poa.state)) return false;
        if (!Intrinsics.areEqual(country, poa.country)) return false;
        if (!Intrinsics.areEqual(pincode, poa.pincode)) return false;
        if (!Intrinsics.areEqual(postOffice, poa.postOffice)) return false;
        if (!Intrinsics.areEqual(vtcCode, poa.vtcCode)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Thirteen rounds of result * 31 plus the field's hash, with null as 0 and int overflow
        // wrapping. With only careOf set to "a", the result is 97 multiplied by 31 twelve times,
        // wrapped to int. An object with all fields null hashes to 0, and so does one with all
        // fields "".
        int result = careOf == null ? 0 : careOf.hashCode();
        result *= 31;
        result += house == null ? 0 : house.hashCode();
        result *= 31;
        result += street == null ? 0 : street.hashCode();
        result *= 31;
        result += landmark == null ? 0 : landmark.hashCode();
        result *= 31;
        result += locality == null ? 0 : locality.hashCode();
        result *= 31;
        result += vtc == null ? 0 : vtc.hashCode();
        result *= 31;
        result += subDistrict == null ? 0 : subDistrict.hashCode();
        result *= 31;
        result += district == null ? 0 : district.hashCode();
        result *= 31;
        result += state == null ? 0 : state.hashCode();
        result *= 31;
        result += country == null ? 0 : country.hashCode();
        result *= 31;
        result += pincode == null ? 0 : pincode.hashCode();
        result *= 31;
        result += postOffice == null ? 0 : postOffice.hashCode();
        result *= 31;
        result += vtcCode == null ? 0 : vtcCode.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints POA followed by each field under its JSON key, for example POA(co=null, house=12,
        // ...). Null fields appear as the text null.
        return new StringBuilder("POA").append("(")
                .append("co").append("=").append(careOf).append(", ")
                .append("house").append("=").append(house).append(", ")
                .append("street").append("=").append(street).append(", ")
                .append("lm").append("=").append(landmark).append(", ")
                .append("loc").append("=").append(locality).append(", ")
                .append("vtc").append("=").append(vtc).append(", ")
                .append("subdist").append("=").append(subDistrict).append(", ")
                .append("dist").append("=").append(district).append(", ")
                .append("state").append("=").append(state).append(", ")
                .append("country").append("=").append(country).append(", ")
                .append("pc").append("=").append(pincode).append(", ")
                .append("po").append("=").append(postOffice).append(", ")
                .append("vtcCode").append("=").append(vtcCode).append(")")
                .toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws if out is null, before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString allows null, so no presence flags are written. Thirteen strings in
        // declaration order make up the whole format.
        out.writeString(careOf);
        out.writeString(house);
        out.writeString(street);
        out.writeString(landmark);
        out.writeString(locality);
        out.writeString(vtc);
        out.writeString(subDistrict);
        out.writeString(district);
        out.writeString(state);
        out.writeString(country);
        out.writeString(pincode);
        out.writeString(postOffice);
        out.writeString(vtcCode);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ProofOfAddress> {
        @Override
        public ProofOfAddress createFromParcel(Parcel parcel) {
            // Throws if parcel is null, before any read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the thirteen readString calls left to right, so they fill careOf
            // through vtcCode in the order writeToParcel wrote them.
            return new ProofOfAddress(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public ProofOfAddress[] newArray(int size) {
            // Slots start as null.
            return new ProofOfAddress[size];
        }
    }
}
