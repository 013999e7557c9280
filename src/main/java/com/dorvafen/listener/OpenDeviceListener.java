package com.dorvafen.listener;

/** Result of a connect. */
public interface OpenDeviceListener {
    void onSuccess();

    void onError(int code, String message);
}
