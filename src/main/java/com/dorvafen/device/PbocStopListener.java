package com.dorvafen.device;

/** Receiver of the PbocStop result of DeviceSdk. */
public interface PbocStopListener {
}
