package com.dorvovan.oaf.api.terminal;

/**
 * Trading interface callback
 *
 */
public interface OnTerminalTradeListener {
    /**
     * Query trading device information
     *
     * @param terminalTradeEntity parsing data
     */
    void onReceiveGetTerminalInfo(TerminalTradeEntity terminalTradeEntity);

    /**
     * Trading device information modification
     *
     * @param setTerminalResultEnum The enumeration refer to {@link SetTerminalResultEnum} For details of the values
     *                              , please refer to the following enumeration: {@ link SetTerminalResultEnum}
     */
    void onReceiveSetTerminalInfo(SetTerminalResultEnum setTerminalResultEnum);
}
