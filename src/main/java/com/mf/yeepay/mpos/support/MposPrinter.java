package com.mf.yeepay.mpos.support;

/** Printer of a terminal. */
public interface MposPrinter {
}
