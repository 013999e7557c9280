/*
 * Carries three nullable OTP strings that Gson binds from JSON keys and Android passes between
 * components inside a Parcel. Equality and hashing cover all three fields, and both parcel methods
 * share the order otpEncryptedValue, otpLength, otpValue. No field is checked, converted or
 * derived; each is held as received.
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
public final class OtpVerifyDetails implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<OtpVerifyDetails> CREATOR = new ParcelCreator();

    @SerializedName("otpencval")
    @Nullable
    public String otpEncryptedValue;

    @SerializedName("otplength")
    @Nullable
    public String otpLength;

    @SerializedName("otpval")
    @Nullable
    public String otpValue;

    public OtpVerifyDetails() {
        // Mask 7 sets every bit, so all three fields of a default instance start as "".
        this(null, null, null, 7);
    }

    public final int describeContents() {
        return 0;
    }

    public OtpVerifyDetails(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.otpEncryptedValue = str;
        this.otpLength = str2;
        this.otpValue = str3;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerifyDetails)) {
            return false;
        }
        OtpVerifyDetails otpVerifyDetails = (OtpVerifyDetails) obj;
        if (!Intrinsics.areEqual(this.otpEncryptedValue, otpVerifyDetails.otpEncryptedValue) || !Intrinsics.areEqual(this.otpLength, otpVerifyDetails.otpLength) || !Intrinsics.areEqual(this.otpValue, otpVerifyDetails.otpValue)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as h = h * 31 + field hash, with null as 0. Example: otpEncryptedValue =
     * "a" alone gives 97 * 31 * 31 = 93217.
     */
    public final int hashCode() {
        String str = this.otpEncryptedValue;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.otpLength;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.otpValue;
        return hashCode2 + (str3 != null ? str3.hashCode() : i);
    }

    @NotNull
    public final String toString() {
        return "OtpVerifyDtl(otpencval=" + this.otpEncryptedValue + ", otplength=" + this.otpLength + ", otpval=" + this.otpValue + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public OtpVerifyDetails(String str, String str2, String str3, int i) {
        // Bit 1 picks otpEncryptedValue, bit 2 otpLength and bit 4 otpValue; the string arguments
        // are never read.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null);
    }

    /**
     * Writes in the order the creator reads. A null field is written as null and read back as
     * null. flags is not used.
     */
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.otpEncryptedValue);
        parcel.writeString(this.otpLength);
        parcel.writeString(this.otpValue);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OtpVerifyDetails> {
        @Override
        public OtpVerifyDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation keeps the three reads aligned with the writes.
            return new OtpVerifyDetails(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public OtpVerifyDetails[] newArray(int i) {
            return new OtpVerifyDetails[i];
        }
    }
}
