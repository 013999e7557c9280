package com.dorvafen.callback;

/** Receiver of the QueryMainKey result of DeviceApi. */
public interface QueryMainKeyCallback {
}
