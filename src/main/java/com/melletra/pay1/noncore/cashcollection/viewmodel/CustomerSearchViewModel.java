/*
 * Groups the customer-search screen's requests: search, collection requests with their accept and
 * reject actions, today's sales report and biller deletion. Each method passes the caller's post
 * map to a newly created repository of the matching kind and returns that repository's LiveData,
 * so every call is an independent request. The Application itself is passed as the Context rather
 * than its getApplicationContext().
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.repository.CashCollectionReportRepository;
import com.melletra.pay1.noncore.cashcollection.repository.CollectionRequestRepository;
import com.melletra.pay1.noncore.cashcollection.repository.CustomerSearchRepository;

import java.util.HashMap;

public class CustomerSearchViewModel extends AndroidViewModel {
    public CustomerSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<JsonElement> callCustomerSearchAPI(HashMap<String, String> postData) {
        // CustomerSearchRepository emits only on success or on transport failure, so an HTTP error
        // status leaves this LiveData without a value.
        return new CustomerSearchRepository().getCustomerData(postData, getApplication());
    }

    public LiveData<JsonElement> callCollectionRequest(HashMap<String, String> postData) {
        return new CollectionRequestRepository().callCollectionRequest(postData, getApplication());
    }

    public LiveData<JsonElement> collectionRequestAccept(HashMap<String, String> postingData) {
        return new CollectionRequestRepository().collectionRequestAccepted(postingData, getApplication());
    }

    public LiveData<JsonElement> collectionRequestReject(HashMap<String, String> postingData) {
        return new CollectionRequestRepository().collectionRequestRejected(postingData, getApplication());
    }

    public LiveData<JsonElement> getTodaySalesReport(HashMap<String, String> postData) {
        return new CashCollectionReportRepository().getTodayReports(postData, getApplication());
    }

    public LiveData<JsonElement> deleteBiller(HashMap<String, String> postData) {
        return new CashCollectionReportRepository().deleteBiller(postData, getApplication());
    }
}
