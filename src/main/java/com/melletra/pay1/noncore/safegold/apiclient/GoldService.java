/*
 * Declares the SafeGold endpoints for Retrofit and builds a client for them. Every request passes
 * through AuthenticationInterceptor, and Gson turns each reply into the entity type the method
 * names. Most calls send the caller's map as URL-encoded form fields; the product and pincode
 * lists post no fields, and the KYC upload is multipart. Callers get a Call and choose whether to
 * run it synchronously or queue it.
 */
package com.melletra.pay1.noncore.safegold.apiclient;

import android.content.Context;

import com.dranono.pay1.lib.network.AuthenticationInterceptor;
import com.melletra.pay1.noncore.safegold.entity.BuyResponseGold;
import com.melletra.pay1.noncore.safegold.entity.CustomerLogin;
import com.melletra.pay1.noncore.safegold.entity.CustomerRegisterResponseGold;
import com.melletra.pay1.noncore.safegold.entity.DashboardData;
import com.melletra.pay1.noncore.safegold.entity.GoldAddressResponseGold;
import com.melletra.pay1.noncore.safegold.entity.GoldBaseResponse;
import com.melletra.pay1.noncore.safegold.entity.GoldProdcuts;
import com.melletra.pay1.noncore.safegold.entity.PincodeResponseGold;
import com.melletra.pay1.noncore.safegold.entity.ReedemResponseGold;
import com.melletra.pay1.noncore.safegold.entity.RetailerTransactionResponseGold;
import com.melletra.pay1.noncore.safegold.entity.SellConfirmResponseGold;
import com.melletra.pay1.noncore.safegold.entity.SellResponseGold;
import com.melletra.pay1.noncore.safegold.entity.TransactionResponseGold;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * SafeGold API. Every call is a form post of the caller's map; a "code" of 4 in the reply means
 * the customer's session has expired.
 */
public interface GoldService {

    /**
     * The relative paths in the annotations resolve against this; Retrofit rejects a base URL that
     * does not end in a slash.
     */
    String BASE_URL = "https://api.wallet.example/gold/";

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call; nothing is cached, so each
     * returned service has its own connection pool.
     */
    static GoldService getGoldService(Context context) {
        // Reads may wait up to three minutes and connects up to sixty seconds; the context goes to
        // AuthenticationInterceptor, which sees every request before it is sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AuthenticationInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(GoldService.class);
    }

    /**
     * FieldMap sends each map entry as one form field; Retrofit throws on a null key or value in
     * the map, so callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("customer-login")
    Call<CustomerLogin> customerLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register-customer")
    Call<CustomerRegisterResponseGold> registerCustomer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard")
    Call<DashboardData> dashboard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("buy")
    Call<BuyResponseGold> buy(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sell-verify")
    Call<SellResponseGold> sellVerify(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sell-confirm")
    Call<SellConfirmResponseGold> sellConfirm(@FieldMap Map<String, String> params);

    /**
     * No FormUrlEncoded and no parameters: Retrofit sends this POST with an empty body, so nothing
     * from the caller goes with it.
     */
    @POST("gold-products")
    Call<GoldProdcuts> goldProducts();

    @FormUrlEncoded
    @POST("address-list")
    Call<GoldAddressResponseGold> addressList(@FieldMap Map<String, String> params);

    /**
     * The verify and confirm redeem calls share one reply type.
     */
    @FormUrlEncoded
    @POST("redeem-verify")
    Call<ReedemResponseGold> redeemVerify(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("redeem-confirm")
    Call<ReedemResponseGold> redeemConfirm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("customer-transactions")
    Call<TransactionResponseGold> customerTransactions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("retailer-transactions")
    Call<RetailerTransactionResponseGold> retailerTransactions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("change-phoneno-init")
    Call<GoldBaseResponse> changePhonenoInit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("change-phoneno-otp")
    Call<GoldBaseResponse> changePhonenoOtp(@FieldMap Map<String, String> params);

    /**
     * A null part (a document that was not chosen) is left out of the request.
     */
    @Multipart
    @POST("upload-kyc-doc")
    Call<GoldBaseResponse> uploadKycDoc(@Part MultipartBody.Part pan, @Part MultipartBody.Part aadhar,
                                        @PartMap Map<String, RequestBody> params);

    /**
     * Same empty-bodied POST as goldProducts; GoldPincodeDownloadService runs it synchronously on
     * its worker thread to refill the local pincode table.
     */
    @POST("pincodes")
    Call<PincodeResponseGold> pincodes();
}
