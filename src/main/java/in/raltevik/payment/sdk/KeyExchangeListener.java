/*
 * Tells the caller whether a key exchange succeeded, with a reason on failure.
 */
package in.raltevik.payment.sdk;

public interface KeyExchangeListener {
    void onSuccess();

    void onFailure(String message);
}
