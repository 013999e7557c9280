package com.dorvafen.callback;

/** Receiver of the SetBatchSerial result of DeviceApi. */
public interface SetBatchSerialCallback {
}
