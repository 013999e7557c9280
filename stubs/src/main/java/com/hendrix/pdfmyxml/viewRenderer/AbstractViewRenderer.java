// Stand-in for the pdfmyxml library (com.hendrix.pdfmyxml, served only by JitPack): a small
// working replacement with only the members the app calls.
package com.hendrix.pdfmyxml.viewRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

/** One PDF page drawn from a layout; initView fills the inflated views in. */
public abstract class AbstractViewRenderer {

    private final Context context;
    private final int layoutResId;
    private boolean reuseBitmap;
    private Bitmap bitmap;

    public AbstractViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    protected abstract void initView(View view);

    /** Keeps the drawn bitmap, so the page is drawn only once. */
    public void setReuseBitmap(boolean reuseBitmap) {
        this.reuseBitmap = reuseBitmap;
    }

    /** The page drawn at the given size in pixels. */
    public Bitmap render(int width, int height) {
        if (reuseBitmap && bitmap != null) {
            return bitmap;
        }
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        initView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        if (reuseBitmap) {
            bitmap = drawn;
        }
        return drawn;
    }
}
