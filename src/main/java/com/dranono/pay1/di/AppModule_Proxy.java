package com.dranono.pay1.di;

/**
 * <p>Public entry point for creating the package-private {@code AppModule}.
 */
public final class AppModule_Proxy {
  private AppModule_Proxy() {}

  /**
   * Lets code outside the package obtain an AppModule despite its package-private class.
   */
  public static AppModule newInstance() {
    return new AppModule();
  }
}
