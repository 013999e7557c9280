/*
 * Block chaining mode for a DUKPT operation: ECB or CBC.
 */
package com.dorvovan.oaf.api.pinpad;

public enum DukptAlgorithmModeEnum {
    /**
     * ECB模式
     */
    ECB,
    /**
     * CBC模式
     */
    CBC
}
