/*
 * Callback to close a progress indicator, given an int flag such as SUCCESS or FAILURE.
 */
package com.dranono.pay1.banking_service.aeps.network;

public interface OnProgressListener {

    int SUCCESS = 1;
    int FAILURE = 2;

    public void dismissProgress(int flag);


}
