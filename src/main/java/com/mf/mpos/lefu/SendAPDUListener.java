package com.mf.mpos.lefu;

/** Receiver of the SendAPDU result; the terminal does not support the operation, so it is never called. */
public interface SendAPDUListener extends IOnError {
}
