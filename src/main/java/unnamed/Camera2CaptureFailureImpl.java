package unnamed;

import android.hardware.camera2.CaptureFailure;

import androidx.annotation.NonNull;

/**
 * A capture failure that carries the Camera2 CaptureFailure it came from.
 */
public final class Camera2CaptureFailureImpl {
    @NonNull
    public final CaptureFailure captureFailure;

    public Camera2CaptureFailureImpl(@NonNull CaptureFailure captureFailure) {
        this.captureFailure = captureFailure;
    }

    @NonNull
    public CaptureFailure getCaptureFailure() {
        return captureFailure;
    }
}
