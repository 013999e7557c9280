package com.mf.mpos.lefu;

/** Battery level read. Failures go to onError. */
public interface GetDeviceElectricityListener extends IOnError {
    void onGetDeviceElectricitySucc(DeviceElectricity electricity);
}
