/*
 * Parcelable holder for a service response: a status, a description and a list of Service items,
 * so the whole result can be passed between Android components.
 */
package com.dranono.pay1.insurance.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ServiceList implements Parcelable {

    private String status, description;
    private List<Service> services;

    public ServiceList() {
    }

    public String getDescription() {
        return description;
    }

    public List<Service> getServices() {
        return services;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Case-sensitive match on "success"; a null status gives false.
     */
    public boolean isSuccess() {
        return (status != null && status.equals("success"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, then services, then description; the Parcel constructor must read them back
     * in exactly this order or the two strings would be swapped.
     */
    @Override
    public void writeToParcel(Parcel dst, int flag) {
        dst.writeString(status);
        dst.writeList(services);
        dst.writeString(description);
    }

    public ServiceList(Parcel source) {
        status = source.readString();
        // readList appends into an existing list, so a fresh one is created first; Service's class
        // loader is used to rebuild each item.
        services = new ArrayList<>();
        source.readList(services, Service.class.getClassLoader());
        description = source.readString();
    }

    public static final Creator<ServiceList> CREATOR = new Creator<ServiceList>() {
        @Override
        public ServiceList createFromParcel(Parcel source) {
            return new ServiceList(source);
        }

        @Override
        public ServiceList[] newArray(int size) {
            return new ServiceList[size];
        }
    };

}
