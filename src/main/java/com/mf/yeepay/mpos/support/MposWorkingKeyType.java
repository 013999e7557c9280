package com.mf.yeepay.mpos.support;

/** Kind of working key. */
public enum MposWorkingKeyType {
    PIN_KEY, MAC_KEY
}
