package in.raltevik.payment.sdk;

import java.util.ArrayList;

/**
 * A page of the terminal's transactions.
 */
public class TransactionResponse {
    public ArrayList<TransactionModel> docs;
}
