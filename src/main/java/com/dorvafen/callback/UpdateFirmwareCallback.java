package com.dorvafen.callback;

/** Receiver of the UpdateFirmware result of DeviceApi. */
public interface UpdateFirmwareCallback {
}
