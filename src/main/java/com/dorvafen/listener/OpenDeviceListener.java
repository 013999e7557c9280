package com.dorvafen.listener;

// SKELETON
public class OpenDeviceListener {
}
