/*
 * A mutable holder for a battery state and a millivolt reading.
 */
package com.dorvovan.oaf.api.terminal;

public class BatteryInfoEntity {
    public int millivolts;
    public int state;

    public int getState() {
        return state;
    }

    /**
     * getmV and setmV read and write the millivolts field.
     */
    public int getmV() {
        return millivolts;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setmV(int mV) {
        this.millivolts = mV;
    }
}
