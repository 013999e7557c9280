package com.dorvafen.enums;

/** Link to a terminal. */
public enum CommunicationMode {
    BLUETOOTH
}
