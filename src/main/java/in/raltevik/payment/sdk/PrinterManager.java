package in.raltevik.payment.sdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The terminal's receipt printer. This build drives no print head: each job is kept as the lines
 * of the last receipt (text, and a mark for each image) and written to the log, and the print
 * callbacks report it as printed.
 */
public class PrinterManager {

    public enum Align {
        LEFT, CENTER, RIGHT
    }

    private static PrinterManager instance;

    private final List<String> receipt = new ArrayList<>();
    private int lineSpacing;

    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    /** The lines printed since the last receipt was started. */
    public synchronized List<String> getReceipt() {
        return new ArrayList<>(receipt);
    }

    public synchronized void printImageBase(Bitmap bitmap, int x, int y, Align align, int mode) {
        receipt.add("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + align + "]");
        Timber.i("print image %dx%d", bitmap.getWidth(), bitmap.getHeight());
    }

    public synchronized void setPrintLineSpacing(int before, int after) {
        lineSpacing = before + after;
    }

    public synchronized void printString(String text, int size, Align align, boolean bold, boolean underline) {
        receipt.add(text);
        Timber.i("print: %s", text);
    }

    /**
     * Downloads the charge slip at url and prints its text, reporting each step to listener on
     * the main thread.
     */
    public void urlToReceipt(final String url, final PrinterInterface listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onPrinterInitiated);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("charge slip answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                String slip = body.toString("UTF-8");
                main.post(listener::onBitmapGenerated);
                main.post(listener::onPrinterStarted);
                synchronized (this) {
                    receipt.clear();
                    for (String line : slip.replaceAll("<[^>]*>", "\n").split("\n")) {
                        if (!line.trim().isEmpty()) {
                            printString(line.trim(), 0, Align.LEFT, false, false);
                        }
                    }
                }
                main.post(listener::onPrinterEnded);
            } catch (Exception e) {
                Timber.e(e);
                main.post(listener::onPrinterError);
            }
        }).start();
    }
}
