package com.dorvafen.device;

// SKELETON
public class ReadIcDataListener {
}
