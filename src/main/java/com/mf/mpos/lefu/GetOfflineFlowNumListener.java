package com.mf.mpos.lefu;

/** Receiver of the GetOfflineFlowNum result; the terminal does not support the operation, so it is never called. */
public interface GetOfflineFlowNumListener extends IOnError {
}
