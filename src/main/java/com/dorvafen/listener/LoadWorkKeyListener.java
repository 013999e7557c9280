package com.dorvafen.listener;

/** Result of a working key load. */
public interface LoadWorkKeyListener {
    void onSuccess();

    void onError(int code, String message);
}
