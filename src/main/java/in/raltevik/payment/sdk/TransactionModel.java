/*
 * Holds one transaction as plain public fields named as the host reports them.
 * HomeActivity.showTransactionDetail shows _id as the title and five fields in the body.
 */
package in.raltevik.payment.sdk;

/**
 * One transaction as the terminal host reports it (lists, status look-ups).
 */
public class TransactionModel {
    public String _id;
    public String transaction_type;
    public String payment_method;
    public String network;
    public String status;
    public String response_code;
    public String response_description;
    /**
     * Being primitives, is_reversed and the amounts read as false or 0 when not set, never null.
     */
    public boolean is_reversed;
    public double amount;
    public double other_amount;
    public double net_payment;
    public String rrn;
    public String auth_code;
    public String aid;
    public String transaction_certificate;
    public String script_results;
    public String created_at;
    public String settlement_date;
}
