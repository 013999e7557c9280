/*
 * Holds a registered customer's profile, parsed by Gson from snake_case JSON keys, together with
 * the message, status and code inherited from GoldBaseResponse, and passes it between Android
 * components as a Parcelable. writeToParcel first lets the base class write its three fields and
 * then appends this class's fields. The Parcel constructor reads them back in the same order after
 * calling super(in), so the two sequences must always be changed together.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class CustomerRegister extends GoldBaseResponse {

  @SerializedName("pincode") private String pincode;

  @SerializedName("kyc_requirement")

  private KycRequirement kycRequirement;

  @SerializedName("dob") private String dob;

  @SerializedName("lang_preference") private String langPreference;

  @SerializedName("name") private String name;

  @SerializedName("mobile_no") private String mobileNo;

  /**
   * The id is a primitive, so an id missing from the JSON stays 0 rather than null and is
   * parcelled as 0.
   */
  @SerializedName("id") private int id;

  @SerializedName("email") private String email;

  @SerializedName("gold_balance") private String goldBalance;

  public String getPincode() {
    return pincode;
  }

  public KycRequirement getKycRequirement() {
    return kycRequirement;
  }

  public String getDob() {
    return dob;
  }

  public String getLangPreference() {
    return langPreference;
  }

  public String getName() {
    return name;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public int getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public String getGoldBalance() {
    return goldBalance;
  }

  @Override public String toString() {
    return
        "CustomerRegister{" + "pincode = '" + pincode + '\'' + ",kyc_requirement = '" + kycRequirement
            + '\'' + ",dob = '" + dob + '\'' + ",lang_preference = '" + langPreference + '\''
            + ",name = '" + name + '\'' + ",mobile_no = '" + mobileNo + '\'' + ",id = '" + id + '\''
            + ",email = '" + email + '\'' + ",gold_balance = '" + goldBalance + '\'' + "}";
  }

  // Method is used to pack the data into the parcel.
  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The base fields go first because the Parcel constructor calls super(in) before reading
    // anything else; reversing this would shift every later read onto the wrong field.
    super.writeToParcel(out, flags);
    out.writeString(pincode);
    // writeParcelable also records the KycRequirement class name, so a null value is written as
    // null and comes back as null from readParcelable.
    out.writeParcelable(kycRequirement, flags);
    out.writeString(dob);
    out.writeString(langPreference);
    out.writeString(name);
    out.writeString(mobileNo);
    out.writeInt(id);
    out.writeString(email);
    out.writeString(goldBalance);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  // Constructor is used to create the object and read data from the parcel.
  public CustomerRegister(Parcel in) {
    super(in);
    // Reads must mirror writeToParcel field for field: pincode comes right after the base fields,
    // then the KycRequirement, then the strings, with id read as an int between mobileNo and
    // email.
    pincode = in.readString();
    // Read and set the value for the parcelable java class
    kycRequirement = in.readParcelable(KycRequirement.class.getClassLoader());
    dob = in.readString();
    langPreference = in.readString();
    name = in.readString();
    mobileNo = in.readString();
    id = in.readInt();
    email = in.readString();
    goldBalance = in.readString();
  }

  /**
   * Gson can use this no-argument constructor; all strings start as null and id as 0 until the
   * fields are filled.
   */
  public CustomerRegister() {
  }

  // Creator is also required to be declared.
  public static final Creator<CustomerRegister> CREATOR = new Creator<CustomerRegister>() {

    // We just need to read values and return the object instance.
    @Override
    public CustomerRegister createFromParcel(Parcel in) {
      return new CustomerRegister(in);
    }

    @Override
    public CustomerRegister[] newArray(int size) {
      return new CustomerRegister[size];
    }
  };
}
