package com.raltevan.sdk.interfaces;

/** Marker of the payment SDK's transaction classes. */
public interface PaymentTransactionConstants {
}
