/*
 * Holds three SMS-related strings, a status, a destination and a value, that Gson maps from the
 * keys smsactstatus, smsto and smsval, and that Android can parcel. Equality, hashing and printing
 * use all three fields in the order status, to, value. writeToParcel and the creator must keep
 * that same order.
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
public final class SmsActDetail implements Parcelable {

    @SerializedName("smsactstatus")
    @Nullable
    public String smsActStatus;

    @SerializedName("smsto")
    @Nullable
    public String smsTo;

    @SerializedName("smsval")
    @Nullable
    public String smsVal;

    @NotNull
    public static final Parcelable.Creator<SmsActDetail> CREATOR = new SmsActDetailCreator();

    public SmsActDetail() {
        // Mask 7 sets all three bits, so each field starts as an empty string.
        this(null, null, null, 7);
    }

    public SmsActDetail(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.smsActStatus = str;
        this.smsTo = str2;
        this.smsVal = str3;
    }

    // Each set bit of the mask gives that field an empty string; the others stay null.
    public SmsActDetail(String smsActStatus, String smsTo, String smsVal, int i) {
        // For example, mask 5 (bits 1 and 4) gives smsActStatus and smsVal empty strings and
        // leaves smsTo null.
        this((i & 1) != 0 ? "" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null);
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
        if (!(obj instanceof SmsActDetail)) {
            return false;
        }
        SmsActDetail smsActDetail = (SmsActDetail) obj;
        // Fields are compared one at a time, and the first mismatch returns false without checking
        // the rest.
        if (!Intrinsics.areEqual(this.smsActStatus, smsActDetail.smsActStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsTo, smsActDetail.smsTo)) {
            return false;
        }
        return Intrinsics.areEqual(this.smsVal, smsActDetail.smsVal);
    }


    @Override
    public int hashCode() {
        String str = this.smsActStatus;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.smsTo;
        // Each step multiplies the running hash by 31 before adding the next field; status "a"
        // with the other two fields null gives 97*31*31 = 93217.
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.smsVal;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }


    @Override
    @NotNull

    public String toString() {
        // Prints the prefix SmsActDtl rather than the class name.
        return "SmsActDtl(smsactstatus=" + ((Object) this.smsActStatus) + ", smsto=" + ((Object) this.smsTo) + ", smsval=" + ((Object) this.smsVal) + ')';
    }


    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.smsActStatus);
        parcel.writeString(this.smsTo);
        parcel.writeString(this.smsVal);
    }

    public static final class SmsActDetailCreator implements Parcelable.Creator<SmsActDetail> {
        @Override
        public SmsActDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads run left to right, so they must follow the same field order as
            // writeToParcel.
            return new SmsActDetail(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SmsActDetail[] newArray(int i) {
            return new SmsActDetail[i];
        }
    }
}
