/*
 * A text view that, when inflated from XML, reads four drawable attributes from its styleable and
 * draws them at their intrinsic sizes beside the text. Both XML constructors call initAttrs after
 * super; the code-only constructor skips it, so no compound drawables are set.
 */
package com.dranono.pay1.banking_service.remit.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranono.pay1.R;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }
    /**
     * Init class according to ATTRS in xml
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        // attrs is null when this is called without XML, and then nothing is set.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // indices into the CustomTextView styleable
            Drawable drawableLeft = typedArray.getDrawable(1);
            Drawable drawableRight = typedArray.getDrawable(2);
            Drawable drawableBottom = typedArray.getDrawable(0);
            Drawable drawableTop = typedArray.getDrawable(3);
            // The arguments go left, top, right, bottom; an attribute left unset reads as null and
            // leaves that side empty.
            setCompoundDrawablesWithIntrinsicBounds(
                    drawableLeft, drawableTop, drawableRight, drawableBottom);
            // The TypedArray must be recycled after its last read.
            typedArray.recycle();
        }
    }

}
