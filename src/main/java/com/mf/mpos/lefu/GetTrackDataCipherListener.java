package com.mf.mpos.lefu;

/** Encrypted track data read. Failures go to onError. */
public interface GetTrackDataCipherListener extends IOnError {
    void onGetTrackDataCipherSucc(String track1, String track2, String track3);
}
