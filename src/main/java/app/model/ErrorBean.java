/*
 * Holds an error code and description that Gson maps to the JSON keys error_code and
 * error_description, and that can be written to and rebuilt from an Android Parcel. The no-arg
 * constructor starts both fields as empty strings, equals and hashCode use both fields, and
 * writeToParcel and ErrorBeanCreator must keep the same field order because a Parcel stores no
 * names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorBean implements Parcelable {

    @SerializedName("error_code")
    @Nullable
    public String errorCode;
    @SerializedName("error_description")
    @Nullable
    public String errorDescription;

    public ErrorBean() {
        // Mask 3 sets bits 1 and 2, so both fields start as "" rather than null.
        this(null, null, 3);
    }

    public ErrorBean(@Nullable String errorcode, @Nullable String errordescription) {
        this.errorCode = errorcode;
        this.errorDescription = errordescription;
    }

    public ErrorBean(String errorcode, String errordescription, int i) {
        // A set bit gives "" and a clear bit gives null: bit 1 is errorCode and bit 2 is
        // errorDescription, so mask 2 yields (null, "").
        this((i & 1) != 0 ? "" : null,
                (i & 2) == 0 ? null : "");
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
        if (!(other instanceof ErrorBean)) {
            return false;
        }
        ErrorBean errorBean = (ErrorBean) other;
        if (!Intrinsics.areEqual(this.errorCode, errorBean.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, errorBean.errorDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String errorCode = this.errorCode;
        int i = 0;
        // Null fields count as 0 in the 31-based fold; errorCode "a" with a null description gives
        // 97 * 31 + 0 = 3007.
        int errorCodeHash = (errorCode == null ? 0 : errorCode.hashCode()) * 31;
        String errorDescription = this.errorDescription;
        if (errorDescription != null) {
            i = errorDescription.hashCode();
        }
        return errorCodeHash + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ErrorBean(errorcode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(", errordescription=");
        return stringBuilder.append(this.errorDescription).append(')').toString();
    }

    public static final class ErrorBeanCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ErrorBean(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new ErrorBean[i];
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // errorCode is written first and createFromParcel reads it first; null strings come back
        // from readString as null.
        out.writeString(this.errorCode);
        out.writeString(this.errorDescription);
    }

    @NotNull
    public static final Creator<ErrorBean> CREATOR = new ErrorBeanCreator();
}
