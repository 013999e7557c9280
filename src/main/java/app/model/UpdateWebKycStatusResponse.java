/*
 * Holds a response text and a response code that Gson maps from the keys response and respcode,
 * and that Android can parcel. Equality, the hash and the string form all use both fields. The
 * parcel carries them in the order response then respCode on both the write side and the read
 * side.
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
public final class UpdateWebKycStatusResponse implements Parcelable {
    @SerializedName("response")
    @Nullable
    public String response;

    @SerializedName("respcode")
    @Nullable
    public String respCode;

    @NotNull
    public static final Parcelable.Creator<UpdateWebKycStatusResponse> CREATOR = new UpdateWebKycStatusResponseCreator();

    public UpdateWebKycStatusResponse() {
        // Mask 3 gives both fields empty strings, so a newly built instance has no null fields.
        this((String) null, (String) null, 3);
    }

    public UpdateWebKycStatusResponse(@Nullable String str, @Nullable String str2) {
        this.response = str;
        this.respCode = str2;
    }

    // Each set bit of the mask gives that field an empty string; the others stay null.
    public UpdateWebKycStatusResponse(String response, String respCode, int i) {
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateWebKycStatusResponse)) {
            return false;
        }
        UpdateWebKycStatusResponse updateWebKycStatusResponse = (UpdateWebKycStatusResponse) obj;
        // Both fields must match, and Intrinsics.areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.response, updateWebKycStatusResponse.response) && Intrinsics.areEqual(this.respCode, updateWebKycStatusResponse.respCode);
    }

    @Override
    public int hashCode() {
        String str = this.response;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.respCode;
        // For response "a" and code "b" this gives 97*31 + 98 = 3105.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateWebKycStatusResponse(response=" + ((Object) this.response) + ", respcode=" + ((Object) this.respCode) + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.response);
        parcel.writeString(this.respCode);
    }

    public static final class UpdateWebKycStatusResponseCreator implements Parcelable.Creator<UpdateWebKycStatusResponse> {
        @Override
        public UpdateWebKycStatusResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads happen left to right, so the first string becomes response, matching the write
            // order in writeToParcel.
            return new UpdateWebKycStatusResponse(parcel.readString(), parcel.readString());
        }

        @Override
        public UpdateWebKycStatusResponse[] newArray(int i) {
            // Returns an array of nulls of the size the caller asks for, as Parcelable.Creator
            // requires.
            return new UpdateWebKycStatusResponse[i];
        }
    }

}
