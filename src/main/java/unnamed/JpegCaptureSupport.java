package unnamed;

import android.graphics.ImageFormat;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.j;
import androidx.camera.core.l;

/** Checks whether JPEG capture is supported. */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JpegCaptureSupport {

  /**
   * Determines whether the platform supports JPEG capture.
   *
   * <p>Supported when no quirk is registered, or when the registered quirk supports the option.
   */
  public boolean isPlatformSupported() {
    // A null quirk means none is registered, which counts as supported; only a registered quirk
    // can turn support off.
    CaptureOptionQuirk deviceQuirks = QuirkRegistry.get(CaptureOptionQuirk.class);
    return deviceQuirks == null || deviceQuirks.isSupported(j.j);
  }

  /**
   * Determines whether JPEG capture should be performed for this image: the platform must support
   * it and the image must be in JPEG format.
   */
  public boolean isJpegSupported(@NonNull l imageProxy) {
    // Both must hold, so a JPEG image still returns false when the registered quirk rejects the
    // option.
    return isPlatformSupported() && imageProxy.getFormat() == ImageFormat.JPEG;
  }
}
