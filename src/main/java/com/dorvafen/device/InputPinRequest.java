package com.dorvafen.device;

/** Parameters of the InputPin call of DeviceSdk. */
public class InputPinRequest {
}
