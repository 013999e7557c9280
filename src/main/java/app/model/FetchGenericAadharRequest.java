/*
 * Carries eight nullable strings that Gson maps to lowercase JSON keys, and the object can be
 * written to and rebuilt from an Android Parcel. The no-arg constructor fills every field with an
 * empty string through the bit-mask constructor. equals and hashCode cover all eight fields in
 * declaration order. writeToParcel and FetchGenericAadharRequestCreator must list the fields in
 * the same order, because a Parcel holds values by position, not by name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FetchGenericAadharRequest implements Parcelable {

    /**
     * Application Id
     */
    @SerializedName("appid")
    @Nullable
    public String appId;

    /**
     * Channel Id
     */
    @SerializedName("channelid")
    @Nullable
    public String channelId;

    /**
     * Partner Id
     */
    @SerializedName("partnerid")
    @Nullable
    public String partnerId;

    @SerializedName("searchtype")
    @Nullable
    public String searchType;

    @SerializedName("aadharrefno")
    @Nullable
    public String aadharRefNo;

    @SerializedName("passkey")
    @Nullable
    public String passkey;

    @SerializedName("signcs")
    @Nullable
    public String signCs;

    /**
     * Token
     */
    @SerializedName("token")
    @Nullable
    public String token;

    public FetchGenericAadharRequest() {
        // Mask 255 sets all eight low bits, so each field starts as "" instead of null. Gson uses
        // a no-arg constructor when one exists, so JSON keys that are missing stay at these empty
        // strings.
        this(null, null, null, null,
                null, null, null,
                        null, 255);
    }

    /**
     * Assigns each argument as given with no checks, so nulls and empty strings pass through
     * unchanged; createFromParcel builds instances through this form.
     */
    public FetchGenericAadharRequest(
            @Nullable String appId,
            @Nullable String channelId,
            @Nullable String partnerId,
            @Nullable String searchType,
            @Nullable String aadharRefNo,
            @Nullable String passkey,
            @Nullable String signCs,
            @Nullable String token
    ) {
        this.appId = appId;
        this.channelId = channelId;
        this.partnerId = partnerId;
        this.searchType = searchType;
        this.aadharRefNo = aadharRefNo;
        this.passkey = passkey;
        this.signCs = signCs;
        this.token = token;
    }

    public FetchGenericAadharRequest(String appId, String channelId, String partnerId,
                                     String searchType, String aadharRefNo, String passkey,
                                     String signCs, String token, int i) {
        // The bits 1, 2, 4 up to 128 follow declaration order, and a set bit picks "" for its
        // field while a clear bit picks null. For example, mask 5 (bits 1 and 4) gives appId = ""
        // and partnerId = "", with the other six fields null.
        this((i & 1) != 0 ? "" : null,
                (i & 2) != 0 ? "" : null,
                (i & 4) != 0 ? "" : null,
                (i & 8) != 0 ? "" : null,
                (i & 16) != 0 ? "" : null,
                (i & 32) != 0 ? "" : null,
                (i & 64) != 0 ? "" : null,
                (i & 128) == 0 ? null : "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares field by field with the null-safe Intrinsics.areEqual, so two nulls match but null
     * never equals "". It returns false at the first field that differs.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchGenericAadharRequest)) {
            return false;
        }
        FetchGenericAadharRequest fetchGenericAadharRequest = (FetchGenericAadharRequest) other;
        if (!Intrinsics.areEqual(this.appId, fetchGenericAadharRequest.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, fetchGenericAadharRequest.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, fetchGenericAadharRequest.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchType, fetchGenericAadharRequest.searchType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aadharRefNo, fetchGenericAadharRequest.aadharRefNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passkey, fetchGenericAadharRequest.passkey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signCs, fetchGenericAadharRequest.signCs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, fetchGenericAadharRequest.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appId = this.appId;
        int i = 0;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counted as
        // 0; the last field is added without the multiply. Int arithmetic wraps silently on
        // overflow. All fields null gives 0, and a token of "a" with every other field null gives
        // 97.
        int appIdHash = (appId == null ? 0 : appId.hashCode()) * 31;
        String channelId = this.channelId;
        int channelIdHash = (appIdHash + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String partnerId = this.partnerId;
        int partnerIdHash = (channelIdHash + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        String searchType = this.searchType;
        int searchTypeHash = (partnerIdHash + (searchType == null ? 0 : searchType.hashCode())) * 31;
        String aadharRefNo = this.aadharRefNo;
        int aadharRefNoHash = (searchTypeHash + (aadharRefNo == null ? 0 : aadharRefNo.hashCode())) * 31;
        String passkey = this.passkey;
        int passkeyHash = (aadharRefNoHash + (passkey == null ? 0 : passkey.hashCode())) * 31;
        String signCs = this.signCs;
        int signCsHash = (passkeyHash + (signCs == null ? 0 : signCs.hashCode())) * 31;
        String token = this.token;
        if (token != null) {
            i = token.hashCode();
        }
        return signCsHash + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels use the JSON key spellings rather than the Java field names, and a null field
        // prints as the text null.
        StringBuilder stringBuilder = new StringBuilder("FetchGenericAadharRequest(appid=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", channelid=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(", partnerid=");
        stringBuilder.append(this.partnerId);
        stringBuilder.append(", searchtype=");
        stringBuilder.append(this.searchType);
        stringBuilder.append(", aadharrefno=");
        stringBuilder.append(this.aadharRefNo);
        stringBuilder.append(", passkey=");
        stringBuilder.append(this.passkey);
        stringBuilder.append(", signcs=");
        stringBuilder.append(this.signCs);
        stringBuilder.append(", token=");
        return stringBuilder.append(this.token).append(')').toString();
    }

    public static final class FetchGenericAadharRequestCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads the eight strings in exactly the order writeToParcel wrote them; reordering
            // either side would shift every later field.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FetchGenericAadharRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int i) {
            // Supplies the platform with a typed array of length i when it unmarshals arrays of
            // this type.
            return new FetchGenericAadharRequest[i];
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        out.writeString(this.appId);
        out.writeString(this.channelId);
        out.writeString(this.partnerId);
        out.writeString(this.searchType);
        out.writeString(this.aadharRefNo);
        out.writeString(this.passkey);
        out.writeString(this.signCs);
        out.writeString(this.token);
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    @NotNull
    public static final Creator<FetchGenericAadharRequest> CREATOR = new FetchGenericAadharRequestCreator();
}
