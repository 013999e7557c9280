package com.dorvovan.common;

public class RegularUtils {

    /**
     * Keeps the first six and last four digits and masks the rest: "6222021234567890123" gives
     * "622202*********0123". Numbers of ten digits or fewer are returned unchanged.
     */
    public static String getHidenCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.length() <= 10) {
            return cardNumber;
        }
        StringBuilder sb = new StringBuilder(cardNumber.substring(0, 6));
        for (int i = 6; i < cardNumber.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(cardNumber.substring(cardNumber.length() - 4)).toString();
    }
}
