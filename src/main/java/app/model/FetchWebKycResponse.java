/*
 * Holds the result of a web KYC fetch as a nullable list of WebKycReqParams plus two status
 * strings, mapped to JSON keys by Gson and passable as a Parcelable. The default instance gets an
 * empty list and two empty strings through the mask constructor. When parceled, the list is
 * written as a presence flag, a count and then each element's own fields inline. The creator reads
 * the same sequence back in the same order, using WebKycReqParams.CREATOR for each element.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class FetchWebKycResponse implements Parcelable {
    @NotNull
    public static final Creator<FetchWebKycResponse> CREATOR = new FetchWebKycResponseCreator();
    @SerializedName("webkycreqparams")
    @Nullable
    public List<WebKycReqParams> webKycReqParams;
    @SerializedName("response")
    @Nullable
    public String response;
    @SerializedName("respcode")
    @Nullable
    public String respCode;

    public FetchWebKycResponse() {
        // 7 is binary 111, so the list becomes an empty ArrayList and both strings become empty,
        // not null.
        this(null, null, null, 7);
    }

    @Override
    @NotNull
    public String toString() {
        return "FetchWebKycResponse(webkycreqparams=" + this.webKycReqParams + ", response=" + this.response + ", respcode=" + this.respCode + ')';
    }

    public FetchWebKycResponse(@Nullable List<WebKycReqParams> webKycReqParams, @Nullable String response, @Nullable String respCode) {
        this.webKycReqParams = webKycReqParams;
        this.response = response;
        this.respCode = respCode;
    }

    // Each bit set in mask gives the matching field an empty value; the others start null.
    public FetchWebKycResponse(List webKycReqParams, String response, String respCode, int mask) {
        // For example, mask 2 leaves the list and respCode null and sets response to an empty
        // string.
        this((mask & 1) != 0 ? new ArrayList() : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null);
    }

    @Override
    public int hashCode() {
        int result = this.webKycReqParams == null ? 0 : this.webKycReqParams.hashCode();
        int result2 = this.response == null ? 0 : this.response.hashCode();
        // Uses the same multiplier-31 fold as the other models; the list's hash comes from its
        // elements' hashCode, so it changes if an element is modified after the response is stored
        // in a hashed collection.
        return (this.respCode != null ? this.respCode.hashCode() : 0) + (((result * 31) + result2) * 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchWebKycResponse)) {
            return false;
        }
        FetchWebKycResponse fetchWebKycResponse = (FetchWebKycResponse) other;
        if (!Intrinsics.areEqual(this.webKycReqParams, fetchWebKycResponse.webKycReqParams) || !Intrinsics.areEqual(this.response, fetchWebKycResponse.response) || !Intrinsics.areEqual(this.respCode, fetchWebKycResponse.respCode)) {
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
        // A leading 0 or 1 lets the reader tell a null list apart from an empty one, which would
        // otherwise both become a size of 0.
        if (this.webKycReqParams == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            List<WebKycReqParams> list = this.webKycReqParams;
            out.writeInt(list.size());
            for (WebKycReqParams item : list) {
                // Each element writes its fields directly with no class name or null marker, so
                // elements must be non-null and the reader must know the element type.
                item.writeToParcel(out, flags);
            }
        }
        out.writeString(this.response);
        out.writeString(this.respCode);
    }

    public static final class FetchWebKycResponseCreator implements Creator<FetchWebKycResponse> {
        @Override
        public FetchWebKycResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList webKycReqParamsList;
            // The flag read here must come first, matching the writeInt(0) or writeInt(1) in
            // writeToParcel.
            if (parcel.readInt() == 0) {
                webKycReqParamsList = null;
            } else {
                int size = parcel.readInt();
                webKycReqParamsList = new ArrayList<>(size);
                // A negative size makes the ArrayList constructor throw IllegalArgumentException
                // before the loop starts; for size 0 the loop body never runs and an empty list is
                // returned.
                for (int index = 0; index != size; index++) {
                    webKycReqParamsList.add(WebKycReqParams.CREATOR.createFromParcel(parcel));
                }
            }
            // The two strings are read only after the whole list is consumed, matching the write
            // order.
            return new FetchWebKycResponse(webKycReqParamsList, parcel.readString(), parcel.readString());
        }

        @Override
        public FetchWebKycResponse[] newArray(int size) {
            return new FetchWebKycResponse[size];
        }
    }
}
