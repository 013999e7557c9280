package com.mf.yeepay.mpos.support;

import java.util.Date;
import java.util.List;
import java.util.Map;

/** A connected terminal. */
public interface MposDevice {
    boolean addICCParameter(byte[] aid);

    void addParameter(DeviceParamter paramter, String value);

    void addParameters(Map<DeviceParamter, String> map);

    boolean addPulbicKey(byte[] reserved, byte[] key);

    byte[] calMac(byte[] data);

    boolean clearAllAID();

    boolean clearAllCAPublicKey(byte[] reserved);

    void destory();

    void disconnect();

    Date getDeviceDate();

    String getDeviceSn();

    int getIncreaseFlowNo();

    MposLCD getLCD();

    MPosCardReader getMposCardReader();

    MposPrinter getPrinter();

    String getParameter(DeviceParamter paramter);

    Map<DeviceParamter, String> getParameters(List<DeviceParamter> list);

    MposStore getStore();

    boolean hasLCD();

    boolean hasPrinter();

    boolean hasPinKeyboard();

    boolean isAlive();

    byte[] loadMasterKey(byte[] key);

    boolean loadMasterKey(byte[] mkey, byte[] checkvalue);

    boolean loadWorkingKey(MposWorkingKeyType keytype, byte[] key, byte[] checkvalue);

    void setDeviceDate(Date date);
}
