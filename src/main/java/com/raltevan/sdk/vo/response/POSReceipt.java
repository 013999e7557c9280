package com.raltevan.sdk.vo.response;

// SKELETON
public class POSReceipt {
}
