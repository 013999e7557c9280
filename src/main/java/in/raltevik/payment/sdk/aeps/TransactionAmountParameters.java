/*
 * Holds the details of one AEPS transaction in a single shared object: the customer and
 * beneficiary identity, bank, account, mobile number, transaction type and amount. Callers fill it
 * through setters and read it back through getters. getInstance creates the object on first use
 * and returns that same object until clearAepsSession drops the static reference. The next
 * getInstance after that returns a new object with every field unset. Any caller still holding the
 * old reference keeps seeing the old values.
 */
package in.raltevik.payment.sdk.aeps;

public class TransactionAmountParameters {
    /**
     * Null before the first getInstance call and again after clearAepsSession; every getInstance
     * call in between returns this object.
     */
    private static TransactionAmountParameters instance = null;
    private String aadhaarIdType;
    private String aadhaarNumber;
    private String accountNumber;
    private String bankIIN;
    private String bankLogo;
    private String bankName;
    private String beneficiaryAadhaarIdType;
    private String beneficiaryAadhaarNumber;
    private String beneficiaryBankName;
    private String beneficiaryIIN;
    private String beneficiaryName;
    private String cardHolderName;
    private String mobileNumber;
    /**
     * A primitive, so it reads 0.0 until set, including on the new object made after a session is
     * cleared.
     */
    private double transactionGlobalAmount;
    private String transactionType;

    /**
     * Lazy creation: only the call that finds the slot null builds an object, and later calls
     * share it.
     */
    public static TransactionAmountParameters getInstance() {
        if (instance == null) {
            instance = new TransactionAmountParameters();
        }
        return instance;
    }

    /**
     * Only the static slot is emptied, not the fields. Calling this on any reference clears the
     * shared instance, while the object it was called on keeps its values.
     */
    public void clearAepsSession() {
        if (instance != null) {
            System.out.println("Clear Transaction Amount");
            instance = null;
        }
    }

    public String getAadhaarIdType() {
        return this.aadhaarIdType;
    }

    public String getAadhaarNumber() {
        return this.aadhaarNumber;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBankIIN() {
        return this.bankIIN;
    }

    public String getBankLogo() {
        return this.bankLogo;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBeneficiaryAadhaarIdType() {
        return this.beneficiaryAadhaarIdType;
    }

    public String getBeneficiaryAadhaarNumber() {
        return this.beneficiaryAadhaarNumber;
    }

    public String getBeneficiaryBankName() {
        return this.beneficiaryBankName;
    }

    public String getBeneficiaryIIN() {
        return this.beneficiaryIIN;
    }

    public String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public double getTransactionGlobalAmount() {
        return this.transactionGlobalAmount;
    }

    public String getTransactionType() {
        return this.transactionType;
    }

    public void setAadhaarIdType(String aadhaarIdType) {
        this.aadhaarIdType = aadhaarIdType;
    }

    /**
     * A null argument is logged as null rather than the mask, so the log still shows whether a
     * number was supplied.
     */
    public void setAadhaarNumber(String aadhaarNumber) {
        // The number itself is not written to the log
        System.out.println("setAadhaarNumber  : " + (aadhaarNumber != null ? "XXXX" : null));
        this.aadhaarNumber = aadhaarNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankIIN(String bankIIN) {
        this.bankIIN = bankIIN;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryAadhaarIdType(String beneficiaryAadhaarIdType) {
        this.beneficiaryAadhaarIdType = beneficiaryAadhaarIdType;
    }

    public void setBeneficiaryAadhaarNumber(String beneficiaryAadhaarNumber) {
        this.beneficiaryAadhaarNumber = beneficiaryAadhaarNumber;
    }

    public void setBeneficiaryBankName(String beneficiaryBankName) {
        this.beneficiaryBankName = beneficiaryBankName;
    }

    public void setBeneficiaryIIN(String beneficiaryIIN) {
        this.beneficiaryIIN = beneficiaryIIN;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setTransactionGlobalAmount(double transactionGlobalAmount) {
        this.transactionGlobalAmount = transactionGlobalAmount;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
