package com.dranono.pay1.utility;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables, vector ones included, on every API level. */
public class VectorDrawableUtils {

    public static Drawable getDrawable(Context context, int drawableResId) {
        return AppCompatResources.getDrawable(context, drawableResId);
    }
}
