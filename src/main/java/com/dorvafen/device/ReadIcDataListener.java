package com.dorvafen.device;

/** Receiver of the ReadIcData result of DeviceSdk. */
public interface ReadIcDataListener {
}
