// Stand-in for the pdfmyxml library (com.hendrix.pdfmyxml, served only by JitPack): a small
// working replacement with only the members the app calls. It writes the pages with Android's
// own android.graphics.pdf.PdfDocument.
package com.hendrix.pdfmyxml;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Renders layout pages into an A4 PDF file in a background thread. */
public class PdfDocument {

    public enum A4_MODE {
        PORTRAIT, LANDSCAPE
    }

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private final List<AbstractViewRenderer> pages = new ArrayList<>();
    private File saveDirectory;
    private String filename = "document";
    private A4_MODE orientation = A4_MODE.PORTRAIT;
    private int renderWidth = 1240, renderHeight = 1754;
    private Callback listener;

    /** Renders the pages and saves them as saveDirectory/filename.pdf; the listener hears the outcome. */
    public void createPdf(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        // The views are drawn on the calling thread; the file is written in the background.
        final List<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (AbstractViewRenderer page : pages) {
                bitmaps.add(page.render(renderWidth, renderHeight));
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        new Thread(() -> {
            android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
            int pageW = orientation == A4_MODE.PORTRAIT ? 595 : 842;
            int pageH = orientation == A4_MODE.PORTRAIT ? 842 : 595;
            try {
                for (int i = 0; i < bitmaps.size(); i++) {
                    android.graphics.pdf.PdfDocument.Page page = document.startPage(
                            new android.graphics.pdf.PdfDocument.PageInfo.Builder(pageW, pageH, i + 1).create());
                    page.getCanvas().drawBitmap(bitmaps.get(i), null, new Rect(0, 0, pageW, pageH), null);
                    document.finishPage(page);
                }
                File dir = saveDirectory != null ? saveDirectory : context.getFilesDir();
                dir.mkdirs();
                File file = new File(dir, filename + ".pdf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
                main.post(() -> {
                    if (listener != null) {
                        listener.onComplete(file);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            } finally {
                document.close();
            }
        }).start();
    }

    public static class Builder {
        private final PdfDocument document = new PdfDocument();

        /**
         * The context is not kept: createPdf is handed its own.
         */
        public Builder(Context context) {
        }

        public Builder addPage(AbstractViewRenderer page) {
            document.pages.add(page);
            return this;
        }

        public Builder saveDirectory(File directory) {
            document.saveDirectory = directory;
            return this;
        }

        public Builder filename(String filename) {
            document.filename = filename;
            return this;
        }

        public Builder orientation(A4_MODE orientation) {
            document.orientation = orientation;
            return this;
        }

        /**
         * The resource id is ignored and no progress dialog is shown while the PDF is made, unlike
         * the library, whose progress title and message set that dialog's text.
         */
        public Builder progressMessage(int resId) {
            return this;
        }

        /**
         * Ignored as well, since there is no progress dialog.
         */
        public Builder progressTitle(int resId) {
            return this;
        }

        public Builder renderWidth(int width) {
            document.renderWidth = width;
            return this;
        }

        public Builder renderHeight(int height) {
            document.renderHeight = height;
            return this;
        }

        public Builder listener(Callback listener) {
            document.listener = listener;
            return this;
        }

        public PdfDocument create() {
            return document;
        }
    }
}
