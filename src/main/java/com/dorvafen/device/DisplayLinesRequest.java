package com.dorvafen.device;

/** Parameters of the DisplayLines call of DeviceSdk. */
public class DisplayLinesRequest {
}
