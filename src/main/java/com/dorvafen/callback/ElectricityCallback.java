package com.dorvafen.callback;

/** Receiver of the Electricity result of DeviceApi. */
public interface ElectricityCallback {
}
