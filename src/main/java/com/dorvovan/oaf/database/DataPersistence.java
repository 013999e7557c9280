/*
 * Holds a device serial number, empty until set, in one lazily created shared instance;
 * getInstance builds it on first call under a class lock, then callers read or replace the serial.
 */
package com.dorvovan.oaf.database;

public class DataPersistence {
    public String deviceSn = "";
    public static DataPersistence instance;

    public static DataPersistence getInstance() {
        if (instance== null) {
            synchronized (DataPersistence.class) {
                if (instance== null) {
                    instance = new DataPersistence();
                }
            }
        }
        return instance;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
