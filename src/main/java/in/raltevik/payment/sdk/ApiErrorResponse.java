package in.raltevik.payment.sdk;

/**
 * The error body of a failed host call: an error or a message.
 */
public class ApiErrorResponse {
    public String error;
    public String message;
}
