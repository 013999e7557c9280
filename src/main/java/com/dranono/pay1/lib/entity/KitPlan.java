package com.dranono.pay1.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A kit plan of a service, as the "plan" of its service_info and the "plans" of getPlans; passed
 * between screens as the "plan" extra.
 */
public class KitPlan implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("setup_amt")
    private String setupAmt;

    protected KitPlan(Parcel in) {
        id = in.readString();
        setupAmt = in.readString();
    }

    public static final Creator<KitPlan> CREATOR = new Creator<KitPlan>() {
        @Override
        public KitPlan createFromParcel(Parcel in) {
            return new KitPlan(in);
        }

        @Override
        public KitPlan[] newArray(int size) {
            return new KitPlan[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSetupAmt() {
        return setupAmt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(setupAmt);
    }
}
