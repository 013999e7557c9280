package com.dorvafen.device;

/** Receiver of the DeviceInfo result of DeviceSdk. */
public interface DeviceInfoListener {
}
