package com.dorvafen.callback;

/** Receiver of the WaitingCard result of DeviceApi. */
public interface WaitingCardCallback {
}
