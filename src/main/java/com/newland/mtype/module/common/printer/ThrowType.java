package com.newland.mtype.module.common.printer;

/** Unit of a paper feed. */
public enum ThrowType {
    BY_LINE, BY_PIXEL
}
