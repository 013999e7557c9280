/*
 * Inflates or binds the dialog_share_link layout and exposes its RelativeLayout root with five
 * required child views. These are message, note, an EditText otp, a TextInputLayout otpLayout and
 * title. inflate always passes the new root to bind, which finds every view by id before
 * constructing, so no field is null. Any missing view ends bind with a NullPointerException naming
 * it.
 */
package com.dranono.pay1.banking_service.databinding;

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
import com.dranono.pay1.banking_service.R;

public final class DialogShareLinkBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once by the constructor. bind reaches the constructor only after all five
   * lookups succeed.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView note;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the checked views from bind; it performs no validation of its own.
   */
  private DialogShareLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView note, @NonNull EditText otp, @NonNull TextInputLayout otpLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.note = note;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   * attachToRoot stays false so bind receives the layout root itself.
   */
  @NonNull
  public static DialogShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLinkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break jumps to the error code with id set to the view that was not found.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.otp;
      // otp must be an EditText in the layout; a plain view of another type with this id fails the
      // typed assignment with ClassCastException.
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogShareLinkBinding((RelativeLayout) rootView, message, note, otp, otpLayout,
          title);
    }
    // Lookups stop at the first failure. For example, if note and otpLayout are both absent, only
    // note is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
