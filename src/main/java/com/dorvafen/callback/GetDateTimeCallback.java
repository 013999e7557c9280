package com.dorvafen.callback;

/** Receiver of the GetDateTime result of DeviceApi. */
public interface GetDateTimeCallback {
}
