package com.dorvafen.callback;

/** Receiver of the SearchDevice result of DeviceApi. */
public interface SearchDeviceCallback {
}
