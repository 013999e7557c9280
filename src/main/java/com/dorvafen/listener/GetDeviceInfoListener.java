package com.dorvafen.listener;

import com.dorvafen.data.DeviceInfo;

/** Terminal information. */
public interface GetDeviceInfoListener {
    void onSuccess(DeviceInfo info);

    void onError(int code, String message);
}
