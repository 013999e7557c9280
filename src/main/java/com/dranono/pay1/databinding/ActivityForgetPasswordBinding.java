/*
 * Connects the forget-password screen's layout to typed view fields. inflate builds the view tree
 * from R.layout.activity_forget_password and passes it to bind. bind looks up eight views by id:
 * three EditText, three TextInputLayout and two TextView. It passes them with the root to the
 * private constructor. Callers then read the views through the public final fields and reach the
 * root through getRoot(). bind either returns a binding with every field set or throws, so a
 * layout that lacks any of the eight ids fails when it is bound rather than later on first use.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText confPinEditText;

  @NonNull
  public final TextInputLayout confPinTextInputLayout;

  @NonNull
  public final EditText newPinEditText;

  @NonNull
  public final TextInputLayout newPinInputLayout;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final TextInputLayout otpTextInputLayout;

  @NonNull
  public final TextView resentOtpTextView;

  @NonNull
  public final TextView verifyTextView;

  private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText confPinEditText, @NonNull TextInputLayout confPinTextInputLayout,
      @NonNull EditText newPinEditText, @NonNull TextInputLayout newPinInputLayout,
      @NonNull EditText otpEditText, @NonNull TextInputLayout otpTextInputLayout,
      @NonNull TextView resentOtpTextView, @NonNull TextView verifyTextView) {
    this.rootView = rootView;
    this.confPinEditText = confPinEditText;
    this.confPinTextInputLayout = confPinTextInputLayout;
    this.newPinEditText = newPinEditText;
    this.newPinInputLayout = newPinInputLayout;
    this.otpEditText = otpEditText;
    this.otpTextInputLayout = otpTextInputLayout;
    this.resentOtpTextView = resentOtpTextView;
    this.verifyTextView = verifyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only supplies LayoutParams
    // and the returned view is the layout's own root; passing true would return parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, skipping the
    // constructor and falling through to the throw; lookups run in this order and stop at the
    // first miss.
    missingId: {
      id = R.id.confPinEditText;
      EditText confPinEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (confPinEditText == null) {
        break missingId;
      }

      id = R.id.confPinTextInputLayout;
      TextInputLayout confPinTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confPinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newPinEditText;
      EditText newPinEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newPinEditText == null) {
        break missingId;
      }

      id = R.id.newPinInputLayout;
      TextInputLayout newPinInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPinInputLayout == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.otpTextInputLayout;
      TextInputLayout otpTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.resentOtpTextView;
      TextView resentOtpTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resentOtpTextView == null) {
        break missingId;
      }

      id = R.id.verifyTextView;
      TextView verifyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityForgetPasswordBinding((RelativeLayout) rootView, confPinEditText,
          confPinTextInputLayout, newPinEditText, newPinInputLayout, otpEditText,
          otpTextInputLayout, resentOtpTextView, verifyTextView);
    }
    // If, say, otpEditText is absent, id is R.id.otpEditText here and getResourceName gives a name
    // of the form package:id/otpEditText, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
