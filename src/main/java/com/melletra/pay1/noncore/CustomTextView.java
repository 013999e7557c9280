/*
 * A text view that reads four drawables from the CustomTextView styleable attributes given in XML
 * and places them around its text through setCompoundDrawablesWithIntrinsicBounds.
 */
package com.melletra.pay1.noncore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    /**
     * Built from code with no attribute set, so initAttrs is skipped and no compound drawables are
     * added.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public void initAttrs(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(
                            attrs, com.dranono.pay1.R.styleable.CustomTextView);

            // Indices are positions in the styleable array, read as bottom 0, left 1, right 2 and
            // top 3; an attribute left unset yields null, which leaves that side empty.
            Drawable left = typedArray.getDrawable(1);
            Drawable top = typedArray.getDrawable(3);
            Drawable right = typedArray.getDrawable(2);
            Drawable bottom = typedArray.getDrawable(0);
            this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            typedArray.recycle();
        }
    }
}
