package com.dorvafen.device;

/** Parameters of the WorkingKey call of DeviceSdk. */
public class WorkingKeyRequest {
}
