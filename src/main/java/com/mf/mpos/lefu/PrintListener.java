package com.mf.mpos.lefu;

/** Receiver of the Print result; the terminal does not support the operation, so it is never called. */
public interface PrintListener extends IOnError {
}
