package com.dorvafen.listener;

/** Result of a master key load. */
public interface LoadMainKeyListener {
    void onSuccess();

    void onError(int code, String message);
}
