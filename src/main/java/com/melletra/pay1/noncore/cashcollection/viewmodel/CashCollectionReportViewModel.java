/*
 * Gives the report screen one entry point that forwards the caller's post map and the application
 * context to a new CashCollectionReportRepository and returns that repository's LiveData. Each
 * call therefore issues a separate request with its own LiveData.
 */
package com.melletra.pay1.noncore.cashcollection.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.melletra.pay1.noncore.cashcollection.repository.CashCollectionReportRepository;

import java.util.HashMap;

public class CashCollectionReportViewModel extends AndroidViewModel {
    public CashCollectionReportViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<JsonElement> getCashCollectionReports(HashMap<String, String> postData) {
        return new CashCollectionReportRepository().getReports(postData, getApplication().getApplicationContext());
    }

}
