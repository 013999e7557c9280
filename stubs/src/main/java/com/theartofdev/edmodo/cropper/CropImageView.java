// Stand-in for the image cropper library (com.theartofdev.edmodo:android-image-cropper, no
// registry serves it): only the member the app calls.
package com.theartofdev.edmodo.cropper;

/** Options of the crop view. */
public class CropImageView {

    /** When the crop guidelines are shown. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
