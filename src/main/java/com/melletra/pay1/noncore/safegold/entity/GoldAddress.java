/*
 * Models one saved address from the service's JSON, with the pincode and two flags held as ints,
 * and carries it between Android components as a Parcelable. Apart from Gson, there are two ways
 * to build one: a short constructor that fills only id and name, and a Parcel constructor that
 * restores all twelve fields. writeToParcel and the Parcel constructor share one field order, from
 * pincode to state, and must be edited together.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldAddress implements Parcelable {
  /**
   * Sets only id and name; every other field stays null or 0, so getters such as getCity or
   * getPincode return defaults on instances built here.
   */
  public GoldAddress(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getAddress() {
    return this.address;
  }

  public String getCity() {
    return this.city;
  }

  public String getCreatedAt() {
    return this.createdAt;
  }

  public int getId() {
    return this.id;
  }

  /**
   * Returns the raw int from the JSON key isDelete; note that this key is camelCase, unlike the
   * snake_case keys around it.
   */
  public int getIsDelete() {
    return this.isDelete;
  }

  public int getIsVerify() {
    return this.isVerify;
  }

  public String getName() {
    return this.name;
  }

  public String getPhoneNo() {
    return this.phoneNo;
  }

  /**
   * The pincode is an int, so a missing value reads as 0 rather than null.
   */
  public int getPincode() {
    return this.pincode;
  }

  public String getState() {
    return this.state;
  }

  public String getUpdatedAt() {
    return this.updatedAt;
  }

  public int getUserId() {
    return this.userId;
  }

  /**
   * The output is labelled DataItem rather than GoldAddress and lists the fields in the same order
   * they are declared and parcelled.
   */
  public String toString() {
    StringBuilder sb1 = new StringBuilder();
    sb1.append("DataItem{pincode = '");
    sb1.append(this.pincode);
    sb1.append('\'');
    sb1.append(",phone_no = '");
    sb1.append(this.phoneNo);
    sb1.append('\'');
    sb1.append(",address = '");
    sb1.append(this.address);
    sb1.append('\'');
    sb1.append(",updated_at = '");
    sb1.append(this.updatedAt);
    sb1.append('\'');
    sb1.append(",user_id = '");
    sb1.append(this.userId);
    sb1.append('\'');
    sb1.append(",city = '");
    sb1.append(this.city);
    sb1.append('\'');
    sb1.append(",isDelete = '");
    sb1.append(this.isDelete);
    sb1.append('\'');
    sb1.append(",is_verify = '");
    sb1.append(this.isVerify);
    sb1.append('\'');
    sb1.append(",name = '");
    sb1.append(this.name);
    sb1.append('\'');
    sb1.append(",created_at = '");
    sb1.append(this.createdAt);
    sb1.append('\'');
    sb1.append(",id = '");
    sb1.append(this.id);
    sb1.append('\'');
    sb1.append(",state = '");
    sb1.append(this.state);
    sb1.append('\'');
    sb1.append('}');
    return sb1.toString();
  }

  // Method is used to pack the data into the parcel.
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes five ints and seven strings in a fixed sequence, which the Parcel constructor reads
    // back in the same order.
    out.writeInt(pincode);
    out.writeString(phoneNo);
    out.writeString(address);
    out.writeString(updatedAt);
    out.writeInt(userId);
    out.writeString(city);
    out.writeInt(isDelete);
    out.writeInt(isVerify);
    out.writeString(name);
    out.writeString(createdAt);
    out.writeInt(id);
    out.writeString(state);
  }

  // Constructor is used to create the object and read data from the parcel.
  public GoldAddress(Parcel in) {
    // Restores the fields in writeToParcel's order; because a parcel holds values by position
    // only, reordering either side would misassign every later field.
    this.pincode = in.readInt();
    this.phoneNo = in.readString();
    this.address = in.readString();
    this.updatedAt = in.readString();
    this.userId = in.readInt();
    this.city = in.readString();
    this.isDelete = in.readInt();
    this.isVerify = in.readInt();
    this.name = in.readString();
    this.createdAt = in.readString();
    this.id = in.readInt();
    this.state = in.readString();
  }

  public int describeContents() {
    return 0;
  }

  // Creator is also required to be declared.
  public static final Creator<GoldAddress> CREATOR = new Creator<GoldAddress>() {

    // We just need to read values and return the object instance.
    @Override
    public GoldAddress createFromParcel(Parcel in) {
      return new GoldAddress(in);
    }

    @Override
    public GoldAddress[] newArray(int size) {
      return new GoldAddress[size];
    }
  };

  /**
   * The field declarations come after the methods; Gson maps each one by its SerializedName key
   * wherever it appears in the class.
   */
  @SerializedName("pincode") private int pincode;

  @SerializedName("phone_no") private String phoneNo;

  @SerializedName("address") private String address;

  @SerializedName("updated_at") private String updatedAt;

  @SerializedName("user_id") private int userId;

  @SerializedName("city") private String city;

  @SerializedName("isDelete") private int isDelete;

  @SerializedName("is_verify") private int isVerify;

  @SerializedName("name") private String name;

  @SerializedName("created_at") private String createdAt;

  @SerializedName("id") private int id;

  @SerializedName("state") private String state;
}
