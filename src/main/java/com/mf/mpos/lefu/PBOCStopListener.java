package com.mf.mpos.lefu;

/** EMV transaction ended. Failures go to onError. */
public interface PBOCStopListener extends IOnError {
    void onPBOCStopSuccess();
}
