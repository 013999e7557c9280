package com.mf.mpos.lefu;

/** Receiver of the SubDataFromM1Card result; the terminal does not support the operation, so it is never called. */
public interface SubDataFromM1CardListener extends IOnError {
}
