package com.dorvafen.callback;

/** Receiver of the OpenDevice result of DeviceApi. */
public interface OpenDeviceCallback {
}
