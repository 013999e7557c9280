/*
 * Holds a response with a text status, a response code and nested AadharDetails. Gson fills it
 * from the JSON keys named in the SerializedName annotations, and it travels between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * creator rebuilds an instance by reading them back in that same order, so the two must change
 * together. The no-argument constructor goes through the mask constructor so that every field
 * starts non-null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keep stops the code shrinker from removing or renaming these fields, which Gson reaches by
 * reflection through their annotated JSON keys.
 */
@Keep
public final class FetchGenericAadharResponse implements Parcelable {

  @SerializedName("response")
  @Nullable
  public String response;

  @SerializedName("respcode")
  @Nullable
  public String respCode;

  @SerializedName("aadhardtls")
  @Nullable
  public AadharDetails aadharDtls;

  /**
   * Android finds this public static field by the exact name CREATOR when it rebuilds instances
   * from a Parcel.
   */
  @NotNull
  public static final Parcelable.Creator<FetchGenericAadharResponse> CREATOR = new FetchGenericAadharResponseCreator();

  public FetchGenericAadharResponse(@Nullable String response, @Nullable String respCode,
                                    @Nullable AadharDetails aadharDtls) {
    this.response = response;
    this.respCode = respCode;
    this.aadharDtls = aadharDtls;
  }

  // Each set bit of mask puts a default into the matching field; the other fields stay null.
  public FetchGenericAadharResponse(String response, String respCode,
                                    AadharDetails aadharDtls, int mask) {
    this(
            ((mask & 1) != 0) ? "" : null,
            ((mask & 2) != 0) ? "" : null, ((mask & 4) != 0) ?
                    new AadharDetails() : null);
  }

  @NotNull
  @Override
  public String toString() {
    return "FetchGenericAadharResponse(response=" + this.response + ", respcode=" + this.respCode + ", aadharDtls=" + this.aadharDtls + ")";
  }

  @Override
  public int hashCode() {
    String response = this.response;
    // Builds ((h(response) * 31) + h(respCode)) * 31 + h(aadharDtls), where a null field counts as
    // 0, so objects that equals treats as equal get equal hashes.
    int result = (response != null ? response.hashCode() : 0) * 31;
    String respCode = this.respCode;
    result = (result + (respCode != null ? respCode.hashCode() : 0)) * 31;
    AadharDetails aadharDtls = this.aadharDtls;
    return result + (aadharDtls != null ? aadharDtls.hashCode() : 0);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof FetchGenericAadharResponse) {
        FetchGenericAadharResponse that = (FetchGenericAadharResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a nested AadharDetails is compared through its own equals.
        if (Intrinsics.areEqual(this.response, that.response) && Intrinsics.areEqual(this.respCode, that.respCode) && Intrinsics.areEqual(this.aadharDtls, that.aadharDtls)) {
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
    parcel.writeString(this.response);
    parcel.writeString(this.respCode);
    AadharDetails details = this.aadharDtls;
    // A 0 or 1 flag comes before the nested object so the reader can tell whether AadharDetails
    // content follows; the reader must check this flag before reading any nested data.
    if (details == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      details.writeToParcel(parcel, flags);
    }

  }

  public FetchGenericAadharResponse() {
    // Mask 7 sets bits 1, 2 and 4, so response and respCode become empty strings and aadharDtls
    // becomes a new AadharDetails.
    this((String) null, (String) null, (AadharDetails) null, 7);
  }

  public static final class FetchGenericAadharResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so both strings are read before the presence flag
      // and the nested object, matching the order in writeToParcel.
      return new FetchGenericAadharResponse(parcel.readString(), parcel.readString(),
              (parcel.readInt() == 0) ? null : AadharDetails.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
      return new FetchGenericAadharResponse[size];
    }
  }
}
