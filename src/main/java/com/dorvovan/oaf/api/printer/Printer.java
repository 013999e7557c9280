package com.dorvovan.oaf.api.printer;

/**
 * PinPad printer module interface
 */
public interface Printer {

    /**
     * Initialize the printer
     *
     * @return function call result code
     */
    int initPrinter();

    /**
     * Get printer status
     *
     * @return function call result code
     */
    int getStatus();

    /**
     * Add print string
     *
     * @param str content to print
     * @return function call result code
     */
    int appendPrnStr(String str);

    /**
     * Start printing
     *
     * @return function call result code
     */
    int startPrint();

    /**
     * Paper feeding
     *
     * @param unit  Paper feeding amount
     * @param speed Paper feeding speed
     */
    void feedPaper(int unit, int speed);

    /**
     * Set the concentration of printing
     *
     * @param concentration concentration
     * @return function call result code
     */
    int setConcentration(int concentration);

    /**
     * Set the spacing for printing
     *
     * @param interval spacing
     * @return function call result code
     */
    int setLetterSpacing(int interval);
}
