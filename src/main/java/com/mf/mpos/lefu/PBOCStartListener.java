package com.mf.mpos.lefu;

/** EMV transaction started. Failures go to onError. */
public interface PBOCStartListener extends IOnError {
    void onPBOCStartSuccess(StartPBOCResult result);
}
