/*
 * Retrofit-backed onboarding source. Loading onboarding data is a two-step chain: it first stores
 * the user's profile, built from the library's user id and stored preferences, then uses the
 * series id from that reply to fetch the onboarding data. Adding points and storing user data are
 * single requests, and config is fetched without any session check. All requests are queued
 * asynchronously, so results arrive later on the callbacks.
 */
package com.dranono.pay1.cricketfantasy.data.repository.remotedatasource;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.ErrorCodeResponse;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.UserData;
import com.dranono.pay1.cricketfantasy.data.remote.UserDataResponse;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.OnBoardingDataSource;
import com.dranono.pay1.cricketfantasy.network.ApiInterface;
import com.dranono.pay1.cricketfantasy.network.Client;
import com.dranono.pay1.lib.Pay1Library;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingRemoteDataSource implements OnBoardingDataSource {

    /**
     * Shared instance made by the first getInstance call and reused after.
     */
    private static OnBoardingRemoteDataSource INSTANCE;
    private ApiInterface apiInterface;

    public static OnBoardingRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OnBoardingRemoteDataSource();
        }
        return INSTANCE;
    }

    public OnBoardingRemoteDataSource() {
        apiInterface = Client.getRetrofitInstance().create(ApiInterface.class);
    }

    @Override
    public void getOnBoardingData(@NonNull final LoadOnBoardingCallback callback) {

        // The profile is submitted first because its reply carries the series id that the
        // onboarding request then uses.
        getSubmitUserData(getUserData(), new LoadSubmitUserDataCallback() {
            @Override
            public void onSubmitUserDataLoaded(UserDataResponse response) {
                // Fallback series id used when the store reply is null, for example on a non-2xx
                // status where Retrofit gives no body.
                String seriesId = "1";
                if (response != null) {
                    seriesId = response.getSeriesId();
                }
                apiInterface.getOnBoarding(seriesId, Pay1Library.getUserId()).enqueue(new Callback<OnBoarding>() {
                    @Override
                    public void onResponse(Call<OnBoarding> call, Response<OnBoarding> response) {
                        // As elsewhere, an expired session fires onAuthFailure and the body is
                        // still delivered afterwards.
                        if (response.body() != null && response.body().isSessionTimeOut()) {
                            callback.onAuthFailure();
                        }
                        callback.onOnBoardingLoaded(response.body());
                    }

                    @Override
                    public void onFailure(Call<OnBoarding> call, Throwable t) {
                        // The stack trace is printed before the message is forwarded, so failures
                        // show in the log too.
                        t.printStackTrace();
                        callback.onError(t.getMessage());
                    }
                });
            }

            @Override
            public void onDataNotAvailable() {
                callback.onDataNotAvailable();
            }

            @Override
            public void onError(String message) {
                // The first step's error message is dropped and replaced by an empty string, so
                // the receiver cannot tell what failed.
                callback.onError("");
            }

            @Override
            public void onAuthFailure() {
                // An expired session in the store step is forwarded here, and because
                // getSubmitUserData still calls onSubmitUserDataLoaded afterwards, the onboarding
                // request is made anyway.
                callback.onAuthFailure();
            }
        });
    }

    @Override
    public void getAddGlobalPointsData(AddGlobalPoint addGlobalPoint, @NonNull final LoadAddGlobalPointsCallback callback) {
        apiInterface.addGlobalPoints(addGlobalPoint).enqueue(new Callback<ErrorCodeResponse>() {
            @Override
            public void onResponse(Call<ErrorCodeResponse> call, Response<ErrorCodeResponse> response) {
                if (response.body() != null && response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                // The reply is an ErrorCodeResponse passed on as a plain Object; it is null for a
                // non-2xx status.
                callback.onAddGlobalPointsLoaded(response.body());
            }

            @Override
            public void onFailure(Call<ErrorCodeResponse> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getSubmitUserData(UserData userData, @NonNull final LoadSubmitUserDataCallback callback) {
        apiInterface.storeUserData(userData).enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.body() != null &&  response.body().isSessionTimeOut()) {
                    callback.onAuthFailure();
                }
                callback.onSubmitUserDataLoaded(response.body());
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }

    @Override
    public void getConfigData(@NonNull final LoadConfigCallback callback) {
        apiInterface.getConfig(Pay1Library.getUserId()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Config gets no session-timeout check; the raw JSON body, or null for a non-2xx
                // status, goes straight to the callback.
                callback.onConfigLoaded(response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                callback.onError(t.getMessage());
            }
        });
    }

    /**
     * Builds the profile to store from the library's user id and three string preferences: shop
     * name, shop city and user photo.
     */
    private UserData getUserData() {
        return new UserData(Pay1Library.getUserId(), Pay1Library.getStringPreference("pnw_shop_name"), Pay1Library.getStringPreference("pnw_shop_city"), Pay1Library.getStringPreference("pnw_user_photo"));
    }
}
