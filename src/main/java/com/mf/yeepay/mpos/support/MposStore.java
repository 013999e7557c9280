package com.mf.yeepay.mpos.support;

/** Storage of a terminal. */
public interface MposStore {
}
