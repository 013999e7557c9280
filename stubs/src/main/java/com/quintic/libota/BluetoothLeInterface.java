package com.quintic.libota;

// SKELETON
public class BluetoothLeInterface {
}
