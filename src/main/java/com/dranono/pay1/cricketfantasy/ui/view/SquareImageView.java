package com.dranono.pay1.cricketfantasy.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** An image view as high as it is wide: the app's SquareImageView under the name layouts use. */
public class SquareImageView extends com.dranono.pay1.banking_service_two.SquareImageView {

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
