package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * Login response carrying a GoldUser under "data"; parcel layout is the base fields followed by
 * the user.
 */
public class CustomerLogin extends GoldBaseResponse {
  @SerializedName("data") private GoldUser data;

  public GoldUser getData() {
    return data;
  }

  // Method is used to pack the data into the parcel.
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The base fields must be written first because the parcel constructor reads them first
    // through super(in).
    super.writeToParcel(out, flags);
    out.writeParcelable(data, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Constructor is used to create the object and read data from the parcel.
  public CustomerLogin(Parcel in) {
    // Reads message, status and code, in the same order the base writeToParcel wrote them.
    super(in);
    // Read and set the value for the parcelable java class
    data = in.readParcelable(GoldUser.class.getClassLoader());
  }

  /**
   * No-arg constructor kept for Gson, which fills the fields by reflection.
   */
  public CustomerLogin() {
  }

  // Creator is also required to be declared.
  public static final Creator<CustomerLogin> CREATOR =
      new Creator<CustomerLogin>() {

        // We just need to read values and return the object instance.
        @Override
        public CustomerLogin createFromParcel(Parcel in) {
          return new CustomerLogin(in);
        }

        @Override
        public CustomerLogin[] newArray(int size) {
          return new CustomerLogin[size];
        }
      };
}
