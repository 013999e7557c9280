/*
 * Connects the bill-fetch screen to two repositories: BillFetchRepository for fetching a bill and
 * AgentRepository for storing the customer. Each call builds a new repository and returns a new
 * LiveData for that single request.
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.repository.AgentRepository;
import com.melletra.pay1.noncore.cashcollection.repository.BillFetchRepository;

import java.util.HashMap;

import org.json.JSONObject;

public class BillFetchViewModel extends AndroidViewModel {
    public BillFetchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Unlike the other calls here, this result is an org.json JSONObject rather than a Gson
     * JsonElement.
     */
    public LiveData<JSONObject> billFetchFromServer(HashMap<String, String> postData) {
        return new BillFetchRepository().billFetchFromServer(postData, getApplication().getApplicationContext());
    }

    public LiveData<JsonElement> storeAgentApi(HashMap<String, String> postData) {
        return new AgentRepository().customerStore(postData, getApplication().getApplicationContext());
    }
}
