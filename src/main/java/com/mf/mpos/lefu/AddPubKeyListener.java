package com.mf.mpos.lefu;

/** Public key added. Failures go to onError. */
public interface AddPubKeyListener extends IOnError {
    void onAddPubKeySucc();
}
