package com.dorvafen.control;

/** Set to end a pending transfer wait on the device link; cleared when the next command starts. */
public class TransferControl {
    public static volatile boolean cancelled;
}
