package com.newland.mtype.module.common.printer;

/** Settings a print script runs with. */
public class PrintContext {
    private static final PrintContext DEFAULT = new PrintContext();

    public static PrintContext defaultContext() {
        return DEFAULT;
    }
}
