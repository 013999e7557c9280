/*
 * Carries the fields of a one-time-password request as nullable values mapped to lowercase JSON
 * keys for Gson, and makes them Parcelable. The no-argument constructor gives all 11 fields
 * non-null defaults through the mask constructor. writeToParcel writes appId, then attempt as a
 * presence flag plus value, then nine strings, and OtpRequestCreator reads them back in the same
 * order. equals, hashCode and toString cover all 11 fields.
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
public final class OtpRequest implements Parcelable {

   @SerializedName("appid")
   @Nullable
   public String appId;

   /**
    * The only non-String field; it is boxed so it can be null, defaults to 0 through the mask
    * constructor, and goes into the parcel with its own presence flag.
    */
   @SerializedName("attempt")
   @Nullable
   public Integer attempt;

   @SerializedName("channelid")
   @Nullable
   public String channelId;

   @SerializedName("emailid")
   @Nullable
   public String emailId;

   @SerializedName("mobileno")
   @Nullable
   public String mobileNo;

   @SerializedName("partnerid")
   @Nullable
   public String partnerId;

   @SerializedName("sentmode")
   @Nullable
   public String sentMode;

   @SerializedName("signcs")
   @Nullable
   public String signCs;

   @SerializedName("subtype")
   @Nullable
   public String subType;

   @SerializedName("token")
   @Nullable
   public String token;

   @SerializedName("type")
   @Nullable
   public String type;

   /**
    * Android looks up this field by name to rebuild instances from a Parcel.
    */
   @NotNull
   public static final Creator<OtpRequest> CREATOR = new OtpRequestCreator();

   /**
    * 2047 is 0x7FF, bits 0 through 10, one per field, so attempt starts at 0 and the other ten
    * fields start as empty strings.
    */
   public OtpRequest() {
      this(null, null, null, null, null, null, null, null, null, null, null, 2047);
   }

   /**
    * Stores the arguments unchanged; their order matches the parcel order that OtpRequestCreator
    * passes them in.
    */
   public OtpRequest(@Nullable String appId, @Nullable Integer attempt, @Nullable String channelId, @Nullable String emailId, @Nullable String mobileNo, @Nullable String partnerId, @Nullable String sentMode, @Nullable String signCs, @Nullable String subType, @Nullable String token, @Nullable String type) {
      this.appId = appId;
      this.attempt = attempt;
      this.channelId = channelId;
      this.emailId = emailId;
      this.mobileNo = mobileNo;
      this.partnerId = partnerId;
      this.sentMode = sentMode;
      this.signCs = signCs;
      this.subType = subType;
      this.token = token;
      this.type = type;
   }

   // Each set bit of mask gives the matching field its default value, the others stay null; the value arguments are not used.
   public OtpRequest(String appId, Integer attempt, String channelId, String emailId, String mobileNo, String partnerId, String sentMode, String signCs, String subType, String token, String type, int mask) {
      // For example mask 2 sets only bit 1, so attempt becomes 0 and every String field stays
      // null.
      this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? Integer.valueOf(0) : null, (mask & 4) != 0 ? "" : null,
            (mask & 8) != 0 ? "" : null, (mask & 0x10) != 0 ? "" : null, (mask & 0x20) != 0 ? "" : null,
            (mask & 0x40) != 0 ? "" : null, (mask & 0x80) != 0 ? "" : null, (mask & 0x100) != 0 ? "" : null,
            (mask & 0x200) != 0 ? "" : null, (mask & 0x400) != 0 ? "" : null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Fields are compared in declaration order through the null-safe Intrinsics.areEqual; attempt
    * is compared with Integer.equals, so separately boxed values such as two 500s still match.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof OtpRequest)) {
            return false;
         }

         OtpRequest other = (OtpRequest)o;
         if (!Intrinsics.areEqual(this.appId, other.appId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.attempt, other.attempt)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.emailId, other.emailId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mobileNo, other.mobileNo)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.partnerId, other.partnerId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sentMode, other.sentMode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.signCs, other.signCs)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.subType, other.subType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.token, other.token)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Uses the same 31-multiplier fold as the other models, with null counted as 0; Integer's hash
    * is its int value, so attempt contributes its number directly.
    */
   @Override
   public int hashCode() {
      int result = (this.appId == null ? 0 : this.appId.hashCode()) * 31;
      result = (result + (this.attempt == null ? 0 : this.attempt.hashCode())) * 31;
      result = (result + (this.channelId == null ? 0 : this.channelId.hashCode())) * 31;
      result = (result + (this.emailId == null ? 0 : this.emailId.hashCode())) * 31;
      result = (result + (this.mobileNo == null ? 0 : this.mobileNo.hashCode())) * 31;
      result = (result + (this.partnerId == null ? 0 : this.partnerId.hashCode())) * 31;
      result = (result + (this.sentMode == null ? 0 : this.sentMode.hashCode())) * 31;
      result = (result + (this.signCs == null ? 0 : this.signCs.hashCode())) * 31;
      result = (result + (this.subType == null ? 0 : this.subType.hashCode())) * 31;
      result = (result + (this.token == null ? 0 : this.token.hashCode())) * 31;
      // With only type set, every earlier term is 0 and the result equals type's own hash.
      return result + (this.type == null ? 0 : this.type.hashCode());
   }

   /**
    * The labels are the lowercase JSON keys rather than the field names, and the header reads
    * GenerateOTPRequest rather than the class name.
    */
   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GenerateOTPRequest(appid=");
      builder.append((Object)this.appId);
      builder.append(", attempt=");
      // attempt is appended as an Object, so a null appears as the text "null".
      builder.append(this.attempt);
      builder.append(", channelid=");
      builder.append((Object)this.channelId);
      builder.append(", emailid=");
      builder.append((Object)this.emailId);
      builder.append(", mobileno=");
      builder.append((Object)this.mobileNo);
      builder.append(", partnerid=");
      builder.append((Object)this.partnerId);
      builder.append(", sentmode=");
      builder.append((Object)this.sentMode);
      builder.append(", signcs=");
      builder.append((Object)this.signCs);
      builder.append(", subtype=");
      builder.append((Object)this.subType);
      builder.append(", token=");
      builder.append((Object)this.token);
      builder.append(", type=");
      builder.append((Object)this.type);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Order here must match createFromParcel: appId, the attempt flag and value, then the nine
    * remaining strings in declaration order.
    */
   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.appId);
      Integer attempt = this.attempt;
      int attemptValue;
      // A missing attempt is written as a single 0; otherwise a 1 followed by the value.
      if (attempt == null) {
         attemptValue = 0;
      } else {
         out.writeInt(1);
         attemptValue = attempt;
      }

      // This one write serves both cases: for null it is the lone 0 flag, and otherwise it is the
      // value after the 1. For example attempt 3 gives the ints 1, 3 and null gives just 0.
      out.writeInt(attemptValue);
      out.writeString(this.channelId);
      out.writeString(this.emailId);
      out.writeString(this.mobileNo);
      out.writeString(this.partnerId);
      out.writeString(this.sentMode);
      out.writeString(this.signCs);
      out.writeString(this.subType);
      out.writeString(this.token);
      out.writeString(this.type);
   }

   /**
    * Rebuilds an OtpRequest from the layout that writeToParcel produces.
    */
   public static final class OtpRequestCreator implements Creator {
      @Override
      @NotNull
      public OtpRequest createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments from left to right, so these inline reads run in parcel order;
         // the attempt value is read only when the flag before it is nonzero.
         return new OtpRequest(
            parcel.readString(),
            parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
            parcel.readString(),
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

      /**
       * Returns an array of the given size filled with nulls, as Parcel needs for arrays of this
       * type.
       */
      @Override
      @NotNull
      public OtpRequest[] newArray(int size) {
         return new OtpRequest[size];
      }
   }
}
