/*
 * Holds five nullable personal-detail strings (name, dob, gender, phone and email), mapped to JSON
 * keys with Gson and passed between Android components as a Parcelable. Every constructor ends in
 * the five-argument one, and the other methods take the fields in that same order. The parcel
 * writer and reader must keep this order, because the strings are written without names.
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
public final class ProofOfIdentity implements Parcelable {
    @SerializedName("name")
    @Nullable
    public String name;

    @SerializedName("dob")
    @Nullable
    public String dob;

    @SerializedName("gender")
    @Nullable
    public String gender;

    @SerializedName("phone")
    @Nullable
    public String phone;

    @SerializedName("email")
    @Nullable
    public String email;

    public ProofOfIdentity(@Nullable String name, @Nullable String dob, @Nullable String gender, @Nullable String phone, @Nullable String email) {
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.phone = phone;
        this.email = email;
    }

    // Each set bit of the mask fills the matching field with "", every other field is null
    public ProofOfIdentity(String name, String dob, String gender, String phone, String email, int defaultsMask) {
        // Bits 0x01 to 0x10 map to name, dob, gender, phone and email. Mask 0x05, for example,
        // sets name and gender to "" and leaves dob, phone and email null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null,
                (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 0x10) != 0 ? "" : null);
    }

    public ProofOfIdentity() {
        // 31 is 0x1F, all five bits, so every field starts as "" rather than null.
        this(null, null, null, null, null, 31);
    }

    @NotNull
    public static final Creator<ProofOfIdentity> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other instanceof ProofOfIdentity == false) return false;

        ProofOfIdentity identity = (ProofOfIdentity) other;
        // areEqual counts two nulls as equal and otherwise uses String.equals, so "" and null
        // differ.
        if (!Intrinsics.areEqual(name, identity.name)) return false;
        if (!Intrinsics.areEqual(dob, identity.dob)) return false;
        if (!Intrinsics.areEqual(gender, identity.gender)) return false;
        if (!Intrinsics.areEqual(phone, identity.phone)) return false;
        if (!Intrinsics.areEqual(email, identity.email)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Five rounds of result * 31 plus the field's hash, with null adding 0 and overflow
        // wrapping. The all-null and all-"" objects both hash to 0.
        int result = name == null ? 0 : name.hashCode();
        result *= 31;
        result += dob == null ? 0 : dob.hashCode();
        result *= 31;
        result += gender == null ? 0 : gender.hashCode();
        result *= 31;
        result += phone == null ? 0 : phone.hashCode();
        result *= 31;
        result += email == null ? 0 : email.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints under the POI prefix; null fields appear as the text null.
        return new StringBuilder("POI(name=").append(name)
                .append(", dob=").append(dob)
                .append(", gender=").append(gender)
                .append(", phone=").append(phone)
                .append(", email=").append(email).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws if out is null, before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name);
        out.writeString(dob);
        out.writeString(gender);
        out.writeString(phone);
        out.writeString(email);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ProofOfIdentity> {

        @NotNull
        @Override
        public ProofOfIdentity createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation makes the five reads fill name, dob, gender, phone and
            // email in written order.
            return new ProofOfIdentity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @NotNull
        @Override
        public ProofOfIdentity[] newArray(int size) {
            return new ProofOfIdentity[size];
        }
    }
}
