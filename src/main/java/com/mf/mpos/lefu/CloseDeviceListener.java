/*
 * Single callback for a closed link; unlike most listeners it has no onError.
 */
package com.mf.mpos.lefu;

/** Terminal disconnected. */
public interface CloseDeviceListener {
    void closeSucc();
}
