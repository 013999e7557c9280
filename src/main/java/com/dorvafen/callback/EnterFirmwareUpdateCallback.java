package com.dorvafen.callback;

// SKELETON
public class EnterFirmwareUpdateCallback {
}
