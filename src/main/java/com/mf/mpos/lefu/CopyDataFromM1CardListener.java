package com.mf.mpos.lefu;

/** Receiver of the CopyDataFromM1Card result; the terminal does not support the operation, so it is never called. */
public interface CopyDataFromM1CardListener extends IOnError {
}
