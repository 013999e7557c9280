package com.newland.mtype.module.common.printer;

/** Printer state. */
public enum PrinterStatus {
    NORMAL, OUTOF_PAPER, HEAT_LIMITED, BUSY, ERROR
}
