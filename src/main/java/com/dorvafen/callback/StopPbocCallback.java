package com.dorvafen.callback;

/** Receiver of the StopPboc result of DeviceApi. */
public interface StopPbocCallback {
}
