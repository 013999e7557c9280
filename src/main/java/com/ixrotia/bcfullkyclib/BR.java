/*
 * Assigns integer ids to the data-binding property names _all and viewModel.
 */
package com.ixrotia.bcfullkyclib;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
