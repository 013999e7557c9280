package com.mf.mpos.lefu;

/** AID added. Failures go to onError. */
public interface AddAidListener extends IOnError {
    void onAddAidSucc();
}
