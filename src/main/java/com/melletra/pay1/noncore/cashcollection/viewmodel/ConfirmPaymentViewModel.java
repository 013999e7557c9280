/*
 * Lets the payment-confirmation screen trigger a confirmation without touching the network layer.
 * The post map goes to a new ConfirmPaymentRepository, whose LiveData then receives either the
 * server body or the shared failure element.
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.repository.ConfirmPaymentRepository;

import java.util.HashMap;

public class ConfirmPaymentViewModel extends AndroidViewModel {
    public ConfirmPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<JsonElement> confirmPayment(HashMap<String, String> postData) {
        return new ConfirmPaymentRepository().confirmPayment(postData, getApplication().getApplicationContext());
    }

}
