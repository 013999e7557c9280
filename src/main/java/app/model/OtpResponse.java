/*
 * Holds the reply to a one-time-password request, a nested OtpDetails plus two strings read by
 * Gson from the keys otp_dtls, response and respcode, and makes it Parcelable. The no-argument
 * constructor gives all three fields non-null defaults, writeToParcel writes otpDtls behind a
 * presence flag followed by the two strings, and OtpResponseCreator reads them back in that order.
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
public final class OtpResponse implements Parcelable {

   /**
    * The nested object is the only field that needs a presence flag in the parcel; the no-argument
    * constructor fills it with a new OtpDetails.
    */
   @SerializedName("otp_dtls")
   @Nullable
   public OtpDetails otpDtls;

   @SerializedName("response")
   @Nullable
   public String response;

   @SerializedName("respcode")
   @Nullable
   public String respCode;

   @NotNull
   public static final Creator<OtpResponse> CREATOR = new OtpResponseCreator();

   public OtpResponse() {
      // 7 sets bits 0 to 2, one per field, so otpDtls becomes a new OtpDetails and both strings
      // become empty.
      this(null, null, null, 7);
   }

   public OtpResponse(@Nullable OtpDetails otpDtls, @Nullable String response, @Nullable String respCode) {
      this.otpDtls = otpDtls;
      this.response = response;
      this.respCode = respCode;
   }

   // Each set bit of mask gives the matching field its default value, the others stay null; the value arguments are not used.
   public OtpResponse(OtpDetails otpDtls, String response, String respCode, int mask) {
      this((mask & 1) != 0 ? new OtpDetails(null, null, null, 7) : null, (mask & 2) != 0 ? "" : null,
            (mask & 4) != 0 ? "" : null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * The result is true for the same reference or when all three fields match through the
    * null-safe Intrinsics.areEqual, which uses OtpDetails.equals for the nested field.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof OtpResponse)) {
            return false;
         }

         OtpResponse other = (OtpResponse)o;
         if (!Intrinsics.areEqual(this.otpDtls, other.otpDtls)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.response, other.response)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.respCode, other.respCode)) {
            return false;
         }
      }

      return true;
   }

   /**
    * For example, with only respCode set to "A" (hash 65), both earlier terms are 0 and the result
    * is 65.
    */
   @Override
   public int hashCode() {
      int result = (this.otpDtls == null ? 0 : this.otpDtls.hashCode()) * 31;
      result = (result + (this.response == null ? 0 : this.response.hashCode())) * 31;
      return result + (this.respCode == null ? 0 : this.respCode.hashCode());
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GenerateOTPResponse(otpDtls=");
      builder.append(this.otpDtls);
      builder.append(", response=");
      builder.append((Object)this.response);
      builder.append(", respcode=");
      return builder.append(this.respCode).append(')').toString();
   }

   /**
    * Writes 0 alone for a missing otpDtls, or 1 followed by its own data, and then the two
    * strings, which may be null.
    */
   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      OtpDetails otpDtls = this.otpDtls;
      if (otpDtls == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         otpDtls.writeToParcel(out, flags);
      }

      out.writeString(this.response);
      out.writeString(this.respCode);
   }

   public static final class OtpResponseCreator implements Creator {
      @Override
      @NotNull
      public OtpResponse createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated from left to right, so the flag and OtpDetails data are read
         // before the two strings, matching the write order.
         return new OtpResponse(
            parcel.readInt() == 0 ? null : OtpDetails.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString()
         );
      }

      @Override
      @NotNull
      public OtpResponse[] newArray(int size) {
         return new OtpResponse[size];
      }
   }
}
