package com.dorvafen.callback;

/** Receiver of the AddPubKey result of DeviceApi. */
public interface AddPubKeyCallback {
}
