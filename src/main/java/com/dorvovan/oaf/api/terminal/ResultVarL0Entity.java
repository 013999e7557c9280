/*
 * Wraps a raw response payload without parsing it.
 */
package com.dorvovan.oaf.api.terminal;

/**
 * ResultVarL0Entity
 *
 */
public class ResultVarL0Entity {
    public byte[] value;

    public ResultVarL0Entity(byte[] byData) {
        // Null or empty input becomes a zero-length array, so getVar never returns null.
        if (byData == null || byData.length == 0) {
            value = new byte[0];
        } else {
            this.value = byData;
        }
    }

    public byte[] getVar() {
        return value;
    }
}
