/*
 * Exposes the agent OTP and refund requests to the UI by forwarding each post map, with the
 * application context, to a newly created AgentRepository. Every call builds a new repository and
 * returns its new LiveData, so each invocation fires a separate request. Callers must observe the
 * returned object rather than expect a shared stream, and the repository never receives an
 * Activity.
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.repository.AgentRepository;

import java.util.HashMap;

public class AgentViewModel extends AndroidViewModel {
    public AgentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<JsonElement> verifyRefundOTP(HashMap<String, String> postData) {
        return new AgentRepository().verifyRefundOTP(postData, getApplication().getApplicationContext());
    }

    public LiveData<JsonElement> getResendOTP(HashMap<String, String> postData) {
        return new AgentRepository().getResendOTP(postData, getApplication().getApplicationContext());
    }

    public LiveData<JsonElement> getCustomerOTPVerify(HashMap<String, String> postData) {
        return new AgentRepository().getCustomerOTPVerify(postData, getApplication().getApplicationContext());
    }

    public LiveData<JsonElement> getAmountRefundOTP(HashMap<String, String> postData) {
        return new AgentRepository().getAmountRefundOTP(postData, getApplication().getApplicationContext());
    }
}
