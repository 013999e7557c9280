package com.dorvafen.param;

/** Link used to reach the terminal. */
public class ConnectionType {
}
