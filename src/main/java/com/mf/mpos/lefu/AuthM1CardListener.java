package com.mf.mpos.lefu;

/** Receiver of the AuthM1Card result; the terminal does not support the operation, so it is never called. */
public interface AuthM1CardListener extends IOnError {
}
