package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A helper class to use {@link ImageWriter} on devices with API 23 or higher.
 */
@RequiresApi(23)
public final class ImageWriterCompat {

    /**
     * Create and return a new instance of {@link ImageWriter}.
     */
    @NonNull
    public static ImageWriter newImageWriter(@NonNull Surface surface,
            @IntRange(from = 1) int maxImages) {
        // maxImages, at least 1, caps how many dequeued images the caller may hold at once.
        return ImageWriter.newInstance(surface, maxImages);
    }

    /**
     * Dequeue an input {@link Image} that can be filled with data.
     */
    @NonNull
    public static Image dequeueImage(@NonNull ImageWriter imageWriter) {
        // Each dequeued image counts against maxImages until it is queued back.
        return imageWriter.dequeueInputImage();
    }

    /**
     * Enqueue this image to ImageWriter.
     */
    public static void queueImage(@NonNull ImageWriter imageWriter, @NonNull Image image) {
        // After queueing, the writer owns the image; the caller must not use it again.
        imageWriter.queueInputImage(image);
    }

    /**
     * Close the ImageWriter.
     */
    public static void closeImageWriter(ImageWriter imageWriter) {
        // A null writer throws NullPointerException.
        imageWriter.close();
    }
}
