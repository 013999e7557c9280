package com.dorvafen.callback;

/** Receiver of the Mac result of DeviceApi. */
public interface MacCallback {
}
