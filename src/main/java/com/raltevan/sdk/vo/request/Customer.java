package com.raltevan.sdk.vo.request;

// SKELETON
public class Customer {
}
