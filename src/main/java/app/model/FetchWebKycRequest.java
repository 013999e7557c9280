/*
 * Holds six nullable strings that Gson maps to and from lowercase JSON keys and that Android can
 * pass between components as a Parcelable. The no-argument constructor goes through the mask
 * constructor to the six-argument one, so a default instance has every field set to an empty
 * string. equals and hashCode compare all six fields by value. writeToParcel and the nested
 * creator must keep the same field order so that a parceled copy reads back equal to the original.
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
public final class FetchWebKycRequest implements Parcelable {
    /**
     * Android finds this field by the exact name CREATOR when it unparcels the type, so it must
     * stay public, static and named as is.
     */
    @NotNull
    public static final Creator<FetchWebKycRequest> CREATOR = new FetchWebKycRequestCreator();
    /**
     * Gson uses the key in the annotation, not the Java name, so renaming a field is harmless but
     * changing an annotation value changes the JSON format.
     */
    @SerializedName("appid")
    @Nullable
    public String appId;
    @SerializedName("channelid")
    @Nullable
    public String channelId;
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;
    @SerializedName("token")
    @Nullable
    public String token;
    @SerializedName("signcs")
    @Nullable
    public String signCs;
    @SerializedName("unqcustrefid")
    @Nullable
    public String uniqueCustRefId;

    public FetchWebKycRequest() {
        // 63 is binary 111111, with bits 1 through 32 all set, so all six fields start as empty
        // strings rather than null.
        this(null, null, null, null, null, null, 63);
    }

    @Override
    @NotNull
    public String toString() {
        return "FetchWebKycRequest(appid=" + this.appId + ", channelid=" + this.channelId + ", partnerid=" + this.partnerId + ", token=" + this.token + ", signcs=" + this.signCs + ", unqcustrefid=" + this.uniqueCustRefId + ')';
    }

    public FetchWebKycRequest(@Nullable String appId, @Nullable String channelId, @Nullable String partnerId, @Nullable String token, @Nullable String signCs, @Nullable String uniqueCustRefId) {
        this.appId = appId;
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.token = token;
        this.signCs = signCs;
        this.uniqueCustRefId = uniqueCustRefId;
    }

    // Each bit set in mask gives the matching field an empty value; the others start null.
    public FetchWebKycRequest(String appId, String channelId, String partnerId, String token, String signCs, String uniqueCustRefId, int mask) {
        // For example, mask 5 (bits 1 and 4) gives appId and partnerId empty strings and leaves
        // the other four null.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "" : null);
    }

    @Override
    public int hashCode() {
        int result = this.appId == null ? 0 : this.appId.hashCode();
        int result2 = this.channelId == null ? 0 : this.channelId.hashCode();
        int result3 = this.partnerId == null ? 0 : this.partnerId.hashCode();
        int result4 = this.token == null ? 0 : this.token.hashCode();
        int result5 = this.signCs == null ? 0 : this.signCs.hashCode();
        // Folds the fields with multiplier 31 in declaration order, and a null field counts as 0;
        // an all-null instance and the all-empty default both hash to 0, because the empty string
        // also hashes to 0, while equals still tells them apart.
        return (this.uniqueCustRefId != null ? this.uniqueCustRefId.hashCode() : 0) + (((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchWebKycRequest)) {
            return false;
        }
        FetchWebKycRequest fetchWebKycRequest = (FetchWebKycRequest) other;
        // Intrinsics.areEqual is a null-safe equals, so two nulls match and null never equals an
        // empty string.
        if (!Intrinsics.areEqual(this.appId, fetchWebKycRequest.appId) || !Intrinsics.areEqual(this.channelId, fetchWebKycRequest.channelId) || !Intrinsics.areEqual(this.partnerId, fetchWebKycRequest.partnerId) || !Intrinsics.areEqual(this.token, fetchWebKycRequest.token) || !Intrinsics.areEqual(this.signCs, fetchWebKycRequest.signCs) || !Intrinsics.areEqual(this.uniqueCustRefId, fetchWebKycRequest.uniqueCustRefId)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the contract with createFromParcel; writeString accepts null, and the
        // reader gets null back.
        out.writeString(this.appId);
        out.writeString(this.channelId);
        out.writeString(this.partnerId);
        out.writeString(this.token);
        out.writeString(this.signCs);
        out.writeString(this.uniqueCustRefId);
    }

    public static final class FetchWebKycRequestCreator implements Creator<FetchWebKycRequest> {
        @Override
        public FetchWebKycRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each readString takes the field written in
            // the same position by writeToParcel.
            return new FetchWebKycRequest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public FetchWebKycRequest[] newArray(int size) {
            return new FetchWebKycRequest[size];
        }
    }
}
