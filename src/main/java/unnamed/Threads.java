package unnamed;

import android.os.Looper;

/**
 * Thread checks.
 */
public final class Threads {
    /**
     * Throws IllegalStateException unless called on the main thread.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
