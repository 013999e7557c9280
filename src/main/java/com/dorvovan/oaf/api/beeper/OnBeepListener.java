package com.dorvovan.oaf.api.beeper;

/**
 * Receives the beep result once a beep request finishes.
 */
public interface OnBeepListener {

    /**
     *
     * @param state result
     */
    public void onComplete(int state);
}
