/*
 * Forces a square by setting both sides to the larger of the two offered sizes, then measures the
 * RelativeLayout children with those exact sizes.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class SquarLayout extends RelativeLayout {
    public SquarLayout(Context context) {
        super(context);
    }

    public SquarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read; the incoming measure modes are dropped, and both dimensions are
        // passed on as EXACTLY.
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Adding 0.5 and casting to int truncates back to the same whole number, so a height of
        // 200 stays 200. With width 300 and height 200 the height becomes 300; with width 100 the
        // width becomes 200.
        double margin = 0.5;
        // Add margin to set square layout
        int calculatedWidth = (int) (originalHeight + margin);

        if (originalWidth < calculatedWidth) {
            originalWidth = calculatedWidth;
        } else {
            originalHeight = (int) (originalWidth + margin);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(originalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(originalHeight, MeasureSpec.EXACTLY));
    }
}
