package com.dranono.pay1.lib;

import android.graphics.Color;

import java.util.Random;

/**
 * Material design colours by shade, for avatars and other decoration.
 */
public class MaterialColorPalette {

    private static final String[] SHADE_300 = {"#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB", "#64B5F6",
            "#4FC3F7", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#FF8A65", "#A1887F", "#90A4AE"};
    private static final String[] SHADE_500 = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#FF5722", "#795548", "#607D8B"};
    private static final Random RANDOM = new Random();

    /** A random colour of the given shade ("300"; any other shade gives the 500 colours). */
    public static int getRandomColor(String shade) {
        String[] colors = "300".equals(shade) ? SHADE_300 : SHADE_500;
        return Color.parseColor(colors[RANDOM.nextInt(colors.length)]);
    }
}
