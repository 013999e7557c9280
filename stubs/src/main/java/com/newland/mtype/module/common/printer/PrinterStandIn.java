// Stand-in for the built-in thermal printer of the N910 terminal, whose driver no registry serves
// and which this machine does not have. Each job is kept instead: script text is appended to
// receipts.txt and each image is written as a PNG, in the folder given.
package com.newland.mtype.module.common.printer;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public class PrinterStandIn implements Printer {
    private final File folder;
    private int images;

    public PrinterStandIn(File folder) {
        this.folder = folder;
        folder.mkdirs();
    }

    @Override
    public PrinterStatus getStatus() {
        return folder.isDirectory() ? PrinterStatus.NORMAL : PrinterStatus.ERROR;
    }

    @Override
    public void setWordStock(WordStockType type) {
    }

    @Override
    public void setFontType(LiteralType literal, FontSettingScope scope, FontType font) {
    }

    @Override
    public synchronized void print(int offset, Bitmap image, long timeout, TimeUnit unit) {
        if (image == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(folder, "image-" + (++images) + ".png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("print failed", e);
        }
        append("[image " + images + "]\n");
    }

    @Override
    public void printByScript(PrintContext context, byte[] script, long timeout, TimeUnit unit) {
        append(new String(script, Charset.forName("GBK")));
    }

    @Override
    public void paperThrow(ThrowType type, int distance) {
        append("\n\n");
    }

    private synchronized void append(String text) {
        try (OutputStream out = new FileOutputStream(new File(folder, "receipts.txt"), true)) {
            out.write(text.getBytes(Charset.forName("UTF-8")));
        } catch (IOException e) {
            throw new IllegalStateException("print failed", e);
        }
    }
}
