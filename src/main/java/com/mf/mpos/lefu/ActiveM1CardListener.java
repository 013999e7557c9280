package com.mf.mpos.lefu;

/** Receiver of the ActiveM1Card result; the terminal does not support the operation, so it is never called. */
public interface ActiveM1CardListener extends IOnError {
}
