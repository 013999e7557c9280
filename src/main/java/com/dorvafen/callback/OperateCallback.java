package com.dorvafen.callback;

/** Receiver of the Operate result of DeviceApi. */
public interface OperateCallback {
}
