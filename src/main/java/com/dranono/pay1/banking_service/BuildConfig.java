package com.dranono.pay1.banking_service;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dranono.pay1";
  public static final String BUILD_TYPE = "release";
}
