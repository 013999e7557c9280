/*
 * Passes on the bank a user picked from a list.
 */
package in.raltevik.payment.sdk.aeps;

public interface OnItemClickListenerNew {
    void onItemClick(AepsBankData bankData);
}
