/*
 * Binds a RelativeLayout-rooted layout with three ImageViews, a nested RelativeLayout and two
 * TextViews, all required. Loading goes through inflate into bind. bind resolves the six children
 * in declaration order and returns a binding only when all of them exist; otherwise it throws an
 * exception naming the first missing id.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class ActivityInvoiceDetailsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  /**
   * rlHeading is a RelativeLayout like the root, but it is a separate child found by its own id
   * and is distinct from the view held in rootView.
   */
  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtName;

  private ActivityInvoiceDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgShare,
      @NonNull RelativeLayout rlHeading, @NonNull TextView txtDateTime, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.rlHeading = rlHeading;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the result is the layout root, then adds it to parent by hand if
   * asked; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityInvoiceDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This is the third ImageView lookup in a row; matching is by id only, so ids swapped among
      // these three in the layout would bind the wrong images without error.
      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rlHeading;
      RelativeLayout rlHeading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeading == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Casting rootView needs a RelativeLayout root; any other root type throws
      // ClassCastException here, after all six lookups have already run.
      return new ActivityInvoiceDetailsNewBinding((RelativeLayout) rootView, imgBg, imgClose,
          imgShare, rlHeading, txtDateTime, txtName);
    }
    // For example, if rlHeading is absent, id still holds R.id.rlHeading, the two TextViews are
    // never looked up, and the message ends with the rlHeading resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
