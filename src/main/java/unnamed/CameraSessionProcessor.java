/*
 * Describes a camera session processor that the camera pipeline configures, drives and tears down,
 * reporting progress back through per-sequence callbacks. initSession returns the SessionConfig
 * the session is built from, then startRepeating and startCapture each return an id that
 * CaptureCallback events carry, and stopRepeating, abortCaptures and onCaptureSessionEnd end the
 * work.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public interface CameraSessionProcessor {

    /**
     * Returns an empty set unless overridden, so by default no request keys are reported as
     * supported.
     */
    @NonNull
    @CameraXMarkers.ExperimentalMarker
    default Set<Integer> getSupportedRequestKeys() {
        return Collections.emptySet();
    }

    void setTemplate(int sessionTemplate);

    void setParameters(@NonNull Config config);

    void abortCaptures();

    @NonNull
    SessionConfig initSession(
            @NonNull CameraDeviceInfo cameraDeviceInfo,
            @NonNull CameraCharacteristicsHolder cameraCharacteristics,
            @NonNull CameraCharacteristicsHolder cameraCharacteristicsPhysical,
            @Nullable CameraCharacteristicsHolder cameraCharacteristicsLogical);

    void setEventListener(@NonNull CameraEventListener eventListener);

    /**
     * The returned int is the capture sequence id that the callback methods later receive.
     */
    int startRepeating(@NonNull CaptureCallback captureCallback);

    int startCapture(@NonNull CaptureCallback captureCallback);

    /**
     * Returns -1 and never invokes the callback unless an implementation overrides it.
     */
    default int startCaptureWithConfig(@NonNull Config config, @NonNull CaptureCallback captureCallback) {
        return -1;
    }

    void stopRepeating();

    void onCaptureSessionEnd();

    /**
     * Every method has an empty default body, so a listener overrides only the events it needs.
     */
    interface CaptureCallback {

        default void onCaptureStarted(int captureSequenceId) {}

        default void onCaptureProgressed(long timestamp, int captureSequenceId, @NonNull Map<CaptureResult.Key, Object> result) {}

        default void onCaptureFailed(int captureSequenceId) {}

        default void onCaptureSequenceAborted(int captureSequenceId) {}

        default void onCaptureSequenceCompleted(int captureSequenceId, long frameNumber) {}

        default void onCaptureBufferLost(int captureSequenceId) {}
    }

    /**
     * Null unless overridden, meaning no latency estimate is available.
     */
    @Nullable
    default Pair<Long, Long> getRealtimeCaptureLatency() {
        return null;
    }
}
