package com.dorvovan.oaf.api.pinpad;

/**
 * CALC_MAC encrypt Mode.
 * @see PinPad#calculateMAC(int, MacTypeEnum, byte[], OnCalculateMACListener) mac encrypt mode
 */
public enum  MacAlgorithmModeEnum {
    /**
     * ECB
     */
    ECB,

    /**
     * CBC
     */
    CBC
}
