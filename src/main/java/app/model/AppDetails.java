/*
 * Carries four nullable app strings that Gson binds from JSON keys and Android moves through a
 * Parcel. Equality and hashing cover all four fields, and both parcel methods share the order
 * appId, appVersion, appRegFlag, pushKey. Changing that order in one parcel method but not the
 * other would hand values to the wrong fields.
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
public final class AppDetails implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name when rebuilding an AppDetails from a
     * parcel.
     */
    @NotNull
    public static final Parcelable.Creator<AppDetails> CREATOR = new ParcelCreator();

    @SerializedName("appid")
    @Nullable
    public String appId;

    @SerializedName("applversion")
    @Nullable
    public String appVersion;

    @SerializedName("appregflg")
    @Nullable
    public String appRegFlag;

    @SerializedName("pushnkey")
    @Nullable
    public String pushKey;

    public AppDetails() {
        // Mask 15 is 1 + 2 + 4 + 8, one bit per field, so a default instance has all four fields
        // set to "" rather than null.
        this(null, null, null, null, 15);
    }

    public final int describeContents() {
        return 0;
    }

    public AppDetails(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4) {
        this.appId = str;
        this.appVersion = str2;
        this.appRegFlag = str3;
        this.pushKey = str4;
    }

    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDetails)) {
            return false;
        }
        AppDetails appDetails = (AppDetails) obj;
        if (!Intrinsics.areEqual(this.appId, appDetails.appId) || !Intrinsics.areEqual(this.appVersion, appDetails.appVersion) || !Intrinsics.areEqual(this.appRegFlag, appDetails.appRegFlag) || !Intrinsics.areEqual(this.pushKey, appDetails.pushKey)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as h = h * 31 + field hash, with null as 0. With only pushKey = "a" set
     * the result is 97, and with only appRegFlag = "a" it is 3007.
     */
    public final int hashCode() {
        String str = this.appId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.appVersion;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.appRegFlag;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.pushKey;
        return hashCode3 + (str4 != null ? str4.hashCode() : i);
    }

    @NotNull
    public final String toString() {
        return "AppDtls(appid=" + this.appId + ", applversion=" + this.appVersion + ", appregflg=" + this.appRegFlag + ", pushnkey=" + this.pushKey + ')';
    }

    // Fields whose bit is set in the mask start as empty strings, the others as null.
    public AppDetails(String str, String str2, String str3, String str4, int i) {
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null, (i & 8) != 0 ? "" : null);
    }

    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Throws right away if parcel is null, reporting the parameter under the name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.appId);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.appRegFlag);
        parcel.writeString(this.pushKey);
    }

    public static final class ParcelCreator implements Parcelable.Creator<AppDetails> {
        @Override
        public AppDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four reads match the write order.
            return new AppDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AppDetails[] newArray(int i) {
            return new AppDetails[i];
        }
    }
}
