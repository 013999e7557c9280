package com.mf.mpos.lefu;

/** Receiver of the ReadOfflineFlow result; the terminal does not support the operation, so it is never called. */
public interface ReadOfflineFlowListener extends IOnError {
}
