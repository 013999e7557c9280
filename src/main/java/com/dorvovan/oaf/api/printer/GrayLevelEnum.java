package com.dorvovan.oaf.api.printer;

/**
 * Gray level enum
 */
public enum GrayLevelEnum {
    /**
     * Light
     */
    LEVEL_0,
    /**
     * Standard
     */
    LEVEL_1,
    /**
     * Deep
     */
    LEVEL_2
}
