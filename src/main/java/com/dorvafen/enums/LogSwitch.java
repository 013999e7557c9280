package com.dorvafen.enums;

// SKELETON
public class LogSwitch {
}
