/*
 * Wraps an OTP verification reply: a nested OtpVerifyResponse plus a response text and a response
 * code, mapped from JSON by Gson and passed as a Parcelable. Unlike the string-only models, the
 * nested object comes first in both writeToParcel and the creator, behind a 0 or 1 presence flag.
 * The creator reads in exactly that order. The no-argument constructor uses mask 7 to fill all
 * three fields with non-null defaults.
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
public final class VerifyOtpResponse implements Parcelable {

  @SerializedName("otp_dtls")
  @Nullable
  public OtpVerifyResponse otpDtls;

  @SerializedName("response")
  @Nullable
  public String response;

  @SerializedName("respcode")
  @Nullable
  public String respCode;

  /**
   * Android requires this public static field to be named CREATOR for unparceling.
   */
  @NotNull
  public static final Parcelable.Creator<VerifyOtpResponse> CREATOR = new VerifyOtpResponseCreator();

  public VerifyOtpResponse(@Nullable OtpVerifyResponse otpDtls, @Nullable String response,
                           @Nullable String respCode) {
    this.otpDtls = otpDtls;
    this.response = response;
    this.respCode = respCode;
  }

  // Each set bit of mask puts a default into the matching field; the other fields stay null.
  public VerifyOtpResponse(OtpVerifyResponse otpDtls, String response, String respCode, int mask) {
    // Bit 1 builds a nested OtpVerifyResponse from null arguments and mask 3, instead of leaving
    // otpDtls null.
    this(((mask & 1) != 0) ? new OtpVerifyResponse((String) null, (String) null, 3) : null,
            ((mask & 2) != 0) ? "" : null, ((mask & 4) != 0) ? "" : null);
  }

  @NotNull
  @Override
  public String toString() {
    return "VerifyOtpResponse(otpDtls=" + this.otpDtls + ", response=" + this.response + ", respcode=" + this.respCode + ")";
  }

  @Override
  public int hashCode() {
    // Computes (h(otpDtls) * 31 + h(response)) * 31 + h(respCode), with 0 for null, which is the
    // same formula the other models use.
    int result = this.otpDtls != null ? this.otpDtls.hashCode() : 0;
    result = result * 31 + (this.response != null ? this.response.hashCode() : 0);
    result = result * 31 + (this.respCode != null ? this.respCode.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof VerifyOtpResponse) {
        VerifyOtpResponse that = (VerifyOtpResponse) other;
        if (Intrinsics.areEqual(this.otpDtls, that.otpDtls) && Intrinsics.areEqual(this.response, that.response) && Intrinsics.areEqual(this.respCode, that.respCode)) {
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
    // The nested object is written before the strings, behind a 0 or 1 flag, so the reader must
    // first read the flag and then the nested content.
    OtpVerifyResponse details = this.otpDtls;
    if (details == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      details.writeToParcel(parcel, flags);
    }

    parcel.writeString(this.response);
    parcel.writeString(this.respCode);
  }

  public VerifyOtpResponse() {
    // Mask 7 sets all three bits: otpDtls gets a nested default, and response and respCode become
    // empty strings.
    this((OtpVerifyResponse) null, (String) null, (String) null, 7);
  }

  public static final class VerifyOtpResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The flag and any nested content are consumed by the first argument before the two strings
      // are read, because Java evaluates arguments left to right.
      return new VerifyOtpResponse((parcel.readInt() == 0) ? null : OtpVerifyResponse.CREATOR.createFromParcel(parcel),
              parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return new VerifyOtpResponse[size];
    }
  }
}
