package com.dorvovan.oaf.api.terminal;

/**
 * The modification response results of trading device information
 *
 */
public enum SetTerminalResultEnum {
    /**
     * Operation successful
     */
    SUCCESS,
    /**
     * Parameter error
     */
    PARAMETER_ERROR,
    /**
     * operate fail
     */
    FAIL,
    /**
     * Other errors
     */
    OTHER_ERROR
}
