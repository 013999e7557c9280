/*
 * A mutable holder passed to update callbacks, pairing a progress value with an update state.
 */
package com.dorvovan.oaf.api.terminal;

/**
 * UpdateProgressEntity
 *
 */
public class UpdateProgressEntity {
    public double progress;
    public int state;

    public double getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }
}
