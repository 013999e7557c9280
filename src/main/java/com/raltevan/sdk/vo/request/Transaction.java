/*
 * The request body for a card transaction. It holds who sends it (user, merchant, terminal
 * serial), how much, the card read (CardData), the payer (Customer), and reference numbers and
 * mode strings. EMITransaction and FallbackTransaction extend it by one field each. Every field is
 * a plain value with a getter and setter and no checks, so unset objects stay null and the two
 * amounts stay 0.
 */
package com.raltevan.sdk.vo.request;

/** A card transaction sent to the host. */
public class Transaction {
    private String userId;
    private String merchantId;
    /**
     * A double defaulting to 0, so an unset amount can't be told from a real 0.
     */
    private double amount;
    private double otherAmount;
    /**
     * Held by reference, so changes made to that CardData after setting it show here too.
     */
    private CardData cardData;
    private Customer customer;
    private String merchantRefNo;
    private String orderRefNo;
    /**
     * Mode and type are free strings, not enums, so nothing here limits their values.
     */
    private String paymentMode;
    private String transactionMode;
    private String transactionType;
    private String terminalSerialNumber;
    /**
     * A status string the terminal itself reports, sent with the request.
     */
    private String terminalTransactionStatus;
    /**
     * Stays null until set; nothing here creates or formats it.
     */
    private String transactionRefNo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public CardData getCardData() {
        return cardData;
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getMerchantRefNo() {
        return merchantRefNo;
    }

    public void setMerchantRefNo(String merchantRefNo) {
        this.merchantRefNo = merchantRefNo;
    }

    public String getOrderRefNo() {
        return orderRefNo;
    }

    public void setOrderRefNo(String orderRefNo) {
        this.orderRefNo = orderRefNo;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTerminalSerialNumber() {
        return terminalSerialNumber;
    }

    public void setTerminalSerialNumber(String terminalSerialNumber) {
        this.terminalSerialNumber = terminalSerialNumber;
    }

    public String getTerminalTransactionStatus() {
        return terminalTransactionStatus;
    }

    public void setTerminalTransactionStatus(String terminalTransactionStatus) {
        this.terminalTransactionStatus = terminalTransactionStatus;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }
}
