package com.dorvafen.control;

/** Set to end a pending device lookup or connect; cleared when the next command starts. */
public class CommState {
    public static volatile boolean cancelled;
}
