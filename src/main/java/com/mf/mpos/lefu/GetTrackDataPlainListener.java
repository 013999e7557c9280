package com.mf.mpos.lefu;

/** Plain track data read. Failures go to onError. */
public interface GetTrackDataPlainListener extends IOnError {
    void onGetTrackDataPlainSucc(String track1, String track2, String track3);
}
