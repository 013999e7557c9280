/*
 * Selects no DES step, single DES, or triple DES for an operation.
 */
package com.dorvovan.oaf.api.pinpad;

public enum DesAlgorithmModeEnum {
    /**
     * 不进行DES运算
     */
    NONE,
    /**
     * 进行DES运算
     */
    DES,
    /**
     * 进行3DES运算
     */
    TDES
}
