package com.melletra.pay1.noncore;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dranono.pay1";
  public static final String BUILD_TYPE = "release";
  public static final String SHOP_ONE_URL = "https://shop.example/";
}
