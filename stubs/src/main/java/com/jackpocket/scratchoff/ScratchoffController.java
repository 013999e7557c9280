// Stand-in for the ScratchoffController of the scratchoff library (com.jackpocket.scratchoff, no
// registry serves it): a small working replacement with only the members the app calls.
package com.jackpocket.scratchoff;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches touches on a cover view and counts the share of the cover that has been scratched, on
 * a grid of cells the size of the touch radius. When the share reaches the threshold the cover is
 * cleared (faded out or hidden) and the completion callback runs once.
 */
public class ScratchoffController {

    private double thresholdPercent = .65;
    private int touchRadiusPx;
    private boolean fadeOnClear;
    private boolean clearOnThresholdReached;
    private Runnable completionCallback;
    private View scratchView;
    private boolean[][] scratched;
    private int scratchedCount;
    private boolean completed;
    private boolean paused;

    public ScratchoffController(Context context) {
        touchRadiusPx = (int) (30 * context.getResources().getDisplayMetrics().density);
    }

    public ScratchoffController setThresholdPercent(double thresholdPercent) {
        this.thresholdPercent = thresholdPercent;
        return this;
    }

    public ScratchoffController setTouchRadiusDip(Context context, int dip) {
        touchRadiusPx = Math.max(1, (int) (dip * context.getResources().getDisplayMetrics().density));
        return this;
    }

    public ScratchoffController setFadeOnClear(boolean fadeOnClear) {
        this.fadeOnClear = fadeOnClear;
        return this;
    }

    public ScratchoffController setClearOnThresholdReached(boolean clearOnThresholdReached) {
        this.clearOnThresholdReached = clearOnThresholdReached;
        return this;
    }

    public ScratchoffController setCompletionCallback(Runnable completionCallback) {
        this.completionCallback = completionCallback;
        return this;
    }

    /** Starts watching {@code scratchableLayout}; {@code behindView} is what the cover hides. */
    public ScratchoffController attach(View scratchableLayout, View behindView) {
        scratchView = scratchableLayout;
        scratchView.setOnTouchListener((v, event) -> {
            if (paused || completed) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                scratch(v, event.getX(), event.getY());
            }
            return true;
        });
        return this;
    }

    private void scratch(View v, float x, float y) {
        int cols = Math.max(1, (v.getWidth() + touchRadiusPx - 1) / touchRadiusPx);
        int rows = Math.max(1, (v.getHeight() + touchRadiusPx - 1) / touchRadiusPx);
        if (scratched == null || scratched.length != rows || scratched[0].length != cols) {
            scratched = new boolean[rows][cols];
            scratchedCount = 0;
        }
        int col = Math.min(cols - 1, Math.max(0, (int) (x / touchRadiusPx)));
        int row = Math.min(rows - 1, Math.max(0, (int) (y / touchRadiusPx)));
        if (!scratched[row][col]) {
            scratched[row][col] = true;
            scratchedCount++;
        }
        if (scratchedCount >= thresholdPercent * rows * cols) {
            completed = true;
            if (clearOnThresholdReached) {
                if (fadeOnClear) {
                    v.animate().alpha(0f).withEndAction(() -> v.setVisibility(View.INVISIBLE));
                } else {
                    v.setVisibility(View.INVISIBLE);
                }
            }
            if (completionCallback != null) {
                completionCallback.run();
            }
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        if (scratchView != null) {
            scratchView.setOnTouchListener(null);
        }
        completionCallback = null;
    }
}
