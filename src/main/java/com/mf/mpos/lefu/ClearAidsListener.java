package com.mf.mpos.lefu;

/** AIDs cleared. Failures go to onError. */
public interface ClearAidsListener extends IOnError {
    void onClearAidsSucc();
}
