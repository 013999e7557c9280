package com.dorvafen.device;

/** Receiver of the ConnectDevice result of DeviceSdk. */
public interface ConnectDeviceListener {
}
