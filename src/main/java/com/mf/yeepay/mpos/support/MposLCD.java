package com.mf.yeepay.mpos.support;

/** Screen of a terminal. */
public interface MposLCD {
}
