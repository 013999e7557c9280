package com.dorvafen.listener;

/** Receiver of the GetDeviceElectricity result. */
public interface GetDeviceElectricityListener {
}
