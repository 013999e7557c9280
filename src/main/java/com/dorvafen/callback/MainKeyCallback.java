package com.dorvafen.callback;

/** Receiver of the MainKey result of DeviceApi. */
public interface MainKeyCallback {
}
