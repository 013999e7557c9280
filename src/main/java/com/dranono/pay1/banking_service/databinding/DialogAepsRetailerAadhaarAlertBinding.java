/*
 * Binds the dialog_aeps_retailer_aadhaar_alert layout under a FrameLayout root and holds seven
 * typed child references, including an EditText and a material TextInputLayout alongside the text
 * views. inflate feeds bind. bind resolves each child by ID, stops at the first miss and reports
 * it by resource name; otherwise it passes all seven to the private constructor. The references
 * never change after construction.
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

public final class DialogAepsRetailerAadhaarAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtAadhaarNumber;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView savedAadhaarNumber;

  @NonNull
  public final TextView textDescriotion;

  /**
   * Typed as the material TextInputLayout, so the layout must declare that class or a subclass
   * under this ID, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  private DialogAepsRetailerAadhaarAlertBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtAadhaarNumber, @NonNull RelativeLayout rlSuccessFail,
      @NonNull TextView savedAadhaarNumber, @NonNull TextView textDescriotion,
      @NonNull TextInputLayout txtInputAadhaarNumber, @NonNull TextView txtSuccessHeading,
      @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.rlSuccessFail = rlSuccessFail;
    this.savedAadhaarNumber = savedAadhaarNumber;
    this.textDescriotion = textDescriotion;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAepsRetailerAadhaarAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build matching layout params. Attaching happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static DialogAepsRetailerAadhaarAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aeps_retailer_aadhaar_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsRetailerAadhaarAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The seven lookups run in declaration order. If edtAadhaarNumber is absent the block exits at
    // once, and the message names it even when later views are also absent.
    missingId: {
      id = R.id.edtAadhaarNumber;
      EditText edtAadhaarNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.savedAadhaarNumber;
      TextView savedAadhaarNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      // The cast checks the found view's type before null is tested, so a view of another class
      // under this ID throws ClassCastException here rather than the missing-view exception.
      id = R.id.txtInputAadhaarNumber;
      TextInputLayout txtInputAadhaarNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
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

      // Reached only after all seven views are non-null.
      return new DialogAepsRetailerAadhaarAlertBinding((FrameLayout) rootView, edtAadhaarNumber,
          rlSuccessFail, savedAadhaarNumber, textDescriotion, txtInputAadhaarNumber,
          txtSuccessHeading, txtSuccessOk);
    }
    // The ID left by the break becomes its full resource name, in package:id/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
