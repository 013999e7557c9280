/*
 * Holds typed references to the RelativeLayout root and five child views of the
 * success_dialog_insurance_attach layout. Both inflate overloads create the tree and lead into
 * bind. bind looks up each child by id in a fixed order, then either builds the binding with all
 * of them or throws, naming the first one absent, so a constructed binding never has a null field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class SuccessDialogInsuranceAttachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Typed only as View, so bind stores the lookup result without a cast and any view class fits
   * this id.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView txtInsPolicyAmount;

  @NonNull
  public final TextView txtStatus;

  private SuccessDialogInsuranceAttachBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgSuccess, @NonNull View seperator,
      @NonNull TextView txtInsPolicyAmount, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.seperator = seperator;
    this.txtInsPolicyAmount = txtInsPolicyAmount;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogInsuranceAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogInsuranceAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with false it returns the layout root
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.success_dialog_insurance_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogInsuranceAttachBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break on the first null leaves id holding that
    // view's id and skips the later lookups.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.txtInsPolicyAmount;
      TextView txtInsPolicyAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInsPolicyAmount == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new SuccessDialogInsuranceAttachBinding((RelativeLayout) rootView, imgClose, imgSuccess,
          seperator, txtInsPolicyAmount, txtStatus);
    }
    // Example: if imgClose is found but imgSuccess is not, id is R.id.imgSuccess and the message
    // ends with its resource name in package:id/imgSuccess form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
