package com.mf.mpos.lefu;

/** PIN key loaded. Failures go to onError. */
public interface LoadPinKeyListener extends IOnError {
    void onLoadPinKeySucc();
}
