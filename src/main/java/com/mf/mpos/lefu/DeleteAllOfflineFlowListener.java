package com.mf.mpos.lefu;

/** Receiver of the DeleteAllOfflineFlow result; the terminal does not support the operation, so it is never called. */
public interface DeleteAllOfflineFlowListener extends IOnError {
}
