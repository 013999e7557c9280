package com.dorvafen.device;

/** Receiver of the ReadCipherData result of DeviceSdk. */
public interface ReadCipherDataListener {
}
