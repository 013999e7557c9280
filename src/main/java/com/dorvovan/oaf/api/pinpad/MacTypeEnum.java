package com.dorvovan.oaf.api.pinpad;

/**
 * CALC_MAC encrypt algorithm.
 * @see PinPad#calculateMAC(int, MacTypeEnum, byte[], OnCalculateMACListener) mac encrypt Algorithm
 */
public enum MacTypeEnum {
    /**
     * X9.9
     */
    CBC,

    /**
     * X9.19
     */
    X919,

    /**
     * ECB
     */
    ECB,

    /**
     * CN MAC
     */
    MAC9606,

    /**
     * ANSI X 9.24
     */
    DISPERSED_BY_MASTERKEY,

    /**
     * ANSI X 9.24
     */
    DISPERSED_BY_MACKEY
}
