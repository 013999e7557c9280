/*
 * Binds the item_customer_verification_report layout: a LinearLayout root holding one ImageView
 * and two TextViews. The inflate overloads build the layout and pass the root to bind. bind looks
 * up icon, pendingText and title in that order, and either returns a complete instance or throws
 * naming the first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCustomerVerificationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView title;

  /**
   * This stores the already-checked views. Only bind calls it.
   */
  private ItemCustomerVerificationReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView pendingText, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.pendingText = pendingText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerVerificationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerVerificationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding the view is a separate step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_verification_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerVerificationReportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // icon is checked first, so a layout missing both icon and title reports icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pendingText;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCustomerVerificationReportBinding((LinearLayout) rootView, icon, pendingText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
