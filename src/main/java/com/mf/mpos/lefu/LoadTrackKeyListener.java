package com.mf.mpos.lefu;

/** Track key loaded. Failures go to onError. */
public interface LoadTrackKeyListener extends IOnError {
    void onLoadTrackKeySucc();
}
