package com.newwmlab.bluetoothconn;

// SKELETON
public class DeviceDependency {
}
