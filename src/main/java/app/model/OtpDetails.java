/*
 * Carries three nullable OTP strings that Gson binds from JSON and Android moves between
 * components as a Parcel. Equality, hashing and the parcel methods all follow the order
 * mobileRegUniqueId, otpExpiryDate, otpLength. otpLength and otpExpiryDate stay plain strings, and
 * nothing here parses them.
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
public final class OtpDetails implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<OtpDetails> CREATOR = new ParcelCreator();

    @SerializedName("mobregunqid")
    @Nullable
    public String mobileRegUniqueId;

    @SerializedName("otpexpdt")
    @Nullable
    public String otpExpiryDate;

    @SerializedName("otplength")
    @Nullable
    public String otpLength;

    public OtpDetails() {
        // Mask 7 is 1 + 2 + 4, so a default instance has all three fields set to "" and none null.
        this(null, null, null, 7);
    }

    public final int describeContents() {
        return 0;
    }

    public OtpDetails(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.mobileRegUniqueId = str;
        this.otpExpiryDate = str2;
        this.otpLength = str3;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpDetails)) {
            return false;
        }
        OtpDetails otpDetails = (OtpDetails) obj;
        // Null-safe comparison of all three fields; null and "" count as different.
        if (!Intrinsics.areEqual(this.mobileRegUniqueId, otpDetails.mobileRegUniqueId) || !Intrinsics.areEqual(this.otpExpiryDate, otpDetails.otpExpiryDate) || !Intrinsics.areEqual(this.otpLength, otpDetails.otpLength)) {
            return false;
        }
        return true;
    }

    /**
     * Builds h = h * 31 + field hash, with null as 0. Example: only otpExpiryDate = "a" gives 97 *
     * 31 = 3007.
     */
    public final int hashCode() {
        String str = this.mobileRegUniqueId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.otpExpiryDate;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.otpLength;
        return hashCode2 + (str3 != null ? str3.hashCode() : i);
    }

    @NotNull
    public final String toString() {
        // Labels the values with the JSON keys rather than the Java field names.
        return "OtpDtls(mobregunqid=" + this.mobileRegUniqueId + ", otpexpdt=" + this.otpExpiryDate + ", otplength=" + this.otpLength + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public OtpDetails(String str, String str2, String str3, int i) {
        // The string arguments are ignored. Example: mask 4 makes only otpLength "", and mask 3
        // makes the first two "" and leaves otpLength null.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null);
    }

    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.mobileRegUniqueId);
        parcel.writeString(this.otpExpiryDate);
        parcel.writeString(this.otpLength);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OtpDetails> {
        @Override
        public OtpDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads three strings in write order, since arguments are evaluated left to right.
            return new OtpDetails(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public OtpDetails[] newArray(int i) {
            return new OtpDetails[i];
        }
    }
}
