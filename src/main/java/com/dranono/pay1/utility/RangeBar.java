/*
 * Maps values linearly between minVal and maxVal onto a horizontal track inset from the padding.
 * Touches are mapped back through valueAt, and the thumb nearer the press follows the finger but
 * cannot pass the other one. The setters only store the bounds; create must follow them to reset
 * the thumbs and redraw.
 */
package com.dranono.pay1.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs that picks a range of whole numbers, e.g. a price range. Set the
 * bounds with setMinVal and setMaxVal, then call create(); the thumbs start at the bounds and are
 * read back with getLeftThumbPos and getRightThumbPos. The values are shown above the thumbs.
 */
public class RangeBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int minVal;
    private int maxVal = 100;
    private int leftVal;
    private int rightVal = 100;
    /**
     * Chosen on ACTION_DOWN and kept for the following moves of the same gesture.
     */
    private boolean draggingLeft;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(4 * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMinVal(int minVal) {
        this.minVal = minVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    /** Puts the thumbs on the bounds and draws the bar. */
    public void create() {
        // Inverted bounds collapse to a single value.
        if (maxVal < minVal) {
            maxVal = minVal;
        }
        leftVal = minVal;
        rightVal = maxVal;
        invalidate();
    }

    public int getLeftThumbPos() {
        return leftVal;
    }

    public int getRightThumbPos() {
        return rightVal;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the layout; the height defaults to 56dp unless the spec fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * density), heightMeasureSpec));
    }

    private float start() {
        // The 12dp inset leaves room for a thumb of 8dp radius at either end.
        return getPaddingLeft() + 12 * density;
    }

    private float end() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    private float xOf(int value) {
        // Equal bounds put both thumbs at the start, avoiding a division by zero.
        return maxVal == minVal ? start() : start() + (end() - start()) * (value - minVal) / (float) (maxVal - minVal);
    }

    private int valueAt(float x) {
        // The fraction is clamped, so touches past either end give the bound, and the width is
        // floored at 1 before layout. E.g. with start 12, end 212 and a range of 0 to 100, x = 112
        // gives 0.5 and so 50.
        float fraction = Math.max(0f, Math.min(1f, (x - start()) / Math.max(1f, end() - start())));
        return minVal + Math.round(fraction * (maxVal - minVal));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits two thirds down, leaving room above it for the labels.
        float y = getHeight() * 2 / 3f;
        float radius = 8 * density;
        canvas.drawLine(start(), y, end(), y, trackPaint);
        canvas.drawLine(xOf(leftVal), y, xOf(rightVal), y, rangePaint);
        canvas.drawCircle(xOf(leftVal), y, radius, rangePaint);
        canvas.drawCircle(xOf(rightVal), y, radius, rangePaint);
        canvas.drawText(String.valueOf(leftVal), xOf(leftVal), y - 2 * radius, textPaint);
        canvas.drawText(String.valueOf(rightVal), xOf(rightVal), y - 2 * radius, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // On a tie the right thumb is chosen, since the comparison is strict.
                draggingLeft = Math.abs(event.getX() - xOf(leftVal)) < Math.abs(event.getX() - xOf(rightVal));
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the nearer thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    // Each thumb is clamped against the other so that leftVal never exceeds
                    // rightVal.
                    leftVal = Math.min(value, rightVal);
                } else {
                    rightVal = Math.max(value, leftVal);
                }
                invalidate();
                return true;
            default:
                // Up, cancel and other actions go to the default handling.
                return super.onTouchEvent(event);
        }
    }
}
