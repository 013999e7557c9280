/*
 * Binds the dialog_aeps_transaction_otp_alert layout under a FrameLayout root and exposes six
 * typed children, among them an EditText and a material TextInputLayout. Callers go through either
 * inflate overload or call bind on an existing view. bind resolves every child in a fixed order
 * and either constructs the binding or throws with the name of the first missing ID. Fields are
 * final, so one instance serves one view tree.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class DialogAepsTransactionOtpAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  /**
   * Must be a TextInputLayout or subclass in the layout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout txtInputOtp;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  private DialogAepsTransactionOtpAlertBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtOtp, @NonNull RelativeLayout rlSuccessFail,
      @NonNull TextView textDescriotion, @NonNull TextInputLayout txtInputOtp,
      @NonNull TextView txtSuccessHeading, @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.edtOtp = edtOtp;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtInputOtp = txtInputOtp;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root carries no container layout
   * params.
   */
  @NonNull
  public static DialogAepsTransactionOtpAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself only when attachToParent is
   * true. That path needs a non-null parent.
   */
  @NonNull
  public static DialogAepsTransactionOtpAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aeps_transaction_otp_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsTransactionOtpAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order is edtOtp, rlSuccessFail, textDescriotion, txtInputOtp, txtSuccessHeading,
    // txtSuccessOk. If edtOtp and txtInputOtp are both missing, the error names edtOtp.
    missingId: {
      id = R.id.edtOtp;
      EditText edtOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      // The cast runs before the null test, so a wrong view type fails here with
      // ClassCastException rather than the missing-view exception.
      id = R.id.txtInputOtp;
      TextInputLayout txtInputOtp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputOtp == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // Runs only when every lookup found a view; the cast requires the root to be a FrameLayout.
      return new DialogAepsTransactionOtpAlertBinding((FrameLayout) rootView, edtOtp, rlSuccessFail,
          textDescriotion, txtInputOtp, txtSuccessHeading, txtSuccessOk);
    }
    // Turns the remembered numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
