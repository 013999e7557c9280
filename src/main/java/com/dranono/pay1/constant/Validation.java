package com.dranono.pay1.constant;

import android.text.TextUtils;

/**
 * Input checks of the recharge, bill and transfer forms. Each returns true when the text is NOT
 * valid, which is how the forms use them: a true result shows the error.
 */
public class Validation {

    /**
     * Invalid unless the text is exactly ten digits.
     */
    public static boolean isMobile(String mobile) {
        return mobile == null || !mobile.trim().matches("\\d{10}");
    }

    /**
     * Invalid unless the text is a number greater than zero.
     */
    public static boolean isAmount(String amount) {
        try {
            return TextUtils.isEmpty(amount) || Double.parseDouble(amount.trim()) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Invalid when empty or when it holds anything but letters and digits.
     */
    public static boolean isSubId(String subId) {
        return subId == null || !subId.trim().matches("[A-Za-z0-9]+");
    }
}
