/*
 * Holds a set-terminal result state taken from the first byte.
 */
package com.dorvovan.oaf.api.terminal;

/**
 * SetTerminalInfoEntity
 *
 */
public class SetTerminalInfoEntity {
    public int state;

    public SetTerminalInfoEntity(byte[] byData) {
        // A null or empty response leaves state at 0.
        if (byData != null && byData.length != 0) {
            state = byData[0];
        }
    }

    public int getState() {
        return state;
    }
}
