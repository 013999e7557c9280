/*
 * Callbacks for a device update: progress, success and failure.
 */
package com.raltevan.sdk.k206;

public interface OnDeviceUpdateListener {

    void getProgress(double progress);

    void success();

    void fail();

}
