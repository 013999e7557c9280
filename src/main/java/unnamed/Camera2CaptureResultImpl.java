package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;

/**
 * A capture result that carries the Camera2 CaptureResult it came from.
 */
public final class Camera2CaptureResultImpl {
    @NonNull
    public final CaptureResult captureResult;

    public Camera2CaptureResultImpl(@NonNull CaptureResult captureResult) {
        this.captureResult = captureResult;
    }

    @NonNull
    public CaptureResult getCaptureResult() {
        return captureResult;
    }
}
