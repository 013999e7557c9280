/*
 * Keeps the seek bar's progress as an offset from minValue: the bar itself runs from 0 to maxValue
 * - minValue, and every value shown or reported is minValue plus progress. Typed input is read
 * only in takeTypedValue, which the done key or loss of focus triggers; it parses the text, clamps
 * it, and then writes both the field and the bar, which in turn notifies the listener.
 */
package com.dranono.pay1.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dranono.pay1.databinding.LoanEditableSeekbarBinding;

import java.text.DecimalFormat;

/**
 * A seek bar paired with a number field: moving the thumb writes the value (with thousands
 * separators) into the field, and a value typed into the field moves the thumb once editing ends.
 * A typed value outside the range is reported to the listener and brought back into the range.
 * The range comes from the layout's android:min and android:max (default 0 to 100), the title
 * from android:title.
 */
public class EditableSeekBar extends RelativeLayout {

    /**
     * Callbacks for a host screen; every method is called only when a listener has been set.
     */
    public interface OnEditableSeekBarChangeListener {
        /**
         * progress here is already the value (minValue plus the bar's progress), not the raw
         * offset.
         */
        void onEditableSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser, ESB_EditText editText);

        void onEditableSeekBarValueChanged(int value);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);

        void onEnteredValueTooLow();

        void onEnteredValueTooHigh();
    }

    private final LoanEditableSeekbarBinding binding;
    /**
     * Groups thousands, e.g. 150000 is shown as "150,000".
     */
    private final DecimalFormat format = new DecimalFormat("#,###");
    private int minValue;
    private int maxValue;
    private OnEditableSeekBarChangeListener listener;

    public EditableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoanEditableSeekbarBinding.inflate(LayoutInflater.from(context), this, true);
        // The attribute ids are listed in ascending order, as obtainStyledAttributes needs.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.title, android.R.attr.min});
        // The indexes follow positions in the attribute array above: 0 is max, 1 is title and 2 is
        // min.
        binding.esbTitle.setText(a.getText(1));
        minValue = a.getInt(2, 0);
        // Keeps max no lower than min so the bar's range is never negative; e.g. min 1000 and max
        // 50000 give a bar of 0 to 49000.
        maxValue = Math.max(minValue, a.getInt(0, 100));
        a.recycle();

        binding.textMin.setText(format.format(minValue));
        binding.textMax.setText(format.format(maxValue));
        binding.esbSeekBar.setMax(maxValue - minValue);
        // Matches the bar's initial progress of 0, which stands for minValue.
        binding.esbEditText.setText(format.format(minValue));
        binding.esbSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = minValue + progress;
                // Only drags rewrite the field. setProgress from takeTypedValue reports fromUser
                // false, so the text written there is kept, but the listener is still told of the
                // new value.
                if (fromUser) {
                    binding.esbEditText.setText(format.format(value));
                }
                if (listener != null) {
                    listener.onEditableSeekBarProgressChanged(seekBar, value, fromUser, binding.esbEditText);
                    listener.onEditableSeekBarValueChanged(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
        binding.esbEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                takeTypedValue();
            }
            // Returning false lets the default done handling, such as closing the keyboard, go on.
            return false;
        });
        binding.esbEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The done key and the focus loss it can cause may both call this for one edit.
                // The second call reads back the formatted text, gets the same in-range value, and
                // raises no callback.
                takeTypedValue();
            }
        });
    }

    public void setOnEditableSeekBarChangeListener(OnEditableSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void takeTypedValue() {
        int value;
        try {
            // Commas are removed so the formatted text parses, e.g. "1,500" gives 1500.
            value = Integer.parseInt(binding.esbEditText.getText().toString().replace(",", "").trim());
        } catch (NumberFormatException e) {
            // Empty text, or text too long for an int, falls back to the value the bar already
            // shows.
            value = minValue + binding.esbSeekBar.getProgress();
        }
        // For example, with min 1000, typing 500 sets 1000 and calls onEnteredValueTooLow.
        if (value < minValue) {
            value = minValue;
            if (listener != null) {
                listener.onEnteredValueTooLow();
            }
        } else if (value > maxValue) {
            value = maxValue;
            if (listener != null) {
                listener.onEnteredValueTooHigh();
            }
        }
        binding.esbEditText.setText(format.format(value));
        // Converted back to an offset for the bar; this fires onProgressChanged, which notifies
        // the listener of the value.
        binding.esbSeekBar.setProgress(value - minValue);
    }
}
