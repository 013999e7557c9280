/*
 * Holds the seven string fields of a version-check reply, read from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. Every constructor
 * ends in the seven-argument one, which only stores values. equals, hashCode and toString walk the
 * fields in declaration order. The parcel write and read sequences must keep that same order,
 * because no field names or markers are written.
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
public final class CheckVersionResponse implements Parcelable {
    @SerializedName("userMessage")
    @Nullable
    public String userMessage;

    @SerializedName("response")
    @Nullable
    public String response;

    @SerializedName("versionDetails")
    @Nullable
    public String versionDetails;

    @SerializedName("downloadUrl")
    @Nullable
    public String downloadUrl;

    @SerializedName("respcode")
    @Nullable
    public String responseCode;

    @SerializedName("allowOverride")
    @Nullable
    public String allowOverride;

    @SerializedName("latestappVersion")
    @Nullable
    public String latestAppVersion;

    public CheckVersionResponse(@Nullable String userMessage, @Nullable String response, @Nullable String versionDetails, @Nullable String downloadUrl, @Nullable String responseCode, @Nullable String allowOverride, @Nullable String latestAppVersion) {
        this.userMessage = userMessage;
        this.response = response;
        this.versionDetails = versionDetails;
        this.downloadUrl = downloadUrl;
        this.responseCode = responseCode;
        this.allowOverride = allowOverride;
        this.latestAppVersion = latestAppVersion;
    }

    // Each set bit of the mask fills the matching field with "", every other field is null
    public CheckVersionResponse(String userMessage, String response, String versionDetails, String downloadUrl,
            String responseCode, String allowOverride, String latestAppVersion, int defaultsMask) {
        // Bits 0x01 through 0x40 map to userMessage, response, versionDetails, downloadUrl,
        // responseCode, allowOverride and latestAppVersion, in that order. Mask 0x11, for example,
        // sets userMessage and responseCode to "" and leaves the other five null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null,
                (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null,
                (defaultsMask & 0x10) != 0 ? "" : null, (defaultsMask & 0x20) != 0 ? "" : null,
                (defaultsMask & 0x40) == 0 ? null : "");
    }

    public CheckVersionResponse() {
        // 127 is 0x7F, all seven bits, so every field starts as "" rather than null.
        this(null, null, null, null, null, null, null, 127);
    }

    @NotNull
    public static final Creator<CheckVersionResponse> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other instanceof CheckVersionResponse == false) return false;

        CheckVersionResponse response = (CheckVersionResponse) other;
        if (!Intrinsics.areEqual(userMessage, response.userMessage)) return false;
        // The local variable response shadows the field, so this. is needed. Plain response here
        // would be the other object, not this object's string.
        if (!Intrinsics.areEqual(this.response, response.response)) return false;
        if (!Intrinsics.areEqual(versionDetails, response.versionDetails)) return false;
        if (!Intrinsics.areEqual(downloadUrl, response.downloadUrl)) return false;
        if (!Intrinsics.areEqual(responseCode, response.responseCode)) return false;
        if (!Intrinsics.areEqual(allowOverride, response.allowOverride)) return false;
        if (!Intrinsics.areEqual(latestAppVersion, response.latestAppVersion)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded as result * 31 plus the field's hash, with null adding 0 and overflow
        // wrapping. A response with all fields null hashes to 0, and so does one from the
        // no-argument constructor, since "".hashCode() is 0.
        int result = userMessage == null ? 0 : userMessage.hashCode();
        result *= 31;
        result += this.response == null ? 0 : this.response.hashCode();
        result *= 31;
        result += versionDetails == null ? 0 : versionDetails.hashCode();
        result *= 31;
        result += downloadUrl == null ? 0 : downloadUrl.hashCode();
        result *= 31;
        result += responseCode == null ? 0 : responseCode.hashCode();
        result *= 31;
        result += allowOverride == null ? 0 : allowOverride.hashCode();
        result *= 31;
        result += latestAppVersion == null ? 0 : latestAppVersion.hashCode();

        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // The labels follow the JSON key spelling, such as respcode and latestappVersion.
        return new StringBuilder("CheckVersionResponse(userMessage=").append(userMessage)
                .append(", response=").append(response)
                .append(", versionDetails=").append(versionDetails)
                .append(", downloadUrl=").append(downloadUrl)
                .append(", respcode=").append(responseCode)
                .append(", allowOverride=").append(allowOverride)
                .append(", latestappVersion=").append(latestAppVersion).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws if out is null, before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so no presence markers are needed. The seven writes
        // must stay in the order createFromParcel reads them.
        out.writeString(userMessage);
        out.writeString(response);
        out.writeString(versionDetails);
        out.writeString(downloadUrl);
        out.writeString(responseCode);
        out.writeString(allowOverride);
        out.writeString(latestAppVersion);
    }

    public static final class ParcelCreator implements Parcelable.Creator<CheckVersionResponse> {
        @Override
        @NotNull
        public CheckVersionResponse createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the seven readString calls land on the
            // constructor's parameters in written order. Swapping fields in either method would
            // shift every later value.
            return new CheckVersionResponse(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()
            );
        }

        @NotNull
        @Override
        public CheckVersionResponse[] newArray(int size) {
            // Slots start as null.
            return new CheckVersionResponse[size];
        }
    }
}
