/*
 * Single-method callback invoked with a String when gold is clicked.
 */
package com.dranono.pay1.ui.dashboard;

interface OnGoldClicked {
    void onGoldClicked(String str);
}
