package com.mf.mpos.lefu;

/** Stored user data read. Failures go to onError. */
public interface GetUserDataListener extends IOnError {
    void onGetUserDataSucc(String userData);
}
