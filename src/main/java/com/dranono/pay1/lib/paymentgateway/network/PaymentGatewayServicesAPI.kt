package com.dranono.pay1.lib.paymentgateway.network

import com.google.gson.JsonElement
import unnamed.bu1
import unnamed.ey
import unnamed.l42
import unnamed.tj4
import unnamed.yt1

/**
 * Request declarations for payment, ticket, refund and wallet endpoints; every call returns a
 * deferred call yielding raw JSON for the caller to parse.
 */
interface PaymentGatewayServicesAPI {

    @l42
    @tj4("verifyOtp")
    fun verifyOtp(
        @bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("getIRCTCTicketDetails")
    fun getIRCTCTicketDetails(
        @bu1 formfields: HashMap<String, String?>
    ): ey<JsonElement>

    @l42
    @tj4("getAllIRCTCTickets")
    fun getAllIRCTCTickets(
        @bu1 formfields: HashMap<String, String?>
    ): ey<JsonElement>

    @l42
    @tj4("cancleTicket")
    fun cancleTicket(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("resendOtp")
    fun resendOtp(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("getRefundStatus")
    fun getRefundStatus(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("getPendingRefund")
    fun getPendingRefund(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("initiatePendingRefund")
    fun initiatePendingRefund(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    /**
     * Takes a single encoded "req" parameter instead of a form map; getTrainingMaterial posts to
     * the same path.
     */
    @l42
    @tj4("platform/apis")
    fun getAccountHistory(
        @yt1("req") params: String
    ): ey<JsonElement>

    @l42
    @tj4("web/pg/productdetails")
    fun getPaymentOptionsList(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("web/pg/lasttopups")
    fun getLastTopUpHistory(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("web/pg/topuphistory")
    fun getTransactionHistory(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    /**
     * Posts to the base path itself, so getDistUpdate and the string overload of resendOtp reach
     * the same endpoint and differ only in the "req" payload.
     */
    @l42
    @tj4(".")
    fun getImtInit(
        @yt1("req") params: String
    ): ey<JsonElement>

    @l42
    @tj4(".")
    fun getDistUpdate(
        @yt1("req") params: String
    ): ey<JsonElement>

    /**
     * Overloads the form-map resendOtp above; callers pick the endpoint by argument type.
     */
    @l42
    @tj4(".")
    fun resendOtp(
        @yt1("req") params: String
    ): ey<JsonElement>

    @l42
    @tj4("platform/apis")
    fun getTrainingMaterial(
        @yt1("req") params: String
    ): ey<JsonElement>

    @l42
    @tj4("imt/eligible-amount")
    fun getEligibleAmount(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("web/razorpaypg/txn/updatestatus/android")
    fun updateTxnStatus(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>

    @l42
    @tj4("web/pg/payuIntent")
    fun updatePayUTransaction(@bu1 formfields: HashMap<String, String?>): ey<JsonElement>
}
