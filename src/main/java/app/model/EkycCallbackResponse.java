/*
 * Wraps a response data object and an error object that Gson maps from the JSON keys data and
 * errors, and lets Android parcel the pair. Each nested object is written behind an int flag, 0
 * for absent and 1 for present. The creator reads each flag before deciding whether to delegate to
 * that type's own CREATOR. The write order, data then errors, must match the read order in
 * createFromParcel.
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
public final class EkycCallbackResponse implements Parcelable {
    @SerializedName("data")
    @Nullable
    public ResponseCodeData data;

    @SerializedName("errors")
    @Nullable
    public ErrorBean errors;

    @NotNull
    public static final Parcelable.Creator<EkycCallbackResponse> CREATOR = new EkycCallbackResponseCreator();

    public EkycCallbackResponse() {
        // Mask 3 builds a ResponseCodeData and an ErrorBean through their mask constructors, so
        // neither field is null after this constructor.
        this((ResponseCodeData) null, (ErrorBean) null, 3);
    }

    public EkycCallbackResponse(@Nullable ResponseCodeData responseCodeData, @Nullable ErrorBean errorBean) {
        this.data = responseCodeData;
        this.errors = errorBean;
    }

    // Each set bit of the mask gives that field a default instance; the others stay null.
    public EkycCallbackResponse(ResponseCodeData responseCodeData, ErrorBean errorBean, int i) {
        this((i & 1) != 0 ? new ResponseCodeData((String) null, (String) null, 3) : null, (i & 2) != 0 ? new ErrorBean((String) null, (String) null, 3) : null);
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
        if (!(obj instanceof EkycCallbackResponse)) {
            return false;
        }
        EkycCallbackResponse ekycCallbackResponse = (EkycCallbackResponse) obj;
        // Equality delegates to the nested types' equals methods, so it compares only as deeply as
        // those methods do.
        return Intrinsics.areEqual(this.data, ekycCallbackResponse.data) && Intrinsics.areEqual(this.errors, ekycCallbackResponse.errors);
    }

    @Override
    public int hashCode() {
        ResponseCodeData responseCodeData = this.data;
        int hashCode = (responseCodeData == null ? 0 : responseCodeData.hashCode()) * 31;
        ErrorBean errorBean = this.errors;
        return hashCode + (errorBean != null ? errorBean.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "EkycCallbackResponse(data=" + this.data + ", errors=" + this.errors + ')';
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ResponseCodeData responseCodeData = this.data;
        // The flag lets a null field survive the round trip: a 0 tells the reader to skip the
        // nested read and leave the field null.
        if (responseCodeData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            responseCodeData.writeToParcel(parcel, i);
        }
        ErrorBean errorBean = this.errors;
        if (errorBean == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        errorBean.writeToParcel(parcel, i);
    }

    public static final class EkycCallbackResponseCreator implements Parcelable.Creator<EkycCallbackResponse> {
        @Override
        public EkycCallbackResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the data flag and its fields are consumed
            // before the errors flag; swapping the arguments would read the bytes in the wrong
            // order.
            return new EkycCallbackResponse(parcel.readInt() == 0 ? null : ResponseCodeData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (ErrorBean) ErrorBean.CREATOR.createFromParcel(parcel));
        }

        @Override
        public EkycCallbackResponse[] newArray(int i) {
            return new EkycCallbackResponse[i];
        }
    }

}
