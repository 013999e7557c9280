package com.dorvafen.request;

/** Working keys to load (DeviceApi). */
public class WorkKeyInfo {
}
