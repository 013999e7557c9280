/*
 * Declares the callbacks through which a payment gateway flow reports its outcome to the caller,
 * each carrying a response string.
 */
package com.dranono.pay1.lib.paymentgateway.interfacepg

interface TransactionResponsePG {
        fun onSuccess(successResponse: String)
        fun validationError(validationError: String)
        fun onFailed(failedResponse: String)
        fun onInvalidSession(timedOut: String)
        fun pendingResponse(pendingResponse: String)
    }
