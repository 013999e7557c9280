package com.dorvafen.callback;

/** Receiver of the ClearPubKey result of DeviceApi. */
public interface ClearPubKeyCallback {
}
