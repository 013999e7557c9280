package com.dorvafen.listener;

/** PIN block from PIN entry on the terminal. */
public interface InputPinListener {
    void onSuccess(byte[] pinBlock);

    void onError(int code, String message);
}
