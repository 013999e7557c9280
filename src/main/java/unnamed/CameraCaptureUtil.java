/*
 * Unwraps Camera2 capture objects from generic ones: each method checks for its matching Camera2
 * implementation class, returns the wrapped object, and otherwise returns null instead of
 * throwing.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CameraCaptureUtil {

    /**
     * Gets the Camera2 CaptureFailure instance from a capture failure.
     */
    @Nullable
    public static CaptureFailure toCaptureFailure(@NonNull Object captureFailure) {
        if (captureFailure instanceof Camera2CaptureFailureImpl) {
            Camera2CaptureFailureImpl camera2Impl = (Camera2CaptureFailureImpl) captureFailure;
            return camera2Impl.getCaptureFailure();
        }
        // Any object that is not a Camera2CaptureFailureImpl ends here, so callers must handle
        // null.
        return null;
    }

    /**
     * Gets the Camera2 CaptureResult instance from a capture result.
     */
    @Nullable
    public static CaptureResult toCaptureResult(@Nullable Object cameraCaptureResult) {
        // instanceof is false for null, so a null argument also reaches the null return.
        if (cameraCaptureResult instanceof Camera2CaptureResultImpl) {
            Camera2CaptureResultImpl camera2Impl = (Camera2CaptureResultImpl) cameraCaptureResult;
            return camera2Impl.getCaptureResult();
        }
        return null;
    }
}
