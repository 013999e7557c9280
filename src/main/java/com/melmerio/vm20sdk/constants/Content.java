package com.melmerio.vm20sdk.constants;

public class Content {
    /** Bluetooth address of the connected terminal, set when it is selected. */
    public static String MAC_ADDR = "";
}
