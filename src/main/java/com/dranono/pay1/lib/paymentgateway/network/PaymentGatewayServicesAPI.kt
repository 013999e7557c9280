/*
 * Retrofit interface that declares the payment, ticket, refund and wallet requests as form-encoded
 * POSTs. Each method only builds a Call: nothing is sent until the caller executes or enqueues it,
 * and a Call can run only once. Every response arrives as a Gson JsonElement tree, so the Retrofit
 * instance needs a Gson converter and callers read the fields themselves. Most methods send a
 * caller-built map of form fields, while the rest send a single string in the form field named
 * req.
 */
package com.dranono.pay1.lib.paymentgateway.network

import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentGatewayServicesAPI {

    @FormUrlEncoded
    @POST("verifyOtp")
    fun verifyOtp(
        @FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("getIRCTCTicketDetails")
    fun getIRCTCTicketDetails(
        @FieldMap formfields: HashMap<String, String?>
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("getAllIRCTCTickets")
    fun getAllIRCTCTickets(
        @FieldMap formfields: HashMap<String, String?>
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("cancleTicket")
    fun cancleTicket(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("resendOtp")
    fun resendOtp(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("getRefundStatus")
    fun getRefundStatus(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("getPendingRefund")
    fun getPendingRefund(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("initiatePendingRefund")
    fun initiatePendingRefund(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("platform/apis")
    fun getAccountHistory(
        @Field("req") params: String
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("web/pg/productdetails")
    fun getPaymentOptionsList(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("web/pg/lasttopups")
    fun getLastTopUpHistory(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("web/pg/topuphistory")
    fun getTransactionHistory(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    /**
     * The path "." resolves to the base URL itself, so this method, getDistUpdate and the
     * req-string resendOtp overload all post to the same address and differ only in the req string
     * they carry.
     */
    @FormUrlEncoded
    @POST(".")
    fun getImtInit(
        @Field("req") params: String
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST(".")
    fun getDistUpdate(
        @Field("req") params: String
    ): Call<JsonElement>

    /**
     * Overloads the map-based resendOtp, and Kotlin picks between them by argument type: a String
     * goes to the base URL as req, while a HashMap goes to the resendOtp path.
     */
    @FormUrlEncoded
    @POST(".")
    fun resendOtp(
        @Field("req") params: String
    ): Call<JsonElement>

    /**
     * Posts to the same path and single field as getAccountHistory, so which data comes back
     * depends only on the req string.
     */
    @FormUrlEncoded
    @POST("platform/apis")
    fun getTrainingMaterial(
        @Field("req") params: String
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("imt/eligible-amount")
    fun getEligibleAmount(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("web/razorpaypg/txn/updatestatus/android")
    fun updateTxnStatus(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>

    @FormUrlEncoded
    @POST("web/pg/payuIntent")
    fun updatePayUTransaction(@FieldMap formfields: HashMap<String, String?>): Call<JsonElement>
}
