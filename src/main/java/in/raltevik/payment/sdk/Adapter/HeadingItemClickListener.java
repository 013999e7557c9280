/*
 * Callback for a tapped heading, given its position, text and a source string.
 */
package in.raltevik.payment.sdk.Adapter;

public interface HeadingItemClickListener {
    void onClick(int position, String text, String source);
}
