/*
 * Contract for onboarding work: loading the onboarding screen data, adding global points, storing
 * the user's profile data and fetching a configuration. Each call reports back through its own
 * callback, and every callback can also report missing data, an error message or an expired
 * session.
 */
package com.dranono.pay1.cricketfantasy.data.repository.datasource;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.UserData;
import com.dranono.pay1.cricketfantasy.data.remote.UserDataResponse;

public interface OnBoardingDataSource {

    interface LoadOnBoardingCallback extends AuthFailureCallback {
        void onOnBoardingLoaded(OnBoarding data);

        void onDataNotAvailable();

        void onError(String message);
    }

    /**
     * Delivers its result as a plain Object, so the receiver has to cast it to whatever response
     * type the implementation supplies.
     */
    interface LoadAddGlobalPointsCallback extends AuthFailureCallback {
        void onAddGlobalPointsLoaded(Object object);

        void onDataNotAvailable();

        void onError(String message);
    }

    interface LoadSubmitUserDataCallback extends AuthFailureCallback {
        void onSubmitUserDataLoaded(UserDataResponse response);

        void onDataNotAvailable();

        void onError(String message);
    }

    interface LoadConfigCallback extends AuthFailureCallback {
        /**
         * The config is passed as a raw Gson JsonElement, leaving its parsing to the receiver.
         */
        void onConfigLoaded(JsonElement config);

        void onDataNotAvailable();

        void onError(String message);
    }

    void getOnBoardingData(@NonNull LoadOnBoardingCallback callback);

    void getAddGlobalPointsData(AddGlobalPoint addGlobalPoint, @NonNull LoadAddGlobalPointsCallback callback);

    void getSubmitUserData(UserData userData, @NonNull LoadSubmitUserDataCallback callback);

    void getConfigData(@NonNull LoadConfigCallback callback);



}
