package com.dorvafen.callback;

/** Receiver of the AddAid result of DeviceApi. */
public interface AddAidCallback {
}
