package com.mf.mpos.lefu;

/** Terminal information read. Failures go to onError. */
public interface GetDeviceInfoListener extends IOnError {
    void onGetDeviceInfoSucc(MPosDeviceInfo info);
}
