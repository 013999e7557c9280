package com.mf.mpos.lefu;

/** Master key loaded. Failures go to onError. */
public interface LoadMasterKeyListener extends IOnError {
    void onLoadMasterKeySucc();
}
