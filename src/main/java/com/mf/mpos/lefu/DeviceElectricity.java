package com.mf.mpos.lefu;

/** Battery level of the terminal. */
public enum DeviceElectricity {
    BAD_BATTERY, NEED_CHARGE, NORMAL_BATTERY, HIGH_BATTERY, FULL_BATTERY
}
