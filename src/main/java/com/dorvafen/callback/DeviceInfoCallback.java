package com.dorvafen.callback;

/** Receiver of the DeviceInfo result of DeviceApi. */
public interface DeviceInfoCallback {
}
