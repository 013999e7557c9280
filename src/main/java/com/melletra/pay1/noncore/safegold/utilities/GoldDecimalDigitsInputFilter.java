package com.melletra.pay1.noncore.safegold.utilities;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps a decimal field to at most the given digits before and after the point; an edit that
 * would break the limit is dropped.
 */
public class GoldDecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public GoldDecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}(\\.[0-9]{0," + digitsAfterZero + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
