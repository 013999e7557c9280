/*
 * Provides typed references to the views of the dialog_dmt_ekyc_mpin_alert layout: a close icon,
 * an OTP text field and its Material TextInputLayout, a heading, an OK text and a surrounding
 * RelativeLayout. inflate creates the FrameLayout tree and passes it to bind. bind resolves the
 * six children by id and builds the binding only if all of them exist. Callers then use the public
 * fields, for example reading input from edtOtp or showing errors on txtInputOtp.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class DialogDmtEkycMpinAlertBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot for showing the dialog content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextInputLayout txtInputOtp;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Private, so every instance has passed the six lookups in bind.
   */
  private DialogDmtEkycMpinAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull EditText edtOtp,
      @NonNull RelativeLayout rlSuccessFail, @NonNull TextInputLayout txtInputOtp,
      @NonNull TextView txtSuccessHeading, @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.edtOtp = edtOtp;
    this.rlSuccessFail = rlSuccessFail;
    this.txtInputOtp = txtInputOtp;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmtEkycMpinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmtEkycMpinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent controls the separate addView step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dmt_ekyc_mpin_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtEkycMpinAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      // edtOtp is looked up from rootView directly, not through txtInputOtp, so it is found
      // wherever it sits below the root.
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.txtInputOtp;
      // The view must be the Material TextInputLayout type; a view of another class with this id
      // would fail at this assignment.
      TextInputLayout txtInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOtp == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogDmtEkycMpinAlertBinding((FrameLayout) rootView, closeButton, edtOtp,
          rlSuccessFail, txtInputOtp, txtSuccessHeading, txtSuccessOk);
    }
    // Names the first absent view, for example package:id/edtOtp when the lookup of the OTP field
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
