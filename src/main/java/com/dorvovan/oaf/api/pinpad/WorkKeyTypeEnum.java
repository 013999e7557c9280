package com.dorvovan.oaf.api.pinpad;

/**
 * Work Key Type
 * @see PinPad#loadWorkingKey(int, List, OnPinPadListener) loadWorkingKey
 */
public enum WorkKeyTypeEnum {
    /**
     * pin key
     */
    PINKEY,

    /**
     * mac key
     */
    MACKEY,

    /**
     * track key
     */
    TDKEY,
}
