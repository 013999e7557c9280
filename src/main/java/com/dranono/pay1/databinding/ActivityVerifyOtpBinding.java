/*
 * Binds the OTP verification layout to typed fields. inflate builds the tree from
 * R.layout.activity_verify_otp and passes its root to bind. bind resolves five child views and
 * hands them to the private constructor, throwing as soon as one is missing. A returned instance
 * therefore always holds non-null references to all five views.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextInputLayout otpTextInputLayout;

  @NonNull
  public final TextView resentOtpTextView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView verifyTextView;

  private ActivityVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText otpEditText, @NonNull TextInputLayout otpTextInputLayout,
      @NonNull TextView resentOtpTextView, @NonNull TextView text,
      @NonNull TextView verifyTextView) {
    this.rootView = rootView;
    this.otpEditText = otpEditText;
    this.otpTextInputLayout = otpTextInputLayout;
    this.resentOtpTextView = resentOtpTextView;
    this.text = text;
    this.verifyTextView = verifyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is used only for layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the first missing
    // view. The order of the checks decides which view the exception reports when several are
    // missing.
    missingId: {
      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTextInputLayout;
      TextInputLayout otpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.resentOtpTextView;
      TextView resentOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (resentOtpTextView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.verifyTextView;
      TextView verifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyTextView == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityVerifyOtpBinding((LinearLayout) rootView, otpEditText, otpTextInputLayout,
          resentOtpTextView, text, verifyTextView);
    }
    // The resource name, such as package:id/otpEditText, is used instead of the raw integer so the
    // failure can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
