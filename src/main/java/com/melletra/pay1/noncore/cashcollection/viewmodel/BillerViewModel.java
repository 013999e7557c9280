/*
 * Loads biller details and the biller list for the UI, attaching the current user's token and user
 * id from Pay1Library to each request before handing it to a newly created BillerRepository.
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.melletra.pay1.noncore.cashcollection.repository.BillerRepository;

import java.util.HashMap;

public class BillerViewModel extends AndroidViewModel {
    public BillerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<JsonElement> getBillerDetails(String biller_id) {
        // The credentials map is rebuilt on every call, so a token changed in Pay1Library is
        // picked up by the next request. The biller id travels as a separate argument, not as a
        // map entry.
        HashMap<String, String> getValue = new HashMap<>();
        getValue.put("token", Pay1Library.getUserToken());
        getValue.put("userid", Pay1Library.getUserId());
        return new BillerRepository().getBillerDetails(getValue, biller_id, getApplication().getApplicationContext());
    }
    public LiveData<JsonElement> getBillerList() {
        HashMap<String, String> getValue = new HashMap<>();
        getValue.put("token", Pay1Library.getUserToken());
        getValue.put("userid", Pay1Library.getUserId());
        return new BillerRepository().getBillerList(getValue , getApplication().getApplicationContext());
    }
}
