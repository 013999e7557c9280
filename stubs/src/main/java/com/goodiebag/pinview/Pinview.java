// Stand-in for the Pinview widget of the pinview library (com.goodiebag:pinview, no registry serves
// it): a small working replacement with only the members the app calls.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-character boxes for entering a PIN or OTP. Each child is an EditText; typing a
 * character moves the focus to the next box.
 */
public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 6;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < PIN_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setMinEms(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < getChildCount()) {
                        getChildAt(index + 1).requestFocus();
                    }
                }
            });
            addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public int getPinLength() {
        return getChildCount();
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    public void setValue(String value) {
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText(value != null && i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
    }
}
