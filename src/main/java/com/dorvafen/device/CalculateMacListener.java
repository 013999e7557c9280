package com.dorvafen.device;

/** Receiver of the CalculateMac result of DeviceSdk. */
public interface CalculateMacListener {
}
