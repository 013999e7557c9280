package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text view with compound drawables set from XML attributes, under the name this package's
 * layouts use.
 */
public class CustomTextView extends com.dranono.pay1.banking_service.remit.ui.CustomTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
