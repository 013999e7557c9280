package com.dorvafen.device;

/** Parameters of the StartWaitingCard call of DeviceSdk. */
public class StartWaitingCardRequest {
}
