package com.mf.mpos.lefu;

/** Receiver of the ReadM1CardData result; the terminal does not support the operation, so it is never called. */
public interface ReadM1CardDataListener extends IOnError {
}
