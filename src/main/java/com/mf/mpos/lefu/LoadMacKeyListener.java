package com.mf.mpos.lefu;

/** MAC key loaded. Failures go to onError. */
public interface LoadMacKeyListener extends IOnError {
    void onLoadMacKeySucc();
}
