/*
 * Groups an OTP detail, an SMS activity detail and a verification id, each optional, mapped from
 * JSON by Gson and passed as a Parcelable. writeToParcel writes each nested object behind its own
 * 0 or 1 flag and then the id string. The creator must read flag, object, flag, object and string
 * in exactly that sequence. The no-argument constructor uses mask 7 so that both nested objects
 * and the id start non-null.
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
public final class VerstatusDtl implements Parcelable {

  @SerializedName("otpdtl")
  @Nullable
  public OtpVerifyDetails otpDtl;

  @SerializedName("smsactdtl")
  @Nullable
  public SmsActDetail smsActDtl;

  @SerializedName("verunqid")
  @Nullable
  public String verUniqId;

  /**
   * Android finds this public static field by the name CREATOR to rebuild instances.
   */
  @NotNull
  public static final Parcelable.Creator<VerstatusDtl> CREATOR = new VerstatusDtlCreator();

  public VerstatusDtl(@Nullable OtpVerifyDetails otpDtl, @Nullable SmsActDetail smsActDtl,
                      @Nullable String verUniqId) {
    this.otpDtl = otpDtl;
    this.smsActDtl = smsActDtl;
    this.verUniqId = verUniqId;
  }

  // Each set bit of mask puts a default into the matching field; the other fields stay null.
  public VerstatusDtl(OtpVerifyDetails otpDtl, SmsActDetail smsActDtl, String verUniqId, int mask) {
    // Bits 1 and 2 each build a nested object from null strings and mask 7, and bit 4 sets
    // verUniqId to an empty string.
    this(((mask & 1) != 0) ? new OtpVerifyDetails((String) null, (String) null, (String) null, 7) : null, ((mask & 2) != 0) ? new SmsActDetail((String) null, (String) null, (String) null, 7) : null, ((mask & 4) != 0) ? "" : null);
  }

  @NotNull
  @Override
  public String toString() {
    return "VerstatusDtl(otpdtl=" + this.otpDtl + ", smsactdtl=" + this.smsActDtl + ", verunqid=" + this.verUniqId + ")";
  }

  @Override
  public int hashCode() {
    OtpVerifyDetails otp = this.otpDtl;
    // Computes (h(otpDtl) * 31 + h(smsActDtl)) * 31 + h(verUniqId), with 0 for null, so the result
    // stays consistent with equals.
    int result = (otp != null ? otp.hashCode() : 0) * 31;
    SmsActDetail sms = this.smsActDtl;
    result += (sms != null ? sms.hashCode() : 0);
    result = result * 31 + (this.verUniqId != null ? this.verUniqId.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof VerstatusDtl) {
        VerstatusDtl that = (VerstatusDtl) other;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with the same missing
        // parts still compare equal.
        if (Intrinsics.areEqual(this.otpDtl, that.otpDtl) && Intrinsics.areEqual(this.smsActDtl, that.smsActDtl) && Intrinsics.areEqual(this.verUniqId, that.verUniqId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    // Each nested object gets its own presence flag, so either one can be absent without shifting
    // the bytes that follow.
    OtpVerifyDetails otp = this.otpDtl;
    if (otp == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      otp.writeToParcel(parcel, flags);
    }

    SmsActDetail sms = this.smsActDtl;
    if (sms == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      sms.writeToParcel(parcel, flags);
    }

    parcel.writeString(this.verUniqId);
  }


  public VerstatusDtl() {
    // Mask 7 covers all three fields, so a default instance has non-null nested objects and an
    // empty id.
    this((OtpVerifyDetails) null, (SmsActDetail) null, (String) null, 7);
  }

  public static final class VerstatusDtlCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Left-to-right argument evaluation matters here: the whole OTP detail, flag and content, is
      // read before the SMS flag, and both come before the id string.
      return new VerstatusDtl(parcel.readInt() == 0 ? null : OtpVerifyDetails.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SmsActDetail.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return new VerstatusDtl[size];
    }
  }
}
