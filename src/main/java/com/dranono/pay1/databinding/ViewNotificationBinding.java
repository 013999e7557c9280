/*
 * Binds the view_notification layout, rooted at a RelativeLayout, to its two image views, imgClose
 * and imgProduct. Both inflate overloads create the layout without attaching it and add it to the
 * parent only on request. They then go through bind, so every binding is built by the same lookup
 * path.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ViewNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProduct;

  private ViewNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order imgClose then imgProduct, and id is set before each, so if both
    // views are absent the error names imgClose.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, R.id.imgProduct);
      if (imgProduct == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ViewNotificationBinding((RelativeLayout) rootView, imgClose, imgProduct);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
