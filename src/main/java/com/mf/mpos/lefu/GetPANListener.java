package com.mf.mpos.lefu;

/** Receiver of the GetPAN result; the terminal does not support the operation, so it is never called. */
public interface GetPANListener extends IOnError {
}
