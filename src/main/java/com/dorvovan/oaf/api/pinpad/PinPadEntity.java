/*
 * Holds the timeout, line number and display mode passed to pinpad input calls such as inputPin,
 * inputAmount and inputText.
 */
package com.dorvovan.oaf.api.pinpad;

import com.dorvovan.oaf.api.display.DisplayModeEnum;

public class PinPadEntity {

    public int timeOut;
    public int lineNum;
    public DisplayModeEnum displayModeEnum;
    /**
     * Starts at 0 and changes only through setTpkType, because the constructor never sets it.
     */
    public int tpkType = 0;

    public PinPadEntity(int timeOut, int lineNum, DisplayModeEnum displayModeEnum) {
        this.timeOut = timeOut;
        this.lineNum = lineNum;
        this.displayModeEnum = displayModeEnum;
    }

    public DisplayModeEnum getDisplayModeEnum() {
        return displayModeEnum;
    }

    public int getLineNum() {
        return lineNum;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getTpkType() {
        return tpkType;
    }

    public void setTpkType(int tpkType) {
        this.tpkType = tpkType;
    }
}
