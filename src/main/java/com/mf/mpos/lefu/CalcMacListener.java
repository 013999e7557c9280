package com.mf.mpos.lefu;

/** MAC calculated. Failures go to onError. */
public interface CalcMacListener extends IOnError {
    void onCalcMacSucc(byte[] mac);
}
