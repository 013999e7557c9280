package com.dorvovan.oaf.api.storage;

/**
 * Delete single/all record response results
 *
 */
public enum DeleteRecordResultEnum {
    /**
     * Operation successful
     */
    SUCCESS,
    /**
     * Declaration order sets the ordinals, so new constants belong at the end.
     */
    OTHER_ERROR
}
