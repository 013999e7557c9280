package com.dranono.pay1.cricketfantasy.util;

import android.view.View;
import android.view.animation.TranslateAnimation;

/** Small view animations of the fantasy cricket screens. */
public class CommonAnimations {

    /** Shows the view sliding up into place from below. */
    public static void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight() > 0 ? view.getHeight() : 200, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
