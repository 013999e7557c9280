/*
 * Callback run when a logout finishes successfully.
 */
package com.dranono.pay1.lib.network;

public interface OnLogoutCallback {
    void onSuccess();
}
