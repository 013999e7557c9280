/*
 * Declares the single Retrofit endpoint that creates an order: a POST whose three headers and JSON
 * body come from the caller, returning a Call that yields a CreateOrderResponse.
 */
package com.fentelio.plural_sdk.ApiLayer;

import com.fentelio.plural_sdk.modals.CreateOrderRequest;
import com.fentelio.plural_sdk.modals.CreateOrderResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PinePGService {

    /**
     * The leading slash makes this path absolute, so it replaces any path part of the base URL.
     */
    @POST("/api/v1/order/create")
    Call<CreateOrderResponse> callCreateOrderApi(@Header("Authorization") String Authorization, @Header("content-type") String contentType, @Header("x-verify") String x_verify, @Body CreateOrderRequest createOrderRequest);
}
