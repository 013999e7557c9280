package com.mf.mpos.lefu;

/** Receiver of the AddDataToM1Card result; the terminal does not support the operation, so it is never called. */
public interface AddDataToM1CardListener extends IOnError {
}
