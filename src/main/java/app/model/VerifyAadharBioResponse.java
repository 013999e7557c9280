/*
 * Holds a response made of three strings and two nested objects, AadharDetails and UserDetails,
 * which Gson maps to JSON keys; the object can be written to and rebuilt from an Android Parcel.
 * Strings are written straight to the Parcel, and each nested object is written behind a 0/1
 * presence flag. The creator reads everything back in that same order. The no-arg constructor
 * fills defaults through the bit-mask constructor, and equals, hashCode and toString cover all
 * five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAadharBioResponse implements Parcelable {

    @SerializedName("aadhaar_refid")
    @Nullable
    public String aadhaarRefId;

    @SerializedName("response")
    @Nullable
    public String response;

    /**
     * Aadhar Details
     */
    @SerializedName("aadhardtls")
    @Nullable
    public AadharDetails aadharDtls;

    /**
     * User Details
     */
    @SerializedName("user_dtls")
    @Nullable
    public UserDetails userDtls;

    @SerializedName("respcode")
    @Nullable
    public String respCode;

    public VerifyAadharBioResponse() {
        // Mask 31 sets all five bits: aadhaarRefId, response and respCode become "", and both
        // nested fields get default objects. Gson-built instances keep these values for keys
        // absent from the JSON.
        this(null, null, null, null,
                null, 31);
    }

    public VerifyAadharBioResponse(
            @Nullable String aadhaarRefId,
            @Nullable String response,
            @Nullable AadharDetails aadharDtls,
            @Nullable UserDetails userDtls,
            @Nullable String respCode
    ) {
        this.aadhaarRefId = aadhaarRefId;
        this.response = response;
        this.aadharDtls = aadharDtls;
        this.userDtls = userDtls;
        this.respCode = respCode;
    }

    public VerifyAadharBioResponse(
            String aadhaarRefId,
            String response,
            AadharDetails aadharDetails,
            UserDetails userDetails,
            String respCode,
            int i
    ) {
        // Bits 1, 2 and 16 pick "" for the three strings. Bit 4 builds an AadharDetails with mask
        // 31, and bit 8 builds a UserDetails from its no-arg constructor. Any clear bit yields
        // null, so mask 0 gives all nulls.
        this(
                (i & 1) != 0 ? "" : null,
                (i & 2) != 0 ? "" : null,
                (i & 4) != 0 ? new AadharDetails(null, null, null, null, null, 31) : null,
                (i & 8) != 0 ? new UserDetails() : null,
                (i & 16) == 0 ? null : ""
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyAadharBioResponse)) {
            return false;
        }
        VerifyAadharBioResponse verifyAadharBioResponse = (VerifyAadharBioResponse) other;
        if (!Intrinsics.areEqual(this.aadhaarRefId, verifyAadharBioResponse.aadhaarRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, verifyAadharBioResponse.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aadharDtls, verifyAadharBioResponse.aadharDtls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userDtls, verifyAadharBioResponse.userDtls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.respCode, verifyAadharBioResponse.respCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String aadhaarRefId = this.aadhaarRefId;
        int i = 0;
        // Folds as h = (h + fieldHash) * 31 in field order, with null counted as 0. A response
        // holding only respCode "a" hashes to 97.
        int aadhaarRefIdHash = (aadhaarRefId == null ? 0 : aadhaarRefId.hashCode()) * 31;
        String response = this.response;
        int responseHash = (aadhaarRefIdHash + (response == null ? 0 : response.hashCode())) * 31;
        AadharDetails aadharDtls = this.aadharDtls;
        int aadharDtlsHash = (responseHash + (aadharDtls == null ? 0 : aadharDtls.hashCode())) * 31;
        UserDetails userDtls = this.userDtls;
        int userDtlsHash = (aadharDtlsHash + (userDtls == null ? 0 : userDtls.hashCode())) * 31;
        String respCode = this.respCode;
        if (respCode != null) {
            i = respCode.hashCode();
        }
        return userDtlsHash + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("VerifyAadharBioResponse(aadhaar_refid=");
        stringBuilder.append(this.aadhaarRefId);
        stringBuilder.append(", response=");
        stringBuilder.append(this.response);
        stringBuilder.append(", aadhardtls=");
        stringBuilder.append(this.aadharDtls);
        stringBuilder.append(", user_dtls=");
        stringBuilder.append(this.userDtls);
        stringBuilder.append(", respcode=");
        return stringBuilder.append(this.respCode).append(')').toString();
    }

    public static final class VerifyAadharBioResponseCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads two strings, then for each nested object an int flag and, only when the flag
            // is non-zero, that object's data, then respCode last. Arguments evaluate left to
            // right, which keeps this in step with writeToParcel.
            return new VerifyAadharBioResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : AadharDetails.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : UserDetails.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new VerifyAadharBioResponse[i];
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.aadhaarRefId);
        out.writeString(this.response);
        // A 0 marks a null AadharDetails with no data after it; a 1 is followed by the object's
        // own parcel data.
        AadharDetails aadharDtls = this.aadharDtls;
        if (aadharDtls == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            aadharDtls.writeToParcel(out, flags);
        }
        UserDetails userDtls = this.userDtls;
        if (userDtls == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userDtls.writeToParcel(out, flags);
        }
        // respCode is written last, after both nested blocks, where createFromParcel expects it.
        out.writeString(this.respCode);
    }

    /**
     * The platform looks up this static CREATOR field by name; its newArray supplies typed arrays.
     */
    @NotNull
    public static final Creator<VerifyAadharBioResponse> CREATOR = new VerifyAadharBioResponseCreator();
}
