/*
 * Base ViewModel that exposes an authentication-failure message as read-only LiveData, which
 * subclasses set through mAuthFailure.
 */
package com.dranono.pay1.cricketfantasy.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    protected MutableLiveData<String> mAuthFailure = new MutableLiveData<>();


    public LiveData<String> getAuthFailure() {
        return mAuthFailure;
    }

}
