package com.mf.yeepay.mpos.support;

/** Card reader of a terminal. */
public interface MPosCardReader {
}
