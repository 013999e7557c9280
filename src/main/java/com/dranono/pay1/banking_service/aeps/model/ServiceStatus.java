/*
 * Carries a service status record: a service id, a device id, a params string and three int flags
 * named for kit, service and KYC state. writeToParcel and the Parcel constructor use the same
 * field order, so an instance can be written to a Parcel and rebuilt from it through CREATOR.
 */
package com.dranono.pay1.banking_service.aeps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceStatus implements Parcelable {
    public int service_id;
    public String device_id;
    public String params;

    public int kit_flag;
    public int service_flag;
    public int kyc_status;

    public ServiceStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(service_id);
        parcel.writeString(device_id);
        parcel.writeString(params);
        parcel.writeInt(kit_flag);
        parcel.writeInt(service_flag);
        parcel.writeInt(kyc_status);
    }

    public static final Creator<ServiceStatus> CREATOR = new Creator<ServiceStatus>() {

        @Override
        public ServiceStatus createFromParcel(Parcel parcel) {
            return new ServiceStatus(parcel);
        }

        @Override
        public ServiceStatus[] newArray(int i) {
            return new ServiceStatus[i];
        }
    };

    /**
     * Reads int, string, string, int, int, int in the order writeToParcel writes them. Changing
     * one side alone would put every later value into the wrong field.
     */
    public ServiceStatus(Parcel in) {
        service_id = in.readInt();
        device_id = in.readString();
        params = in.readString();
        kit_flag = in.readInt();
        service_flag = in.readInt();
        kyc_status = in.readInt();
    }
}
