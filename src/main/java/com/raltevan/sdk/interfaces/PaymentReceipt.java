package com.raltevan.sdk.interfaces;

// SKELETON
public class PaymentReceipt {
}
