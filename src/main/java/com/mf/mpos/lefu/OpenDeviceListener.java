package com.mf.mpos.lefu;

/** Terminal connected. Failures go to onError. */
public interface OpenDeviceListener extends IOnError {
    void openSucc();
}
