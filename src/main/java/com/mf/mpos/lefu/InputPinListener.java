package com.mf.mpos.lefu;

/** PIN entered. Failures go to onError. */
public interface InputPinListener extends IOnError {
    void onInputPinSucc(byte[] pinBlock);
}
