// Stand-in for the scratchable cover layout of the scratchoff library (com.jackpocket.scratchoff,
// no registry serves it): only what the app's layouts need.
package com.jackpocket.scratchoff.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The cover that the user scratches away; ScratchoffController tracks the scratching. */
public class ScratchableLinearLayout extends LinearLayout {

    public ScratchableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
