package com.dorvafen.device;

/** Receiver of the CloseDevice result of DeviceSdk. */
public interface CloseDeviceListener {
}
