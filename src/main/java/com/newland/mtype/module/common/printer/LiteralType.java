package com.newland.mtype.module.common.printer;

/** Character set a font setting applies to. */
public enum LiteralType {
    WESTERN, CHINESE
}
