package com.dorvafen.param;

/** Logging switch (DeviceApi). */
public class SwitchLogRequest {
}
