/*
 * Limits typed amounts by testing the field's current text, not the new characters, against a
 * digit pattern, and drops the edit when the test fails.
 */
package com.dranono.pay1.banking_service_two.digi.upi.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoldDecimalDigitsInputFilter implements InputFilter
{
    Pattern mPattern;

    public GoldDecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero)
    {
        // For (6,2) this allows at most five digits and one fraction digit in the text before each
        // edit.
        mPattern=Pattern.compile("[0-9]{0,"+(digitsBeforeZero-1)+"}+((\\.[0-9]{0,"+(digitsAfterZero-1)+"})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher=mPattern.matcher(dest);
        if(!matcher.matches())
            return "";
        return null;
    }

}
