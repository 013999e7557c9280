/*
 * Copies the mobile field's text, trimmed, into the fragment on every edit, so the fragment reads
 * the current value without querying the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import app.remittance.MobileVerifyFragment;

/**
 * Keeps the fragment's mobileNo equal to what the mobile field holds.
 */
public final class MobileTextWatcher implements TextWatcher {
    public final MobileVerifyFragment fragment;

    public MobileTextWatcher(MobileVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means "  12 " is stored as "12"; the other two callbacks do nothing.
        fragment.mobileNo = s.toString().trim();
    }
}
