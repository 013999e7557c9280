package com.dorvafen.device;

/** Receiver of the DisplayLines result of DeviceSdk. */
public interface DisplayLinesListener {
}
