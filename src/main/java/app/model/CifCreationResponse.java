/*
 * Models the reply to a customer-creation call: a required CifDetails plus a nullable response
 * code and message, mapped by Gson and carried between components as a Parcelable. The nested
 * CifDetails is written first and read first, with no presence flag, so it must not be null when
 * the object is parcelled. The no-argument constructor fills it with a CifDetails that holds
 * default values.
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
public final class CifCreationResponse implements Parcelable {
    @SerializedName("cif_dtls")
    @NotNull
    public CifDetails cifDtls;
    @SerializedName("respcode")
    @Nullable
    public String respCode;
    @SerializedName("response")
    @Nullable
    public String response;

    public CifCreationResponse() {
        // Mask 7 sets all three bits. cifDtls becomes a CifDetails built with mask 3, and both
        // strings become empty.
        this((CifDetails)null, (String)null, (String)null, 7);
    }

    public CifCreationResponse(@NotNull CifDetails cifDtls, @Nullable String respCode, @Nullable String response) {
        // Throws if cifDtls is null. This also happens when the mask constructor is called with
        // bit 1 cleared, because that path passes null here.
        Intrinsics.checkNotNullParameter(cifDtls, "cifDtls");
        this.cifDtls = cifDtls;
        this.respCode = respCode;
        this.response = response;
    }

    // Set bits in mask select default values; cleared bits yield null.
    public CifCreationResponse(CifDetails cifDtls, String respCode, String response, int mask) {
        this((mask & 1) != 0 ? new CifDetails((String)null, (Integer)null, 3) : null,
                (mask & 2) != 0 ? "" : null,
                (mask & 4) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CifCreationResponse)) {
            return false;
        } else {
            CifCreationResponse that = (CifCreationResponse)other;
            if (!Intrinsics.areEqual(this.cifDtls, that.cifDtls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.respCode, that.respCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.response, that.response);
            }
        }
    }

    @Override
    public int hashCode() {
        // Relies on cifDtls being non-null, as the constructor enforces, so it calls hashCode
        // without a null check.
        int cifDtlsHash = this.cifDtls.hashCode();
        String value = this.respCode;
        int responseHash = 0;
        int respCodeHash;
        if (value == null) {
            respCodeHash = 0;
        } else {
            respCodeHash = value.hashCode();
        }

        value = this.response;
        if (value != null) {
            responseHash = value.hashCode();
        }

        // Example: cifDtls hash 5, respCode null and response hash 2 give (5*31 + 0)*31 + 2 =
        // 4807.
        return (cifDtlsHash * 31 + respCodeHash) * 31 + responseHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is CifCreationResponseNew rather than the class name, so log searches
        // need that text.
        StringBuilder builder = new StringBuilder("CifCreationResponseNew(cifDtls=");
        builder.append(this.cifDtls);
        builder.append(", respcode=");
        builder.append(this.respCode);
        builder.append(", response=");
        return builder.append(this.response).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No presence flag comes before the nested object, so createFromParcel reads it
        // unconditionally.
        this.cifDtls.writeToParcel(out, flags);
        out.writeString(this.respCode);
        out.writeString(this.response);
    }

    @NotNull
    public static final Parcelable.Creator<CifCreationResponse> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<CifCreationResponse> {
        @Override
        @NotNull
        public CifCreationResponse createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the nested CifDetails is read before the
            // two strings, matching the write order.
            return new CifCreationResponse(CifDetails.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public CifCreationResponse[] newArray(int size) {
            return new CifCreationResponse[size];
        }
    }
}
