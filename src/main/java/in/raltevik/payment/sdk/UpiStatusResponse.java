package in.raltevik.payment.sdk;

/**
 * The answer to a UPI status request; the SDK reads none of its values.
 */
public class UpiStatusResponse {
}
