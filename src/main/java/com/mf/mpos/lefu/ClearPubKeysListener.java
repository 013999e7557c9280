package com.mf.mpos.lefu;

/** Public keys cleared. Failures go to onError. */
public interface ClearPubKeysListener extends IOnError {
    void onClearPubKeysSucc();
}
