/*
 * Holds a response code and message that Gson maps from the JSON keys response_code and
 * response_message, and that Android can parcel. Equality, hashing and the string form use both
 * fields together. The parcel order is responseCode then responseMessage on both the write side
 * and the read side.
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
public final class ResponseCodeData implements Parcelable {
    @SerializedName("response_code")
    @Nullable
    public String responseCode;

    @SerializedName("response_message")
    @Nullable
    public String responseMessage;

    @NotNull
    public static final Parcelable.Creator<ResponseCodeData> CREATOR = new ResponseCodeDataCreator();

    public ResponseCodeData() {
        // Mask 3 sets both fields to empty strings, so a default instance has no null fields until
        // they are reassigned.
        this((String) null, (String) null, 3);
    }

    public ResponseCodeData(@Nullable String str, @Nullable String str2) {
        this.responseCode = str;
        this.responseMessage = str2;
    }

    // Each set bit of the mask gives that field an empty string; the others stay null.
    public ResponseCodeData(String responseCode, String responseMessage, int i) {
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
        if (!(obj instanceof ResponseCodeData)) {
            return false;
        }
        ResponseCodeData responseCodeData = (ResponseCodeData) obj;
        return Intrinsics.areEqual(this.responseCode, responseCodeData.responseCode) && Intrinsics.areEqual(this.responseMessage, responseCodeData.responseMessage);
    }

    @Override
    public int hashCode() {
        String str = this.responseCode;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.responseMessage;
        // The result is 31 times the code's hash plus the message's hash; code "a" and message "b"
        // give 97*31 + 98 = 3105.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the prefix DataBean and lower-case labels instead of the class and field names,
        // so log searches must use those strings.
        return "DataBean(responsecode=" + ((Object) this.responseCode) + ", responsemessage=" + ((Object) this.responseMessage) + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.responseCode);
        parcel.writeString(this.responseMessage);
    }

    public static final class ResponseCodeDataCreator implements Parcelable.Creator<ResponseCodeData> {
        @Override
        public ResponseCodeData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right, so the first string read becomes responseCode,
            // matching writeToParcel.
            return new ResponseCodeData(parcel.readString(), parcel.readString());
        }

        @Override
        public ResponseCodeData[] newArray(int i) {
            return new ResponseCodeData[i];
        }
    }
}
