package com.dorvafen.callback;

/** Receiver of the EnterFirmwareUpdate result of DeviceApi. */
public interface EnterFirmwareUpdateCallback {
}
