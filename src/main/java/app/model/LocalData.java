/*
 * Holds the local-language copy of an Aadhaar name and address as thirteen nullable strings that
 * Gson maps from short JSON keys, and moves them between components as a Parcelable. writeToParcel
 * writes the strings in declaration order and LocalDataCreator reads them back in the same order.
 * No presence flags are used, since Parcel strings carry their own null marker. equals, hashCode
 * and toString each walk all thirteen fields in that same order.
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
 * Aadhaar local data: a language code together with name and address fields.
 */
@Keep
public final class LocalData implements Parcelable {
  /**
   * Android looks this field up by name when it unparcels a LocalData, so it has to stay public,
   * static and named CREATOR.
   */
  @NotNull
  public static final Parcelable.Creator<LocalData> CREATOR = new LocalDataCreator();

  @SerializedName("lang")
  @Nullable
  public String language;

  @SerializedName("name")
  @Nullable
  public String name;

  @SerializedName("co")
  @Nullable
  public String careOf;

  @SerializedName("house")
  @Nullable
  public String house;

  @SerializedName("street")
  @Nullable
  public String street;

  @SerializedName("lm")
  @Nullable
  public String landmark;

  @SerializedName("loc")
  @Nullable
  public String location;

  @SerializedName("vtc")
  @Nullable
  public String villageTownCity;

  @SerializedName("subdist")
  @Nullable
  public String subDistrict;

  @SerializedName("dist")
  @Nullable
  public String district;

  @SerializedName("state")
  @Nullable
  public String state;

  @SerializedName("pc")
  @Nullable
  public String pinCode;

  @SerializedName("po")
  @Nullable
  public String postOffice;

  public LocalData(@Nullable String language, @Nullable String name, @Nullable String careOf, @Nullable String house, @Nullable String street, @Nullable String landmark, @Nullable String location, @Nullable String villageTownCity, @Nullable String subDistrict, @Nullable String district, @Nullable String state, @Nullable String pinCode, @Nullable String postOffice) {
    this.language = language;
    this.name = name;
    this.careOf = careOf;
    this.house = house;
    this.street = street;
    this.landmark = landmark;
    this.location = location;
    this.villageTownCity = villageTownCity;
    this.subDistrict = subDistrict;
    this.district = district;
    this.state = state;
    this.pinCode = pinCode;
    this.postOffice = postOffice;
  }

  public LocalData() {
    // 8191 is 2^13 - 1, which sets all thirteen bits, so the no-argument constructor sets every
    // field to an empty string rather than null.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191);
  }

  // Each field whose bit is set in mask starts as an empty string, the others as null.
  public LocalData(String language, String name, String careOf, String house, String street, String landmark, String location, String villageTownCity, String subDistrict, String district, String state, String pinCode, String postOffice, int mask) {
    // Example: mask 2049 is 2048 + 1, so language and pinCode become "" while the other eleven
    // fields are null; bit 4096 is the highest and maps to postOffice.
    this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "" : null, (mask & 64) != 0 ? "" : null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? "" : null, (mask & 512) != 0 ? "" : null, (mask & 1024) != 0 ? "" : null, (mask & 2048) != 0 ? "" : null, (mask & 4096) != 0 ? "" : null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same reference short-circuits to true, and any non-LocalData, including null, gives
    // false before any field is read.
    if(this == other) {
      return true;
    } else if(!(other instanceof LocalData)) {
      return false;
    } else {
      LocalData that = (LocalData)other;
      // Intrinsics.areEqual counts two nulls as equal and otherwise calls String.equals, so
      // comparison is by text and case-sensitive; the first differing field ends the check with
      // false.
      if(!Intrinsics.areEqual(this.language, that.language)) {
        return false;
      } else if(!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if(!Intrinsics.areEqual(this.careOf, that.careOf)) {
        return false;
      } else if(!Intrinsics.areEqual(this.house, that.house)) {
        return false;
      } else if(!Intrinsics.areEqual(this.street, that.street)) {
        return false;
      } else if(!Intrinsics.areEqual(this.landmark, that.landmark)) {
        return false;
      } else if(!Intrinsics.areEqual(this.location, that.location)) {
        return false;
      } else if(!Intrinsics.areEqual(this.villageTownCity, that.villageTownCity)) {
        return false;
      } else if(!Intrinsics.areEqual(this.subDistrict, that.subDistrict)) {
        return false;
      } else if(!Intrinsics.areEqual(this.district, that.district)) {
        return false;
      } else if(!Intrinsics.areEqual(this.state, that.state)) {
        return false;
      } else if(!Intrinsics.areEqual(this.pinCode, that.pinCode)) {
        return false;
      } else if(!Intrinsics.areEqual(this.postOffice, that.postOffice)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    String field = this.language;
    // last stays 0 when postOffice is null, so a null final field contributes 0, just as null
    // fields do in the earlier steps.
    int last = 0;
    // Each step adds the next field's hash and multiplies by 31, and the sum wraps on int
    // overflow; only postOffice is added without a final multiply. Example: with only postOffice
    // set to "a" the result is 97, and with every field null it is 0.
    int result = (field != null?field.hashCode():0) * 31;
    field = this.name;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.careOf;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.house;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.street;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.landmark;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.location;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.villageTownCity;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.subDistrict;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.district;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.state;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.pinCode;
    result = (result + (field != null?field.hashCode():0)) * 31;
    field = this.postOffice;
    if(field != null) {
      last = field.hashCode();
    }

    return result + last;
  }

  @Override
  @NotNull
  public String toString() {
    // Labels use the short JSON keys instead of field names, and null fields appear as the text
    // null through string concatenation.
    return "LData(lang=" + this.language + ", name=" + this.name + ", co=" + this.careOf + ", house=" + this.house + ", street=" + this.street + ", lm=" + this.landmark + ", loc=" + this.location + ", vtc=" + this.villageTownCity + ", subdist=" + this.subDistrict + ", dist=" + this.district + ", state=" + this.state + ", pc=" + this.pinCode + ", po=" + this.postOffice + ")";
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // This write order is the only record of which string is which, because the creator reads by
    // position; adding, removing or moving a field must be done here and in createFromParcel
    // together.
    out.writeString(this.language);
    out.writeString(this.name);
    out.writeString(this.careOf);
    out.writeString(this.house);
    out.writeString(this.street);
    out.writeString(this.landmark);
    out.writeString(this.location);
    out.writeString(this.villageTownCity);
    out.writeString(this.subDistrict);
    out.writeString(this.district);
    out.writeString(this.state);
    out.writeString(this.pinCode);
    out.writeString(this.postOffice);
  }

  public static final class LocalDataCreator implements Parcelable.Creator {
    @Override
    @NotNull
    public Object createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Thirteen readString calls, evaluated left to right, map back onto the constructor
      // parameters in write order; a parcel written with a different field count would shift every
      // later value.
      return new LocalData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    @NotNull
    public Object[] newArray(int size) {
      return new LocalData[size];
    }
  }
}
