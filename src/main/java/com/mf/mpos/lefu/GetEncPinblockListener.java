package com.mf.mpos.lefu;

/** PIN block ready; null when no PIN was entered. Failures go to onError. */
public interface GetEncPinblockListener extends IOnError {
    void GetEncPinblockSucc(byte[] pinBlock);
}
