package com.dranono.pay1.banking_service_two;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dranono.pay1";
  public static final String BUILD_TYPE = "release";
}
