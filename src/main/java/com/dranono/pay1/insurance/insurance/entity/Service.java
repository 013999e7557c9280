/*
 * One insurance service, filled by Gson from the JSON keys named in the annotations. It is
 * Parcelable so it can pass between screens in an Intent or Bundle.
 */
package com.dranono.pay1.insurance.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One insurance service of the service list (e.g. health, life): its sub id, the app service id
 * it belongs to, its name and icon.
 */
public class Service implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other would mix up the values.
     */
    protected Service(Parcel in) {
        id = in.readInt();
        serviceId = in.readInt();
        name = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(serviceId);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild a Service from a parcel; the field must be public, static
     * and named CREATOR.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
