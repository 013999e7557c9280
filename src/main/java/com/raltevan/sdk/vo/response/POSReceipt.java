/*
 * Every value a printed receipt needs, as plain fields with getters and setters and no logic. The
 * fields are grouped as merchant and acquirer, date and time, reference numbers, payment and
 * transaction kind, amount, EMI details, pre-auth details, card details, chip values, PIN flag and
 * signature image. Nothing is computed or checked here, so a receipt shows only what its filler
 * set. Strings left unset are null, numbers 0 and the flag false.
 */
package com.raltevan.sdk.vo.response;

/** Receipt data of a transaction. */
public class POSReceipt {
    /**
     * Merchant identity as printed; the three acq fields after it hold the acquirer's name and the
     * ids it gave the merchant and terminal.
     */
    private String merchantName;
    private String merchantAddress;
    private String acqName;
    private String acqMerchantId;
    private String acqTerminalId;
    /**
     * Date and time are kept as separate strings, already formatted, so nothing here parses or
     * checks them.
     */
    private String date;
    private String time;
    /**
     * Invoice, merchant, gateway and transaction numbers are all strings as given; none is derived
     * from another here.
     */
    private String invoiceNo;
    private String merchantRefno;
    private String gatwayReceiptNumber;
    private String paymentMode;
    private String paymentMethod;
    private String transactionType;
    private String transactionMode;
    private String transactionId;
    /**
     * The transaction amount as a double, 0 when unset.
     */
    private double amount;
    /**
     * EMI details of the receipt, matching the EMI offer's bank, tenure, amount and percentage;
     * they stay 0 or null on a receipt that is not EMI.
     */
    private String emiBankName;
    private int emiTenure;
    private double emiAmount;
    private double emiPercentage;
    /**
     * Pre-auth details; date and time are strings, while the id and amount are doubles and default
     * to 0.
     */
    private String preAuthTxnDate;
    private String preAuthTxnTime;
    private double preAuthTxnId;
    private double preAuthAmount;
    private String cardMode;
    /**
     * Stored as given; nothing in this class masks or shortens it.
     */
    private String cardNumber;
    private String cardType;
    private String cardBrand;
    private String cardHolderName;
    private String authCode;
    /**
     * Chip values kept as strings exactly as set, for printing.
     */
    private String aid;
    private String tvr;
    private String tsi;
    private String tc;
    /**
     * Primitive, so false unless set, which a receipt cannot tell apart from an explicit false.
     */
    private boolean pinVerified;
    /**
     * The setter stores the caller's array, not a copy, so later changes to it show in the
     * receipt.
     */
    private byte[] signatureImage;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getAcqName() {
        return acqName;
    }

    public void setAcqName(String acqName) {
        this.acqName = acqName;
    }

    public String getAcqMerchantId() {
        return acqMerchantId;
    }

    public void setAcqMerchantId(String acqMerchantId) {
        this.acqMerchantId = acqMerchantId;
    }

    public String getAcqTerminalId() {
        return acqTerminalId;
    }

    public void setAcqTerminalId(String acqTerminalId) {
        this.acqTerminalId = acqTerminalId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getMerchantRefno() {
        return merchantRefno;
    }

    public void setMerchantRefno(String merchantRefno) {
        this.merchantRefno = merchantRefno;
    }

    public String getGatwayReceiptNumber() {
        return gatwayReceiptNumber;
    }

    public void setGatwayReceiptNumber(String gatwayReceiptNumber) {
        this.gatwayReceiptNumber = gatwayReceiptNumber;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getEmiBankName() {
        return emiBankName;
    }

    public void setEmiBankName(String emiBankName) {
        this.emiBankName = emiBankName;
    }

    public int getEmiTenure() {
        return emiTenure;
    }

    public void setEmiTenure(int emiTenure) {
        this.emiTenure = emiTenure;
    }

    public double getEmiAmount() {
        return emiAmount;
    }

    public void setEmiAmount(double emiAmount) {
        this.emiAmount = emiAmount;
    }

    public double getEmiPercentage() {
        return emiPercentage;
    }

    public void setEmiPercentage(double emiPercentage) {
        this.emiPercentage = emiPercentage;
    }

    public String getPreAuthTxnDate() {
        return preAuthTxnDate;
    }

    public void setPreAuthTxnDate(String preAuthTxnDate) {
        this.preAuthTxnDate = preAuthTxnDate;
    }

    public String getPreAuthTxnTime() {
        return preAuthTxnTime;
    }

    public void setPreAuthTxnTime(String preAuthTxnTime) {
        this.preAuthTxnTime = preAuthTxnTime;
    }

    public double getPreAuthTxnId() {
        return preAuthTxnId;
    }

    public void setPreAuthTxnId(double preAuthTxnId) {
        this.preAuthTxnId = preAuthTxnId;
    }

    public double getPreAuthAmount() {
        return preAuthAmount;
    }

    public void setPreAuthAmount(double preAuthAmount) {
        this.preAuthAmount = preAuthAmount;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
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

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTvr() {
        return tvr;
    }

    public void setTvr(String tvr) {
        this.tvr = tvr;
    }

    public String getTsi() {
        return tsi;
    }

    public void setTsi(String tsi) {
        this.tsi = tsi;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public boolean isPinVerified() {
        return pinVerified;
    }

    public void setPinVerified(boolean pinVerified) {
        this.pinVerified = pinVerified;
    }

    public byte[] getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(byte[] signatureImage) {
        this.signatureImage = signatureImage;
    }
}
