package com.mf.mpos.lefu;

/** Receiver of the DeleteOfflineFlow result; the terminal does not support the operation, so it is never called. */
public interface DeleteOfflineFlowListener extends IOnError {
}
