/*
 * Holds the four parts of a version-check request, mapped to JSON keys through Gson's
 * SerializedName and passed between Android components as a Parcelable. The other two constructors
 * end in the four-argument one, which only stores its arguments. equals, hashCode and toString
 * cover all four fields. writeToParcel and ParcelCreator.createFromParcel must stay in step, field
 * by field, so that a written request reads back equal.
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
public final class CheckVersionRequest implements Parcelable {
    @SerializedName("channelid")
    @Nullable
    public String channelId;

    @SerializedName("partnerid")
    @Nullable
    public String partnerId;

    @SerializedName("appdtls")
    @Nullable
    public AppDetails appDetails;

    @SerializedName("deviceidentifier")
    @Nullable
    public DeviceIdentifier deviceIdentifier;

    @NotNull
    public static final Creator<CheckVersionRequest> CREATOR = new ParcelCreator();

    public CheckVersionRequest(@Nullable String channelId, @Nullable String partnerId, @Nullable AppDetails appDetails, @Nullable DeviceIdentifier deviceIdentifier) {
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.appDetails = appDetails;
        this.deviceIdentifier = deviceIdentifier;
    }

    // Each set bit of the mask fills the matching field with an empty value, every other field is null
    public CheckVersionRequest(String channelId, String partnerId, AppDetails appDetails, DeviceIdentifier deviceIdentifier, int defaultsMask) {
        // Bits 1, 2, 4 and 8 map to channelId, partnerId, appDetails and deviceIdentifier, in that
        // order. The nested objects get masks of their own, 15 and 3, which go to their
        // constructors. Mask 5, for example, gives channelId "" and an AppDetails, and leaves
        // partnerId and deviceIdentifier null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) == 0 ? null : "",
                (defaultsMask & 4) != 0 ? new AppDetails(null, null, null, null, 15) : null,
                (defaultsMask & 8) != 0 ? new DeviceIdentifier(null, null, 3) : null);
    }

    public CheckVersionRequest() {
        // 15 is binary 1111, so both strings become "" and both nested objects are built instead
        // of left null.
        this(null, null, null, null, 15);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other instanceof CheckVersionRequest == false) return false;

        CheckVersionRequest request = (CheckVersionRequest) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so the nested objects are
        // compared through their own equals.
        if (!Intrinsics.areEqual(channelId, request.channelId)) return false;
        if (!Intrinsics.areEqual(partnerId, request.partnerId)) return false;
        if (!Intrinsics.areEqual(appDetails, request.appDetails)) return false;
        if (!Intrinsics.areEqual(deviceIdentifier, request.deviceIdentifier)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step is result * 31 plus the next field's hash, with null counting as 0 and int
        // overflow wrapping. "" also hashes to 0, so "" and null fields feed the same value here,
        // while equals still tells them apart.
        int result = channelId == null ? 0 : channelId.hashCode();
        result *= 31;
        result += partnerId == null ? 0 : partnerId.hashCode();
        result *= 31;
        result += appDetails == null ? 0 : appDetails.hashCode();
        result *= 31;
        result += deviceIdentifier == null ? 0 : deviceIdentifier.hashCode();

        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("CheckVersionRequest(channelid=").append(channelId)
                .append(", partnerid=").append(partnerId)
                .append(", appdtls=").append(appDetails)
                .append(", deviceIdentifier=").append(deviceIdentifier).append(')')
                .toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(channelId);
        out.writeString(partnerId);

        // A 0 or 1 marker comes before each nested object so the reader knows whether a body
        // follows. createFromParcel expects string, string, marker with body, then marker with
        // body.
        if (null == appDetails) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appDetails.writeToParcel(out, flags);
        }

        if (null == deviceIdentifier) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            deviceIdentifier.writeToParcel(out, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<CheckVersionRequest> {
        @Override
        @NotNull
        public CheckVersionRequest createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads match the written order. Each
            // marker is read just before its body, and a 0 skips the nested creator.
            return new CheckVersionRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : AppDetails.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : DeviceIdentifier.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        @NotNull
        public CheckVersionRequest[] newArray(int size) {
            return new CheckVersionRequest[size];
        }
    }
}
