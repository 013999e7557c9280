/*
 * Passes on the bank a user picked from a list.
 */
package in.raltevik.payment.sdk.aeps;

public interface OnItemClickListener {
    void onItemClick(AepsBankData bankData);
}
