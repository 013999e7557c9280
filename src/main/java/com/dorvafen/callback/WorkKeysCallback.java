package com.dorvafen.callback;

/** Receiver of the WorkKeys result of DeviceApi. */
public interface WorkKeysCallback {
}
