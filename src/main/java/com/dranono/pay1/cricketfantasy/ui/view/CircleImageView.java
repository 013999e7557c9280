package com.dranono.pay1.cricketfantasy.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round profile picture of the fantasy cricket screens, with a border whose width and colour
 * the screens set: the circle image view of the circleimageview library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
