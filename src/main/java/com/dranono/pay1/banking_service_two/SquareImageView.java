/*
 * An image view whose measured height is forced to equal its measured width, so it always lays out
 * as a square sized by the width the parent allows.
 */
package com.dranono.pay1.banking_service_two;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        // The height spec is ignored; a measured width of 120 px gives 120 by 120.
        this.setMeasuredDimension(width, width); // Snap to width
    }
}
