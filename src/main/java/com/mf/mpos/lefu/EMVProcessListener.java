package com.mf.mpos.lefu;

/** Card data of the EMV transaction. */
public interface EMVProcessListener {
    void onEMVProcessSucc(MPosEMVProcessResult result);
}
