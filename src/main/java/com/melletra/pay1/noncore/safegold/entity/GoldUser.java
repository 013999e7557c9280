/*
 * Holds a user record parsed by Gson, with a nested KycRequirement and a gold balance kept as a
 * string, and passes it between components as a Parcelable. The balance is the only field with a
 * setter, and getGoldBalanceDouble parses it into a number on each call. writeToParcel and the
 * Parcel constructor put id first and the other fields in a different order from their
 * declarations, so the two must be changed together.
 */
package com.melletra.pay1.noncore.safegold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoldUser implements Parcelable {
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("kyc_requirement")
    private KycRequirement kycRequirement;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("id")
    private int id;
    @SerializedName("email")
    private String email;
    @SerializedName("gold_balance")
    private String goldBalance;

    public String getEmail() {
        return email;
    }

    public String getGoldBalance() {
        return goldBalance;
    }

    /**
     * Parses on every call; for example, "1.2500" gives 1.25. A null balance throws
     * NullPointerException and non-numeric text throws NumberFormatException, so callers get no
     * default value.
     */
    public double getGoldBalanceDouble() {
        return Double.parseDouble(goldBalance);
    }

    public int getId() {
        return id;
    }

    public KycRequirement getKycRequirement() {
        return kycRequirement;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPincode() {
        return pincode;
    }

    /**
     * Replaces only the string; getGoldBalanceDouble parses the new value on its next call.
     */
    public void setGoldBalance(String goldBalance) {
        this.goldBalance = goldBalance;
    }

    @Override
    public String toString() {
        return "Basic{" +
                "pincode = '" + pincode + '\'' +
                ",kyc_requirement = '" + kycRequirement + '\'' +
                ",name = '" + name + '\'' +
                ",mobile_no = '" + mobileNo + '\'' +
                ",id = '" + id + '\'' +
                ",email = '" + email + '\'' +
                ",gold_balance = '" + goldBalance + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id comes first here, unlike the field order. The constructor below also reads id first,
        // and the two sequences must stay in step.
        dest.writeInt(this.id);
        dest.writeString(this.pincode);
        // A null kycRequirement is written as a null marker and read back as null.
        dest.writeParcelable(this.kycRequirement, flags);
        dest.writeString(this.name);
        dest.writeString(this.mobileNo);
        dest.writeString(this.email);
        dest.writeString(this.goldBalance);
    }

    public GoldUser() {
    }

    public GoldUser(Parcel in) {
        this.id = in.readInt();
        this.pincode = in.readString();
        // KycRequirement's class loader lets the class name written by writeParcelable resolve
        // when reading.
        this.kycRequirement = in.readParcelable(KycRequirement.class.getClassLoader());
        this.name = in.readString();
        this.mobileNo = in.readString();
        this.email = in.readString();
        this.goldBalance = in.readString();
    }

    public static final Creator<GoldUser> CREATOR = new Creator<GoldUser>() {
        @Override
        public GoldUser createFromParcel(Parcel source) {
            return new GoldUser(source);
        }

        @Override
        public GoldUser[] newArray(int size) {
            return new GoldUser[size];
        }
    };
}
