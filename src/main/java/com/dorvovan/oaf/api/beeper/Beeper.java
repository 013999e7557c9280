package com.dorvovan.oaf.api.beeper;

/**
 * Drives the device beeper; completion is reported through the listener.
 */
public interface Beeper {

    /**
     *
     * @param durationMillis beep duration of one time
     * @param time beep times
     * @param intervalMillis beep interval for many times
     * @param beepFrequency beep frequency
     * @param listener result callback
     */
    public void beep(int durationMillis, int time, int intervalMillis, int beepFrequency, OnBeepListener listener);
}
