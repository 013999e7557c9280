/*
 * Callbacks a card transaction sends to the screen that runs it: card detection, second-tap and
 * mobile-payment prompts, amount and PIN requests with pinpad updates, key-exchange demands,
 * transaction lists, and the final success or failure. Implementers must handle every stage
 * because the interface has no default methods.
 */
package in.raltevik.payment.sdk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Events of a card transaction, from card detection to the host's answer.
 */
public interface TransactionListener {
    /**
     * Two overloads share this name. This one returns an int, and the other passes the device's
     * own list with its length and the transaction type.
     */
    int processMultiAID(String[] otherAIDlist);

    void processMultiAID(String[] deviceAidList, int deviceAidListLen, int transactionType);

    void onTransactionStarted();

    void onCardDetected(int cardType, String cardNumber, String maskedPan, String model);

    void onSecondTapRequest();

    void onSecondTapDetected();

    void onMobilePaymentRequest();

    void onRequestAmount();

    void onRequestInputPIN();

    void refreshPinpadLayout(int numberInRowForPin, int columnCountForPin, int maxLengthForPin, String pinMessage);

    void updatePinpad(int pinLength);

    void dismissPinpad();

    void keyExchangeRequired();

    void showTransactionList(ArrayList<TransactionModel> transactionList);

    /**
     * A successful result comes as string pairs together with the transaction id.
     */
    void onTransactionSuccess(HashMap<String, String> resultData, String transactionId);

    /**
     * A failure gives the error data and a terminal id, not a map.
     */
    void onTransactionFailure(String errorData, String errorTid);
}
