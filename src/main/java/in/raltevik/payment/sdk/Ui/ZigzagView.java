/*
 * Fills the view with white and cuts the bottom edge into a zigzag whose teeth are 12 dp wide and
 * 12 dp deep. Child views are drawn over this shape.
 */
package in.raltevik.payment.sdk.Ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A receipt-like panel whose bottom edge is cut in a zigzag.
 */
public class ZigzagView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ZigzagView(Context context) {
        this(context, null);
    }

    public ZigzagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this line no zigzag would be drawn.
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Tooth size in pixels. At a density of 2 it is 24 px, so the straight sides stop 24 px
        // above the bottom.
        float tooth = 12 * getResources().getDisplayMetrics().density;
        float bottom = getHeight() - tooth;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), bottom);
        boolean down = true;
        // Walks from right to left, and each step alternates between the full height and the
        // raised line. With width 100 and tooth 24 the points are (76,H), (52,B), (28,H), (4,B)
        // and (0,H), where Math.max clamps the last point to 0.
        for (float x = getWidth(); x > 0; x -= tooth) {
            path.lineTo(Math.max(0, x - tooth), down ? getHeight() : bottom);
            down = !down;
        }
        // Closing the path joins the last tooth back to the top-left corner.
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
