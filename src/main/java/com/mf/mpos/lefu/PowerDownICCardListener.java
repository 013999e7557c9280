package com.mf.mpos.lefu;

/** Receiver of the PowerDownICCard result; the terminal does not support the operation, so it is never called. */
public interface PowerDownICCardListener extends IOnError {
}
