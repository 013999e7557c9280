package com.dorvafen.callback;

/** Receiver of the ClearAids result of DeviceApi. */
public interface ClearAidsCallback {
}
