package com.newland.mtype.module.common.printer;

/** Which font dimension a setting changes. */
public enum FontSettingScope {
    WIDTH, HEIGHT
}
