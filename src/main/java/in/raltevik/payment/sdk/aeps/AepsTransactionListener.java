/*
 * Reports how an AEPS transaction ended: a result map, a failure message, or a demand for a new
 * key exchange.
 */
package in.raltevik.payment.sdk.aeps;

import java.util.HashMap;

/**
 * Outcome of an AEPS transaction.
 */
public interface AepsTransactionListener {
    void transactionSuccess(HashMap<String, String> resultData, String transactionId);

    void transactionFailed(String message, String transactionId);

    /**
     * Unlike the other two callbacks, this one carries only a message and no transaction id.
     */
    void keyExchangeRequired(String message);
}
