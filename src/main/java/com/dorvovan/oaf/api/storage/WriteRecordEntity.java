/*
 * Reads a write result whose state is the first byte; byData needs at least one byte.
 */
package com.dorvovan.oaf.api.storage;

/**
 * Write single record response parsing
 *
 */
public class WriteRecordEntity {
    public int state;

    public WriteRecordEntity(byte[] byData) {
        this.state = byData[0];
    }

    public int getState() {
        return state;
    }
}
