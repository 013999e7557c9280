package com.mf.mpos.lefu;

/** Host answer handed to the card. Failures go to onError. */
public interface PBOCOnlineDataProcessListener extends IOnError {
    void onPBOCOnlineDataProcess(OnlineDataProcessResult result);
}
