/*
 * Text view that turns a touch-down on one of its compound drawables into a callback naming that
 * side. The overridden setCompoundDrawables copies each non-null drawable into a field, whether it
 * came from XML through initAttrs or from code. onTouchEvent tests the touch point against the
 * bottom, top, left and right drawables in that order, and the first hit decides the callback.
 */
package com.dranono.pay1.ui.loan.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranono.pay1.R;

public class CustomTextView extends AppCompatTextView {

    private Drawable drawableRight;
    private Drawable drawableBottom;
    private Drawable drawableLeft;
    private Drawable drawableTop;

    private DrawableClickListener clickListener;

    public void finalize() throws Throwable {
        this.drawableRight = null;
        this.drawableBottom = null;
        this.drawableLeft = null;
        this.drawableTop = null;
        super.finalize();
    }

    /**
     * Only this constructor skips initAttrs, so no drawables are read from XML.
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

    /**
     * Styleable indices map 0 to bottom, 1 to left, 2 to right and 3 to top. The intrinsic-bounds
     * call passes through the setCompoundDrawables override below, which fills the hit-test
     * fields.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CustomTextView);
            Drawable drawableLeft = typedArray.getDrawable(1);
            Drawable drawableRight = typedArray.getDrawable(2);
            Drawable drawableBottom = typedArray.getDrawable(0);
            Drawable drawableTop = typedArray.getDrawable(3);
            this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            typedArray.recycle();
        }
    }

    int actionX, actionY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is hit-tested. Bounds from intrinsic sizing start at 0,0, so a 24-pixel
        // icon has bounds 0,0,24,24.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            actionX = (int) event.getX();
            actionY = (int) event.getY();
            // Bottom and top hits still return the superclass result, so normal touch handling
            // continues.
            if (drawableBottom != null && drawableBottom.getBounds().contains(actionX, actionY)) {
                if (clickListener != null) {
                    clickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }

            if (drawableTop != null && drawableTop.getBounds().contains(actionX, actionY)) {
                if (clickListener != null) {
                    clickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }

            if (drawableLeft != null) {
                Rect bounds = drawableLeft.getBounds();
                // This is 13 dp in pixels, rounded: at density 2.0 it is (int)(26 + 0.5) = 26.
                int fuzz = (int) (13 * getResources().getDisplayMetrics().density + 0.5);

                // retry the hit test with the touch point shifted by the extra tap area
                int x = actionX;
                int y = actionY;
                // On a miss, each axis is shifted by fuzz unless the result is zero or below, and
                // then y drops to x if x is smaller. For example, touch 30,20 with fuzz 26 tests
                // 4,4.
                if (!bounds.contains(actionX, actionY)) {
                    x = actionX - fuzz;
                    y = actionY - fuzz;
                    if (x <= 0) {
                        x = actionX;
                    }
                    if (y <= 0) {
                        y = actionY;
                    }
                    if (x < y) {
                        y = x;
                    }
                }

                if (bounds.contains(x, y)) {
                    if (clickListener != null) {
                        clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                        // Cancelling and returning false hides this press from the superclass.
                        // With no listener set, the hit falls through to the right-drawable test.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }

            if (drawableRight != null) {
                Rect bounds = drawableRight.getBounds();
                // Here 13 is raw pixels, not scaled by density. For example, width 300 and touch
                // 290,20 give x of -3, raised to 10, and y of 7, so 10,7 is tested.
                int x = getWidth() - (actionX + 13);
                int y = actionY - 13;

                if (bounds.contains(
                        x <= 0 ? x + 13 : x,
                        y <= 0 ? actionY : y)) {
                    if (clickListener != null) {
                        clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }

                return super.onTouchEvent(event);

            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Null arguments leave the stored field as it was, so a side cleared with null is still
     * hit-tested.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            drawableLeft = left;
        }
        if (right != null) {
            drawableRight = right;
        }
        if (top != null) {
            drawableTop = top;
        }
        if (bottom != null) {
            drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    public interface DrawableClickListener {
        void onClick(DrawablePosition position);
        public static enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT};
    }
}
