/*
 * Carries the connect outcome; parse is inherited unchanged, so no reply field sets bConnected or
 * errmsg.
 */
package com.mf.mpos.pub.result;


/** Outcome of connectPos. */
public class ConnectPosResult extends CommResult {
    public boolean bConnected;
    public String errmsg = "";
}
