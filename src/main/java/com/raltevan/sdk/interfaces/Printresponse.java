package com.raltevan.sdk.interfaces;

/** Outcome of a print job. */
public interface Printresponse {
    void onSuccess(String success);

    void onFailed(String msg);

    void onError(String error);
}
