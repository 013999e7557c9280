/*
 * Describes one tenure option (product id, name, tenure and locking period in days, lender
 * interest and frequency) along with two UI flags. TenureAdapterNew reads isChecked and isEnabled
 * to style tiles and flips isChecked when a tile is tapped. Instances can be passed between
 * Android components as a Parcelable, but only the fields written in writeToParcel survive the
 * trip.
 */
package com.melletra.pay1.noncore.dailydepoist.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

public class ProductDetails implements Parcelable {
     public int product_id;
     public String name;
     /**
      * Private, so selection changes go through setChecked, which the adapter calls while keeping
      * a single item checked.
      */
     private boolean isChecked;
     public int tenure_in_days,locking_period;
     public String lender_interest;
     public String frequency;
     /**
      * Not written to the parcel, so an instance rebuilt from a parcel has isEnabled false and its
      * tile is drawn disabled.
      */
     private boolean isEnabled;


     /**
      * Reads in the write order, where locking_period comes before tenure_in_days even though the
      * fields are declared the other way round.
      */
     @RequiresApi(api = Build.VERSION_CODES.Q)
     public ProductDetails(Parcel in) {
          product_id = in.readInt();
          name = in.readString();
          locking_period = in.readInt();
          tenure_in_days = in.readInt();
          lender_interest = in.readString();
          frequency = in.readString();
          // Parcel.readBoolean and writeBoolean exist only from API level 29, which is why the
          // constructor, createFromParcel and writeToParcel carry the Q annotation.
          isChecked = in.readBoolean();
     }

     public static final Creator<ProductDetails> CREATOR = new Creator<ProductDetails>() {
          @RequiresApi(api = Build.VERSION_CODES.Q)
          @Override
          public ProductDetails createFromParcel(Parcel in) {
               return new ProductDetails(in);
          }

          @Override
          public ProductDetails[] newArray(int size) {
               return new ProductDetails[size];
          }
     };

     public String getFrequency() {
          return frequency;
     }

     public String getLender_interest() {
          return lender_interest;
     }

     public int getLocking_period() {
          return locking_period;
     }

     public String getName() {
          return name;
     }

     public int getProduct_id() {
          return product_id;
     }

     public int getTenure_in_days() {
          return tenure_in_days;
     }

     public boolean isChecked() {
          return isChecked;
     }

     public boolean isEnabled() {
          return isEnabled;
     }

     public void setChecked(boolean checked) {
          isChecked = checked;
     }

     public void setEnabled(boolean enabled) {
          isEnabled = enabled;
     }

     public void setFrequency(String frequency) {
          this.frequency = frequency;
     }

     public void setLender_interest(String lender_interest) {
          this.lender_interest = lender_interest;
     }

     public void setLocking_period(int locking_period) {
          this.locking_period = locking_period;
     }

     public void setName(String name) {
          this.name = name;
     }

     public void setProduct_id(int product_id) {
          this.product_id = product_id;
     }

     public void setTenure_in_days(int tenure_in_days) {
          this.tenure_in_days = tenure_in_days;
     }


     @Override
     public int describeContents() {
          return 0;
     }

     @RequiresApi(api = Build.VERSION_CODES.Q)
     @Override
     public void writeToParcel(Parcel dest, int flags) {
          dest.writeInt(product_id);
          dest.writeString(name);
          dest.writeInt(locking_period);
          dest.writeInt(tenure_in_days);
          dest.writeString(lender_interest);
          dest.writeString(frequency);
          dest.writeBoolean(isChecked);
     }

     /**
      * Leaves the numbers at 0, the strings null and both flags false until the setters or public
      * fields are used.
      */
     public ProductDetails() {
     }
}
