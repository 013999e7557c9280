// Stand-in for the view animator of the materialdaterangepicker library
// (com.borax12.materialdaterangepicker, no registry serves it): only what the app's layouts need.
package com.borax12.materialdaterangepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** Switches between the day and year views of the range picker. */
public class AccessibleDateAnimator extends ViewAnimator {

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
