package com.dorvafen.search;

/** Set to end a running device search early. */
public class SearchControl {
    public static volatile boolean stopped;

    public static void setStopped(boolean value) {
        stopped = value;
    }
}
