package com.dorvovan.oaf.api.terminal;

/**
 * Terminal module interface
 *
 */
public interface Terminal {

    /**
     * Set the maximum amount of data sent to the device at a time
     *
     * @param size The maximum amount of data for each subcontract
     */
    void setMaxPackageSizePerTime(int size);

    /**
     * Get PinPad equipment information
     *
     * @param onGetTerminalInfoListener Obtain the interface callback of terminal device information
     * @see OnGetTerminalInfoListener#onGetTerminalInfo(TerminalInfoEntity)
     * See {@link TerminalInfoEntity}
     */
    void getTerminalInfo(OnGetTerminalInfoListener onGetTerminalInfoListener);

    /**
     * Get PinPad power
     *
     * @param onGetTerminalInfoListener Terminal device information callback interface
     * @see OnGetTerminalInfoListener#onReceiveBatteryState(boolean)
     * Execute the method power status (charging or not)
     */
    void getBatteryState(OnGetTerminalInfoListener onGetTerminalInfoListener);

    /**
     * PinPad reset
     */
    void resetTerminal();

    /**
     * Set device time
     *
     * @param dateTimeEntity time parameter
     *                       {@link DateTimeEntity}
     */
    void setTerminalTime(DateTimeEntity dateTimeEntity);

    /**
     * Get device time
     *
     * @param onGetTerminalInfoListener Obtain the interface callback of terminal device information
     * @see OnGetTerminalInfoListener#onGetTerminalTime(DateTimeEntity)
     * Refer to execution method {@link DateTimeEntity}
     */
    void getTerminalTime(OnGetTerminalInfoListener onGetTerminalInfoListener);

    /**
     * Firmware update interface
     *
     * @param path          Firmware upgrade file path
     * @param updateTerminalListener Firmware upgrade result listener
     * @see OnUpdateTerminalListener#onUpdateResult(int)
     * Refer to the execution method
     * @see OnUpdateTerminalListener#onUpdateProcess(UpdateProgressEntity)
     * Refer to the execution method
     */
    void updateTerminalFirmware(String path, OnUpdateTerminalListener updateTerminalListener);

    /**
     * Resource package update interface
     *
     * @param path          App resource package update file path
     * @param updateTerminalListener APP resource package upgrade result listener
     * @see OnUpdateTerminalListener#onUpdateResult(int)
     * Refer to the execution method
     * @see OnUpdateTerminalListener#onUpdateProcess(UpdateProgressEntity)
     * Refer to the execution method
     */
    void updateTerminalFiles(String path, OnUpdateTerminalListener updateTerminalListener);

    /**
     * Obtain information related to trading business
     *
     * @param onTerminalTradeListener Trading information callback
     * @see OnTerminalTradeListener#onReceiveGetTerminalInfo(TerminalTradeEntity)
     * Refer to trading business information analysis TerminalTradeEntity
     */
    void getTerminalTradeInfo(OnTerminalTradeListener onTerminalTradeListener);

    /**
     * Modify trading device information
     *
     * @param terminalTradeEntity     The parameter entity to be modified
     *                                refer to {@link TerminalTradeEntity}
     * @param onTerminalTradeListener Trading information callback
     * @see OnTerminalTradeListener#onReceiveSetTerminalInfo(SetTerminalResultEnum)
     * The enumeration refer to {@link SetTerminalResultEnum} For details of the values
     * , please refer to the following enumeration: {@ link SetTerminalResultEnum}
     */
    void setTerminalTradeInfo(TerminalTradeEntity terminalTradeEntity, OnTerminalTradeListener onTerminalTradeListener);
}
