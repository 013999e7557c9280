/*
 * Dashboard view model that holds one injected BbpsRepository and forwards every call to it,
 * adding no logic or caching of its own. Most methods return LiveData the screen observes, and
 * several pass a Context through to the repository.
 */
package com.dranono.pay1.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.Resource;
import com.dranono.pay1.model.TrendingProduct;
import com.dranono.pay1.repository.BbpsRepository;

import java.util.List;

import javax.inject.Inject;

public class DashboardViewModel extends ViewModel {
    private final BbpsRepository bbpsRepository;

    /**
     * Built by DashboardViewModel_Factory through Dagger; the repository is its only dependency.
     */
    @Inject
    public DashboardViewModel(BbpsRepository bbpsRepository2) {
        this.bbpsRepository = bbpsRepository2;
    }

    public LiveData<String> getShowLoanOption(Context context) {
        return this.bbpsRepository.getShowLoanOption(context);
    }

    public LiveData<JsonObject> getDashboardData(Context context, String str) {
        return this.bbpsRepository.getDashboardData(context, str);
    }

    public LiveData<String> getShowSelfKycMessage(Context context) {
        return this.bbpsRepository.getShowSelfKycMessage(context);
    }

    /**
     * Returns a plain String rather than LiveData, so the caller gets one value read synchronously
     * and is not told of later changes.
     */
    public String getSelfKycMessage() {
        return this.bbpsRepository.getSelfKycMessage();
    }

    public LiveData<String> getShowDailyInvest(Context context) {
        return this.bbpsRepository.getShowDailyInvest(context);
    }

    public LiveData<String> getShowBorBanner() {
        return this.bbpsRepository.getShowBorBanner();
    }

    public LiveData<String> getBaseDhanakUrl() {
        return this.bbpsRepository.getBaseDhanakUrl();
    }

    public LiveData<Resource<List<Pay1Product>>> getPay1Products() {
        return this.bbpsRepository.getPay1Products();
    }

    public LiveData<Resource<List<TrendingProduct>>> getTrendingProducts(Context context) {
        return this.bbpsRepository.getTrendingProduct();
    }

    public LiveData<List<Pay1Product>> getPay1ProductsDynamic(Context context) {
        return this.bbpsRepository.getPay1ProductsDynamic(context);
    }

    /**
     * Same synchronous pattern as getSelfKycMessage: a single String read at call time.
     */
    public String getBorBannerRank() {
        return this.bbpsRepository.getBorBannerRank();
    }
}
