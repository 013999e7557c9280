/*
 * Outlines every attached child of a RecyclerView with a light-gray stroked rectangle; the paint
 * is set up once in the constructor and reused on each draw pass in onDrawOver.
 */
package in.raltevik.payment.sdk.dashboard.view_type;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin border (width in dp) around each item of a list.
 */
public class BorderItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public BorderItemDecoration(Context context, int widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        // Converts dp to pixels by screen density; for example, 1 dp at density 2.0 gives a 2 px
        // stroke.
        paint.setStrokeWidth(widthDp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Runs after the children are drawn, so the border sits on top of item content; the stroke is
     * centred on each child's edges, so the borders of touching neighbours overlap.
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
        }
    }
}
