package com.dorvafen.listener;

import com.dorvafen.data.WaitingCardResult;

/** Card read after waiting for a card. */
public interface WaitingCardListener {
    void onSuccess(WaitingCardResult result);

    void onError(int code, String message);
}
