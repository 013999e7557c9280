/*
 * Draws an emoji through a wrapped TypefaceEmojiSpan and, when EmojiCompat's span indicator is
 * enabled, fills a rectangle behind it. getSize delegates the measuring and stores the width,
 * which draw then uses for the rectangle. The measuring pass must therefore run first, or the
 * rectangle has zero width. The background paint is one static, lazily created paint shared by
 * every instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;

/**
 * {@link EmojiSpan} that draws a background indicator behind the emoji when enabled.
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class HighlightedEmojiSpan extends ReplacementSpan {
    /**
     * EmojiSpan's constructor and width are package-private in emoji2, so the span is an emoji2
     * TypefaceEmojiSpan it measures through; the width is the one its last getSize gave, as in
     * EmojiSpan.
     */
    private final TypefaceEmojiSpan span;
    private int width;

    /**
     * Shared by all instances and left null until getBackgroundPaint first runs.
     */
    @Nullable public static Paint sPaint;

    public HighlightedEmojiSpan(@NonNull TypefaceEmojiRasterizer metadata) {
        span = new TypefaceEmojiSpan(metadata);
    }

    @Override
    public int getSize(@NonNull Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end,
            @Nullable Paint.FontMetricsInt fm) {
        width = span.getSize(paint, text, start, end, fm);
        return width;
    }

    public int getWidth() {
        return width;
    }

    @NonNull
    public TypefaceEmojiRasterizer getTypefaceRasterizer() {
        return span.getTypefaceRasterizer();
    }

    @NonNull
    public static Paint getBackgroundPaint() {
        if (sPaint == null) {
            sPaint = new TextPaint();
            // The indicator color is read only once, when the shared paint is first built.
            sPaint.setColor(EmojiCompat.get().getEmojiSpanIndicatorColor());
            sPaint.setStyle(Paint.Style.FILL);
        }
        return sPaint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text,
            @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y,
            int bottom, @NonNull Paint paint) {
        if (EmojiCompat.get().isEmojiSpanIndicatorEnabled()) {
            // The rectangle spans the full line height from top to bottom, not just the glyph.
            canvas.drawRect(x, top, x + getWidth(), bottom, getBackgroundPaint());
        }
        // The emoji is drawn after the background so it stays visible on top of it.
        getTypefaceRasterizer().draw(canvas, x, y, paint);
    }
}
