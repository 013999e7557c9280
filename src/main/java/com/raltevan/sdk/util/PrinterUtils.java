package com.raltevan.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Line layout and images for the terminal's 58 mm thermal printer (384 dots a line; 32
 * characters a line in the normal font, 42 in the small one).
 */
public final class PrinterUtils {
    public static final int PAPER_WIDTH_DOTS = 384;
    public static final int NORMAL_LINE_CHARS = 32;
    public static final int SMALL_LINE_CHARS = 42;

    /** Left text at the start and right text at the end of one line of the font isItNeed selects ("n" normal, else small). */
    public static String getfinalString(String left, String right, String isItNeed) {
        return getfinalString(left, right, "n".equalsIgnoreCase(isItNeed) ? NORMAL_LINE_CHARS : SMALL_LINE_CHARS);
    }

    /** Left and right text on one small-font line. */
    public static String getfinalString(String left, String right) {
        return getfinalString(left, right, SMALL_LINE_CHARS);
    }

    /** Left text at the start and right text at the end of a line of width characters. */
    public static String getfinalString(String left, String right, int width) {
        left = left == null ? "" : left;
        right = right == null ? "" : right;
        int gap = width - left.length() - right.length();
        return gap >= 1 ? left + spaces(gap) + right : left + " " + right;
    }

    /** Three columns in a line of width characters: left-aligned, centred, right-aligned. */
    public static String getfinalString(String first, String second, String third, int width) {
        return columns(first, second, third, first, second, third, width);
    }

    /**
     * The values of a three-column row, each placed where its header (as laid out by
     * getfinalString(String, String, String, int)) stands.
     */
    public static String getfinalString(String firstHeader, String secondHeader, String thirdHeader,
                                        String first, String second, String third, int width) {
        return columns(firstHeader, secondHeader, thirdHeader, first, second, third, width);
    }

    public static String columns(String h1, String h2, String h3, String v1, String v2, String v3, int width) {
        v1 = v1 == null ? "" : v1;
        v2 = v2 == null ? "" : v2;
        v3 = v3 == null ? "" : v3;
        int secondCentre = h1.length() + (width - h1.length() - h3.length()) / 2;
        StringBuilder line = new StringBuilder(v1);
        int secondStart = Math.max(line.length() + 1, secondCentre - v2.length() / 2);
        line.append(spaces(secondStart - line.length())).append(v2);
        int thirdStart = Math.max(line.length() + 1, width - v3.length());
        line.append(spaces(thirdStart - line.length())).append(v3);
        return line.toString();
    }

    public static String spaces(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** Starts a print script block in the small font. */
    public static void setSmallfont(StringBuffer script) {
        script.append("!hz s\n !asc s\n");
        script.append("!yspace 6\n");
    }

    /** The image scaled down to the paper width, keeping its proportions; narrower images are kept. */
    public static Bitmap getresizedimage(Bitmap image) {
        if (image == null || image.getWidth() <= PAPER_WIDTH_DOTS) {
            return image;
        }
        int height = Math.max(1, image.getHeight() * PAPER_WIDTH_DOTS / image.getWidth());
        return Bitmap.createScaledBitmap(image, PAPER_WIDTH_DOTS, height, true);
    }

    /** A paper-wide white strip of the given height with the text centred in bold at textSize. */
    public static Bitmap createReceiptBitmap(int height, int textSize, String text) {
        Bitmap bitmap = Bitmap.createBitmap(PAPER_WIDTH_DOTS, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text == null ? "" : text, PAPER_WIDTH_DOTS / 2f, baseline, paint);
        return bitmap;
    }
}
