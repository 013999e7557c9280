package com.dorvafen.device;

/** Receiver of the InputPin result of DeviceSdk. */
public interface InputPinListener {
}
