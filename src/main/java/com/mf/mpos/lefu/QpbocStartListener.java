package com.mf.mpos.lefu;

/** Receiver of the QpbocStart result; the terminal does not support the operation, so it is never called. */
public interface QpbocStartListener extends IOnError {
}
