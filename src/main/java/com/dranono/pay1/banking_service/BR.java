/*
 * Declares a single public integer constant, _all, fixed at zero.
 */
package com.dranono.pay1.banking_service;

public class BR {
  public static final int _all = 0;
}
