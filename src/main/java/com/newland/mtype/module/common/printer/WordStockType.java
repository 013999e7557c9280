package com.newland.mtype.module.common.printer;

/** Font bitmap size in pixels. */
public enum WordStockType {
    PIX_16, PIX_24
}
