package com.dorvovan.oaf.api.terminal;

/**
 * Callback interface for getting terminal device information
 *
 */
public interface OnGetTerminalInfoListener {
    /**
     * Get the callback to get all information after the terminal information
     *
     * @param terminalInfoEntity {@link TerminalInfoEntity}
     */
    void onGetTerminalInfo(TerminalInfoEntity terminalInfoEntity);

    /**
     * Power status query callback
     *
     * @param isCharging Whether charging or not
     */
    void onReceiveBatteryState(boolean isCharging);

    /**
     * Get device time callback
     *
     * @param dateTimeEntity {@link DateTimeEntity}
     */
    void onGetTerminalTime(DateTimeEntity dateTimeEntity);

}
