package com.mf.mpos.lefu;

/** Failure of a terminal operation: the COMMRET ordinal (or another code) and its text. */
public interface IOnError {
    void onError(int code, String message);
}
