package com.dranono.pay1.lib.token.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistoryModel;

import java.util.HashMap;

import unnamed.ApiCall;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.POST;

/**
 * All calls are form-encoded POSTs whose fields come from the params map. The first path is
 * absolute, so it ignores any path in the base URL; the rest are relative.
 */
public interface TokenServicesAPI {

    /**
     * The leading slash makes this resolve from the host root, whichever base URL the service was
     * built with.
     */
    @FormUrlEncoded
    @POST("/apis/notification/count-unread-notifications/")
    ApiCall<JsonObject> countUnreadNotifications(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/get-coupons-history")
    ApiCall<CouponHistoryModel> getCouponsHistory(@FieldMap HashMap<String, String> params);

    /**
     * Returns a raw JsonElement, so callers parse the coupon list shape themselves.
     */
    @FormUrlEncoded
    @POST("api/list-coupons")
    ApiCall<JsonElement> listTokens(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/get-retailers-coupon-earning")
    ApiCall<JsonElement> getRetailerCouponEarning(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/redeem-tokens")
    ApiCall<JsonElement> redeemTokens(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/add-coupon-clicks-views")
    ApiCall<JsonElement> addCouponClicksViews(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/retailers-service-token-history")
    ApiCall<JsonObject> getRetailerTokenHistoryByService(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/update-retailer-tnc")
    ApiCall<JsonObject> updateRetailerTermsAndConditions(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/retailer-tokens")
    ApiCall<JsonObject> getRetailerTokens(@FieldMap HashMap<String, String> params);

}
