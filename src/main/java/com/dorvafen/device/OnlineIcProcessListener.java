package com.dorvafen.device;

/** Receiver of the OnlineIcProcess result of DeviceSdk. */
public interface OnlineIcProcessListener {
}
