// Stand-in for the input-mask library's MaskedTextChangedListener (no registry serves it): a small
// working replacement with only the members the app calls.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Formats a field's text after a mask as it is typed. In the mask, [0] is a required digit,
 * [9] an optional digit, [A] a required letter, [a] an optional letter, [_] a required letter or
 * digit, [-] an optional one; {x} is a character inserted as typed and kept in the value; any
 * other character outside brackets is inserted for display only.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static final int DIGIT = 0, LETTER = 1, ANY = 2, LITERAL = 3, DISPLAY = 4;

    private final int[] kinds;
    private final char[] chars;
    private final boolean[] optional;
    private final int count;
    private final EditText field;
    private final ValueListener listener;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field, ValueListener listener) {
        this.field = field;
        this.listener = listener;
        kinds = new int[format.length()];
        chars = new char[format.length()];
        optional = new boolean[format.length()];
        int n = 0;
        boolean inSlots = false, inLiteral = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inSlots = true;
            } else if (c == ']') {
                inSlots = false;
            } else if (c == '{') {
                inLiteral = true;
            } else if (c == '}') {
                inLiteral = false;
            } else if (inSlots) {
                kinds[n] = (c == '0' || c == '9') ? DIGIT : (c == 'A' || c == 'a') ? LETTER : ANY;
                optional[n++] = c == '9' || c == 'a' || c == '-';
            } else {
                kinds[n] = inLiteral ? LITERAL : DISPLAY;
                chars[n++] = c;
            }
        }
        count = n;
    }

    private static boolean fits(int kind, char c) {
        return kind == DIGIT ? Character.isDigit(c) : kind == LETTER ? Character.isLetter(c) : Character.isLetterOrDigit(c);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        String input = editable.toString();
        StringBuilder shown = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        StringBuilder pendingValue = new StringBuilder();
        int in = 0, slot = 0;
        boolean filled = true;
        while (slot < count) {
            int kind = kinds[slot];
            if (kind == LITERAL || kind == DISPLAY) {
                if (in < input.length() && input.charAt(in) == chars[slot]) {
                    in++;
                }
                pending.append(chars[slot]);
                if (kind == LITERAL) {
                    pendingValue.append(chars[slot]);
                }
                slot++;
                continue;
            }
            while (in < input.length() && !fits(kind, input.charAt(in))) {
                in++;
            }
            if (in >= input.length()) {
                for (int i = slot; i < count; i++) {
                    if (kinds[i] < LITERAL && !optional[i]) {
                        filled = false;
                    }
                }
                break;
            }
            shown.append(pending).append(input.charAt(in));
            extracted.append(pendingValue).append(input.charAt(in));
            pending.setLength(0);
            pendingValue.setLength(0);
            in++;
            slot++;
        }
        if (!shown.toString().equals(input)) {
            editing = true;
            editable.replace(0, editable.length(), shown);
            editing = false;
        }
        if (listener != null) {
            listener.onTextChanged(filled, extracted.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Empty in this stub, as is beforeTextChanged, so the caret is never repositioned and a
     * deletion is handled like typing. The library's listener uses these callbacks to tell
     * deletions apart and to place the caret.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * On an empty field this only tells the listener about an empty value, because leading mask
     * characters stay pending and are never shown. The library, with autocomplete on, inserts them
     * when the field gains focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && field.getText().length() == 0) {
            afterTextChanged(field.getText());
        }
    }
}
