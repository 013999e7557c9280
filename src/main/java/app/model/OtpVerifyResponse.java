/*
 * Carries two nullable strings, emailId and mobileNumber, that Gson binds from JSON keys and
 * Android passes between components as a Parcel. Both fields take part in equals and hashCode, and
 * both parcel methods handle emailId before mobileNumber. Swapping that order in one method alone
 * would exchange the two values on the way back.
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
public final class OtpVerifyResponse implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<OtpVerifyResponse> CREATOR = new ParcelCreator();

    @SerializedName("emailid")
    @Nullable
    public String emailId;

    @SerializedName("mobileno")
    @Nullable
    public String mobileNumber;

    public OtpVerifyResponse() {
        // Mask 3 is 1 + 2, so both fields of a default instance start as "" rather than null.
        this(null, null, 3);
    }

    public final int describeContents() {
        return 0;
    }

    public OtpVerifyResponse(@Nullable String str, @Nullable String str2) {
        this.emailId = str;
        this.mobileNumber = str2;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerifyResponse)) {
            return false;
        }
        OtpVerifyResponse otpVerifyResponse = (OtpVerifyResponse) obj;
        if (!Intrinsics.areEqual(this.emailId, otpVerifyResponse.emailId) || !Intrinsics.areEqual(this.mobileNumber, otpVerifyResponse.mobileNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.emailId;
        int i = 0;
        // The hash is emailId's hash * 31 + mobileNumber's hash, with nulls as 0. emailId = "a"
        // with mobileNumber null gives 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.mobileNumber;
        return hashCode + (str2 != null ? str2.hashCode() : i);
    }

    @NotNull
    public final String toString() {
        return "OtpVerifyRespDtls(emailid=" + this.emailId + ", mobileno=" + this.mobileNumber + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public OtpVerifyResponse(String str, String str2, int i) {
        // Bit 1 gives emailId "" and bit 2 gives mobileNumber ""; the string arguments are not
        // read.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null);
    }

    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Throws immediately when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.emailId);
        parcel.writeString(this.mobileNumber);
    }

    public static final class ParcelCreator implements Parcelable.Creator<OtpVerifyResponse> {
        @Override
        public OtpVerifyResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads emailId first, then mobileNumber, matching the write order.
            return new OtpVerifyResponse(parcel.readString(), parcel.readString());
        }

        @Override
        public OtpVerifyResponse[] newArray(int i) {
            return new OtpVerifyResponse[i];
        }
    }
}
