package com.dorvovan.oaf.api.storage;

/**
 * Write single record response results
 *
 */
public enum WriteRecordResultEnum {
    /**
     * Operation successful
     */
    SUCCESS,
    /**
     * Insufficient space
     */
    SPACE_NOT_ENOUGH,
    /**
     * Record exceeds length
     */
    RECORD_OUTOF_LENGTH,
    /**
     * Other errors
     */
    OTHER_ERROR

}
