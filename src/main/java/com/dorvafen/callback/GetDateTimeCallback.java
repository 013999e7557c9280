package com.dorvafen.callback;

// SKELETON
public class GetDateTimeCallback {
}
