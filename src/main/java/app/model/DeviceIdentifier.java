/*
 * Holds a device id and a device unique id that Gson maps to the JSON keys deviceid and
 * deviceunqid, and that Android can pass between components as a Parcelable. Equality, hashing and
 * the string form all use both fields. writeToParcel and the nested creator must handle the two
 * strings in the same order, deviceId first, because a Parcel is read back by position.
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
public final class DeviceIdentifier implements Parcelable {
    @SerializedName("deviceid")
    @Nullable
    public String deviceId;

    @SerializedName("deviceunqid")
    @Nullable
    public String deviceUniqueId;

    /**
     * Android looks up this field by the name CREATOR when rebuilding the object from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<DeviceIdentifier> CREATOR = new DeviceIdentifierCreator();

    /**
     * Passes mask 3, so both fields start as empty strings rather than null; the mask constructor
     * ignores its string arguments.
     */
    public DeviceIdentifier() {
        this((String) null, (String) null, 3);
    }

    public DeviceIdentifier(@Nullable String str, @Nullable String str2) {
        this.deviceId = str;
        this.deviceUniqueId = str2;
    }

    // Each set bit of the mask gives that field an empty string; the others stay null.
    public DeviceIdentifier(String deviceId, String deviceUniqueId, int i) {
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
        if (!(obj instanceof DeviceIdentifier)) {
            return false;
        }
        DeviceIdentifier deviceIdentifier = (DeviceIdentifier) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null field matches only another
        // null, never an empty string.
        return Intrinsics.areEqual(this.deviceId, deviceIdentifier.deviceId) && Intrinsics.areEqual(this.deviceUniqueId, deviceIdentifier.deviceUniqueId);
    }

    @Override
    public int hashCode() {
        String str = this.deviceId;
        // The hash is 31 times the first field's hash plus the second's; with deviceId "a" (hash
        // 97) and deviceUniqueId null this gives 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.deviceUniqueId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DeviceIdentifier(deviceId=" + ((Object) this.deviceId) + ", deviceunqId=" + ((Object) this.deviceUniqueId) + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceUniqueId);
    }

    public static final class DeviceIdentifierCreator implements Parcelable.Creator<DeviceIdentifier> {
        @Override
        public DeviceIdentifier createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readString calls run left to right, matching the write order; a null written
            // by writeString is read back as null.
            return new DeviceIdentifier(parcel.readString(), parcel.readString());
        }

        @Override
        public DeviceIdentifier[] newArray(int i) {
            return new DeviceIdentifier[i];
        }
    }

}
