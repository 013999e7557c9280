/*
 * Provides debug and error logging calls whose bodies do nothing.
 */
package com.dranono.pay1.utility;

public class Logs {

	public static void d(final String tag, final String msg) {
	}

	public static void e(final String tag, final String msg) {
	}
}
