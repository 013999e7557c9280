package in.raltevik.payment.sdk;

/**
 * Identifies this SDK instance in the debug log.
 */
public class InfoClass {
    public final String hash = Integer.toHexString(System.identityHashCode(this));
}
