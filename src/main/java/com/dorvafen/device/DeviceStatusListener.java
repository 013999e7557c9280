package com.dorvafen.device;

/** Receiver of the DeviceStatus result of DeviceSdk. */
public interface DeviceStatusListener {
}
