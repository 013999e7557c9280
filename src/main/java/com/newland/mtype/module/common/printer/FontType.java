package com.newland.mtype.module.common.printer;

/** Font scaling. */
public enum FontType {
    NORMAL, DOUBLE
}
