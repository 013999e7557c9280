/*
 * Holds typed references to the gold_activity_customer_login layout: a RelativeLayout root
 * containing a FrameLayout container and a LinearLayout. inflate builds the tree and hands its
 * root to bind. bind requires both ids and throws a NullPointerException naming whichever is
 * missing first, checking container before linear1.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class GoldActivityCustomerLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linear1;

  private GoldActivityCustomerLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.container = container;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldActivityCustomerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldActivityCustomerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets the new root and not the parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.gold_activity_customer_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldActivityCustomerLoginBinding bind(@NonNull View rootView) {
    int id;
    // If neither child exists, id still holds R.id.container when the block is left, so the
    // message names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      // Even with both children found, the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new GoldActivityCustomerLoginBinding((RelativeLayout) rootView, container, linear1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
