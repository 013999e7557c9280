package com.newland.mtype.module.common.printer;

import android.graphics.Bitmap;

import java.util.concurrent.TimeUnit;

/** Thermal printer of the terminal. */
public interface Printer {
    PrinterStatus getStatus();

    void setWordStock(WordStockType type);

    void setFontType(LiteralType literal, FontSettingScope scope, FontType font);

    /** Prints the image at the given left offset, waiting up to timeout. */
    void print(int offset, Bitmap image, long timeout, TimeUnit unit);

    /** Runs a print script ("*text c ..." lines) encoded in GBK. */
    void printByScript(PrintContext context, byte[] script, long timeout, TimeUnit unit);

    void paperThrow(ThrowType type, int distance);
}
