package com.melletra.pay1.noncore.safegold.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A pincode with its city and state, as the pincode list gives it and the local table keeps it.
 */
@Entity(tableName = "pincode")
public class GoldPincode {

    @PrimaryKey
    @NonNull
    @SerializedName("pincode")
    private String pincode = "";

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @NonNull
    public String getPincode() {
        return pincode;
    }

    public void setPincode(@NonNull String pincode) {
        this.pincode = pincode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
