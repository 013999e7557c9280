package com.mf.mpos.lefu;

/** Receiver of the PowerOffW1Card result; the terminal does not support the operation, so it is never called. */
public interface PowerOffW1CardListener extends IOnError {
}
