package com.raltevan.sdk.vo.response;

/** Host answer to a transaction status query. */
public class TransactionStatusResponse extends TransactionResponse {
}
