package com.ixrotia.bcfullkyclib.customui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field the eKYC personal details layout uses.
 */
public class TypefacedEditTextJava extends AppCompatEditText {

    public TypefacedEditTextJava(Context context) {
        super(context);
    }

    public TypefacedEditTextJava(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
