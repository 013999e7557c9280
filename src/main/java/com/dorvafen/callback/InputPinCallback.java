package com.dorvafen.callback;

/** Receiver of the InputPin result of DeviceApi. */
public interface InputPinCallback {
}
