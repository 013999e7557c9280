package in.raltevik.payment.sdk;

/**
 * The state of one card or AEPS transaction, with what the card-reading flow adds to the common
 * session.
 */
public class TransactionSession extends CommonTransactionSession {
    public boolean isRupayQsparcContactless;
    public String icDataStr;
}
