package com.dorvafen.device;

/** Receiver of the UpdateWorkingKey result of DeviceSdk. */
public interface UpdateWorkingKeyListener {
}
