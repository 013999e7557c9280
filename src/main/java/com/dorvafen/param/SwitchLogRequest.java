package com.dorvafen.param;

// SKELETON
public class SwitchLogRequest {
}
