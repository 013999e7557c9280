package com.mf.mpos.lefu;

/** Receiver of the PowerUpICCard result; the terminal does not support the operation, so it is never called. */
public interface PowerUpICCardListener extends IOnError {
}
