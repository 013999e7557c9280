package com.dorvovan.oaf.api.printer;

/**
 * Declaration order fixes each constant's ordinal, so appending keeps existing ordinals stable.
 */
public enum AlignEnum {
    /**
     * Left justified
     */
    LEFT,
    /**
     * Right justified
     */
    RIGHT,
    /**
     * Center justified
     */
    CENTER
}
