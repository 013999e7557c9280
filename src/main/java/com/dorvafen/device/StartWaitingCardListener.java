package com.dorvafen.device;

/** Receiver of the StartWaitingCard result of DeviceSdk. */
public interface StartWaitingCardListener {
}
