package com.dorvafen.request;

/** Batch and serial numbers to store on the terminal (DeviceApi). */
public class BatchInfo {
}
