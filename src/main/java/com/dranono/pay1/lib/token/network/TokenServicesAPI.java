/*
 * Declares the form-encoded POST endpoints used for coupons, tokens and notifications. Every call
 * sends its HashMap entries as form fields and returns a Retrofit Call that the caller must
 * execute or enqueue.
 */
package com.dranono.pay1.lib.token.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistoryModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenServicesAPI {

    /**
     * The leading slash makes this path absolute, so it replaces any path in the base URL, unlike
     * the relative api/ paths below.
     */
    @FormUrlEncoded
    @POST("/apis/notification/count-unread-notifications/")
    Call<JsonObject> countUnreadNotifications(@FieldMap HashMap<String, String> params);

    /**
     * Gson parses this response into CouponHistoryModel. The other methods return raw JsonObject
     * or JsonElement trees for callers to read, and JsonElement also accepts an array body.
     */
    @FormUrlEncoded
    @POST("api/get-coupons-history")
    Call<CouponHistoryModel> getCouponsHistory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/list-coupons")
    Call<JsonElement> listTokens(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/get-retailers-coupon-earning")
    Call<JsonElement> getRetailerCouponEarning(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/redeem-tokens")
    Call<JsonElement> redeemTokens(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/add-coupon-clicks-views")
    Call<JsonElement> addCouponClicksViews(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/retailers-service-token-history")
    Call<JsonObject> getRetailerTokenHistoryByService(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/update-retailer-tnc")
    Call<JsonObject> updateRetailerTermsAndConditions(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/retailer-tokens")
    Call<JsonObject> getRetailerTokens(@FieldMap HashMap<String, String> params);

}
