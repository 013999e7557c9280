package com.dorvafen.enums;

/** Logging of the terminal traffic. */
public enum LogSwitch {
    OPEN_COM_TRADE_LOG, CLOSE_COM_TRADE_LOG
}
