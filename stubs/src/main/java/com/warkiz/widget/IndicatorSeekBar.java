// Stand-in for the IndicatorSeekBar of the indicatorseekbar library (com.warkiz.widget, no
// registry serves it): a small working replacement with only the members the app calls.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that stops on ticks, one tick per text. The texts come from the layout's
 * android:entries array; without it each tick's text is its number (0 to max).
 */
public class IndicatorSeekBar extends SeekBar {

    private CharSequence[] textArray;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        textArray = a.getTextArray(0);
        a.recycle();
        if (textArray != null && textArray.length > 0) {
            setMax(textArray.length - 1);
        }
    }

    /** The texts of the ticks, first to last. */
    public CharSequence[] getTextArray() {
        if (textArray == null || textArray.length != getMax() + 1) {
            textArray = new CharSequence[getMax() + 1];
            for (int i = 0; i < textArray.length; i++) {
                textArray[i] = String.valueOf(i);
            }
        }
        return textArray;
    }

    /** The index of the tick the thumb is on. */
    public int getThumbPosOnTick() {
        return getProgress();
    }
}
