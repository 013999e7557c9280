package com.dranono.pay1.lib.network;

import com.google.gson.JsonElement;

import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.am4;
import unnamed.b57;
import unnamed.bm4;
import unnamed.bu1;
import unnamed.ey;
import unnamed.l42;
import unnamed.p82;
import unnamed.s75;
import unnamed.tj4;
import unnamed.xz3;

/**
 * Retrofit-style endpoint declarations. Paths such as "." are relative to the client's base URL.
 */
public interface MerchantService {

    @tj4(".")
    @xz3
    ey<JsonElement> uploadMultipleFiles(@am4("req")RequestBody requestBody,
                                             @am4 MultipartBody.Part[] files);

    @tj4(".")
    @xz3
    ey<JsonElement> upload2Images(@am4 MultipartBody.Part file1,
                                       @am4 @Nullable MultipartBody.Part file2,
                                       @bm4 Map<String, RequestBody> params);

    @tj4(".")
    @xz3
    ey<JsonElement> uploadImage(@am4 MultipartBody.Part file1,
                                   @bm4 Map<String, RequestBody> params);

    /**
     * The full URL is passed per call, so this endpoint does not use the fixed path of the others.
     */
    @l42
    @tj4
    ey<JsonElement> postRequest(@b57 String url, @bu1 Map<String, String> params);

    @p82(".")
    ey<JsonElement> getRequest(@s75 Map<String, String> request);

    @tj4(".")
    ey<JsonElement> postRequest(@s75 Map<String, String> requests);

    @xz3
    @tj4("create-retailer-coupon")
    ey<JsonElement> createCoupon(@bm4 Map<String, RequestBody> params, @am4 MultipartBody.Part[] files);

    @l42
    @tj4("mapp")
    ey<JsonElement> customerInsight(@bu1 Map<String, String> params);

}
