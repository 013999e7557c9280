/*
 * Answer to a status query: all of TransactionResponse plus the current balance, merchant id, card
 * brand and holder name, each a plain field with no checks.
 */
package com.raltevan.sdk.vo.response;

/** Host answer to a transaction status query. */
public class TransactionStatusResponse extends TransactionResponse {
    /**
     * A double defaulting to 0, so a missing balance reads the same as a zero balance.
     */
    private double currentBalance;
    private String merchantId;
    private String cardBrand;
    private String cardHolderName;

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }
}
