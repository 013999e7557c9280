/*
 * Callback hook shared by the data-source callbacks below, used to report an expired session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

public interface AuthFailureCallback {
    void onAuthFailure();
}
