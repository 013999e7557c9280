package com.raltevan.sdk.util;

/**
 * Amounts as the card reader shows them.
 */
public final class CardReaderUtility {

    /**
     * The amount the cardholder pays: the amount, plus the cash-back amount for a sale with cash
     * back. Missing or unreadable amounts count as 0.
     */
    public static double getDisplayAmount(String amount, String cashBackAmount, String transactionType) {
        double total = parse(amount);
        if ("SaleWithCashBack".equalsIgnoreCase(transactionType)) {
            total += parse(cashBackAmount);
        }
        return total;
    }

    public static double parse(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0d : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
