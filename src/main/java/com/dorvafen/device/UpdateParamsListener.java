package com.dorvafen.device;

/** Receiver of the UpdateParams result of DeviceSdk. */
public interface UpdateParamsListener {
}
