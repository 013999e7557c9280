/*
 * Reads a delete result whose state is the first byte; byData needs at least one byte.
 */
package com.dorvovan.oaf.api.storage;

/**
 * Delete single/all record response parsing
 *
 */
public class DeleteRecordEntity {
    public int state;

    public DeleteRecordEntity(byte[] byData) {
        this.state = byData[0];
    }

    public int getState() {
        return state;
    }
}
