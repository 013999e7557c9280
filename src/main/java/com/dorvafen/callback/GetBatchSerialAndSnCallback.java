package com.dorvafen.callback;

/** Receiver of the GetBatchSerialAndSn result of DeviceApi. */
public interface GetBatchSerialAndSnCallback {
}
