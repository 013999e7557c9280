/*
 * A TextView that remembers its compound drawables and reports presses on them to a
 * DrawableClickListener. Drawables come from XML attributes through initAttrs or from
 * setCompoundDrawables, which records each non-null one in a field before handing all four to the
 * framework. onTouchEvent checks only ACTION_DOWN against those recorded bounds in the order
 * bottom, top, left, right, and the first match notifies the listener.
 */
package com.dranono.pay1.lib.shopinsurance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranono.pay1.R;

public class CustomTextView extends AppCompatTextView {
    /**
     * Coordinates of the latest ACTION_DOWN, truncated to whole pixels.
     */
    int actionX;
    int actionY;
    private DrawableClickListener clickListener;
    private Drawable drawableBottom;
    private Drawable drawableLeft;
    private Drawable drawableRight;
    private Drawable drawableTop;

    public CustomTextView(Context context) {
        super(context);
    }

    @Override
    public void finalize() throws Throwable {
        this.drawableRight = null;
        this.drawableBottom = null;
        this.drawableLeft = null;
        this.drawableTop = null;
        super.finalize();
    }

    public void initAttrs(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Styleable index 1 is left, 3 top, 2 right and 0 bottom; a missing attribute gives
            // null for that side, and the array is recycled once read.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomTextView);
            Drawable left = obtainStyledAttributes.getDrawable(1);
            Drawable right = obtainStyledAttributes.getDrawable(2);
            Drawable bottom = obtainStyledAttributes.getDrawable(0);
            setCompoundDrawablesWithIntrinsicBounds(left, obtainStyledAttributes.getDrawable(3), right, bottom);
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int x;
        int y;
        // Only ACTION_DOWN (0) is inspected; every other action goes straight to the superclass.
        if (motionEvent.getAction() == 0) {
            this.actionX = (int) motionEvent.getX();
            this.actionY = (int) motionEvent.getY();
            Drawable bottom = this.drawableBottom;
            // A bottom or top hit notifies the listener but still lets the superclass handle the
            // press normally.
            if (bottom != null && bottom.getBounds().contains(this.actionX, this.actionY)) {
                if (this.clickListener != null) {
                    this.clickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(motionEvent);
            }
            Drawable top = this.drawableTop;
            if (top != null && top.getBounds().contains(this.actionX, this.actionY)) {
                if (this.clickListener != null) {
                    this.clickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(motionEvent);
            }
            Drawable left = this.drawableLeft;
            if (left != null) {
                Rect bounds = left.getBounds();
                // 13dp in pixels, rounded: at density 2.0 this is (int)(26 + 0.5) = 26.
                int extraTapArea = (int) (getResources().getDisplayMetrics().density * 13.0f + 0.5);
                // on a miss, retry with the touch point moved 13dp towards the origin
                if (!bounds.contains(this.actionX, this.actionY)) {
                    x = this.actionX - extraTapArea;
                    y = this.actionY - extraTapArea;
                    // With 26px, a touch at (20, 50) gives x = -6, reset to 20, and y = 24; since
                    // x < y, y becomes 20, so (20, 20) is tested.
                    if (x <= 0) {
                        x = this.actionX;
                    }
                    if (y <= 0) {
                        y = this.actionY;
                    }
                    if (x < y) {
                        y = x;
                    }
                } else {
                    x = this.actionX;
                    y = this.actionY;
                }
                // A left hit with a listener fires LEFT, turns the event into ACTION_CANCEL (3)
                // and returns false; with no listener the code goes on to the right drawable.
                if (bounds.contains(x, y) && this.clickListener != null) {
                    this.clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                    motionEvent.setAction(3);
                    return false;
                }
            }
            Drawable right = this.drawableRight;
            if (right != null) {
                Rect rightBounds = right.getBounds();
                // Uses a fixed 13px, not scaled by density: a 110px-wide view touched at x = 100
                // gives shiftedX = 113 and width = -3, raised to 10.
                int shiftedX = this.actionX + 13;
                int shiftedY = this.actionY - 13;
                int width = getWidth() - shiftedX;
                if (width <= 0) {
                    width = width + 13;
                }
                if (shiftedY <= 0) {
                    shiftedY = this.actionY;
                }
                if (rightBounds.contains(width, shiftedY) && this.clickListener != null) {
                    this.clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                    motionEvent.setAction(3);
                    return false;
                }
                return super.onTouchEvent(motionEvent);
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null argument keeps the previously recorded drawable, so that side stays hit-testable
        // after it is removed from the view.
        if (left != null) {
            this.drawableLeft = left;
        }
        if (right != null) {
            this.drawableRight = right;
        }
        if (top != null) {
            this.drawableTop = top;
        }
        if (bottom != null) {
            this.drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
        this.clickListener = drawableClickListener;
    }

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttrs(context, attributeSet);
    }

    public CustomTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttrs(context, attributeSet);
    }

    public interface DrawableClickListener {
        void onClick(DrawablePosition position);

        enum DrawablePosition {
            TOP,
            BOTTOM,
            LEFT,
            RIGHT
        }
    }
}
