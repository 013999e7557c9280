package com.dorvafen.listener;

/** Result of a MAC calculation. */
public interface CalcMacListener {
    void onSuccess(byte[] mac);

    void onError(int code, String message);
}
