package com.mf.mpos.lefu;

/** User data stored. */
public interface SetUserDataListener {
    void onSetUserDataSucc();
}
