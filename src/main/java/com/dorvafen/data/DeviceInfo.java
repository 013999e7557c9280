package com.dorvafen.data;

// SKELETON
public class DeviceInfo {
}
