package in.raltevik.payment.sdk;

/**
 * Totals of the terminal's transactions over a period.
 */
public class TransactionAggregateResponse {
    public Integer count;
    public Double total_volume;
    public Integer total_void;
    public Integer total_hold;
    public Double total_hold_volume;
}
