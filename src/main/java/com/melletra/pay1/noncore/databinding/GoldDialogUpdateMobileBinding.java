/*
 * Connects the update-mobile dialog layout to typed references: four TextViews and two EditTexts
 * under a LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * finds the six children in declaration order and throws, naming the id, at the first one that is
 * missing. getRoot gives the caller the LinearLayout to use as the dialog's content.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class GoldDialogUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newMobile;

  @NonNull
  public final EditText newMobileOtp;

  @NonNull
  public final TextView newResendOtp;

  @NonNull
  public final TextView oldNumber;

  @NonNull
  public final EditText oldNumberOtp;

  @NonNull
  public final TextView oldResendOtp;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private GoldDialogUpdateMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView newMobile,
      @NonNull EditText newMobileOtp, @NonNull TextView newResendOtp, @NonNull TextView oldNumber,
      @NonNull EditText oldNumberOtp, @NonNull TextView oldResendOtp) {
    this.rootView = rootView;
    this.newMobile = newMobile;
    this.newMobileOtp = newMobileOtp;
    this.newResendOtp = newResendOtp;
    this.oldNumber = oldNumber;
    this.oldNumberOtp = oldNumberOtp;
    this.oldResendOtp = oldResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldDialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldDialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attachment is handled below, so the
    // value handled afterwards is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.gold_dialog_update_mobile, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldDialogUpdateMobileBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id, for use in the
    // message below.
    missingId: {
      id = R.id.newMobile;
      TextView newMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMobile == null) {
        break missingId;
      }

      id = R.id.newMobileOtp;
      // EditText extends TextView, so a plain TextView at this id would be found but would make
      // this cast throw ClassCastException.
      EditText newMobileOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newMobileOtp == null) {
        break missingId;
      }

      id = R.id.newResendOtp;
      TextView newResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newResendOtp == null) {
        break missingId;
      }

      id = R.id.oldNumber;
      TextView oldNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldNumber == null) {
        break missingId;
      }

      id = R.id.oldNumberOtp;
      EditText oldNumberOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (oldNumberOtp == null) {
        break missingId;
      }

      id = R.id.oldResendOtp;
      TextView oldResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldResendOtp == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the root passed to bind to be a
      // LinearLayout.
      return new GoldDialogUpdateMobileBinding((LinearLayout) rootView, newMobile, newMobileOtp,
          newResendOtp, oldNumber, oldNumberOtp, oldResendOtp);
    }
    // The full resource name makes the exception point at the exact id, e.g. one ending in
    // "id/oldNumberOtp" when only that EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
