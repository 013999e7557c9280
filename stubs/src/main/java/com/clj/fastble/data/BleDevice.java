package com.clj.fastble.data;

// SKELETON
public class BleDevice {
}
