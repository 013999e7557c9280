package com.mf.mpos.lefu;

/** Receiver of the WriteM1CardData result; the terminal does not support the operation, so it is never called. */
public interface WriteM1CardDataListener extends IOnError {
}
