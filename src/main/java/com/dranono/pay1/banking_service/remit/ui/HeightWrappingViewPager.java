/*
 * Makes a ViewPager take the height of its tallest attached page unless the parent fixes the
 * height, and can advance one page on a timer. A single Runnable posted on a main-thread Handler
 * takes each step and reposts itself while autoScroll is true. startAutoScroll arms it, touches
 * pause and rearm it when stopScrollWhenTouch is set, and detaching from the window removes it.
 * setInterval, setCycle and setStopScrollWhenTouch only store values that the task and the touch
 * handling read later, so a change takes effect at the next post or step.
 */
package com.dranono.pay1.banking_service.remit.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its tallest page, that can move to the next page on its own every
 * interval, wrapping to the first page when cycling, and that pauses while it is touched.
 */
public class HeightWrappingViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between steps and before the first step; 3000 means one page every
     * three seconds.
     */
    private long interval = 3000L;
    private boolean cycle;
    private boolean stopScrollWhenTouch;
    private boolean autoScroll;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With one page or none there is nowhere to move, so no step is taken, but the timer
            // keeps reposting.
            if (autoScroll && adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                if (next >= adapter.getCount()) {
                    // Past the last page, cycling goes back to page 0; otherwise the same page is
                    // set again, so the pager rests on the last page. With 4 pages and page 3
                    // showing, next is 4, which becomes 0 when cycling and 3 when not.
                    next = cycle ? 0 : getCurrentItem();
                }
                setCurrentItem(next, true);
            }
            // Reposting from inside the task is what repeats the step every interval.
            if (autoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent is kept as it is. Otherwise each child is measured with
        // unlimited height and the largest result becomes the exact height, which is 0 when there
        // are no children.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only pages currently attached as children are measured, so the height follows
                // the pages the ViewPager keeps laid out.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch && autoScroll) {
            int action = ev.getActionMasked();
            // A press removes the pending step so the page does not move under the finger; release
            // or cancel posts a fresh full interval. Removing before posting keeps at most one
            // step pending.
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
