package com.raltevan.sdk.interfaces;

/** Marker of the receipt printing classes. */
public interface ReceiptConst {
}
