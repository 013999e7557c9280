package com.dorvafen.listener;

/** The terminal clock (yyyyMMddHHmmss). */
public interface GetDateTimeListener {
    void onSuccess(String dateTime);
}
