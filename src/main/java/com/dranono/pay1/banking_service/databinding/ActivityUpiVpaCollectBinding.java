/*
 * Wraps one inflated copy of the activity_upi_vpa_collect layout and exposes its six id-bearing
 * child views as final fields, so callers read them directly instead of looking each one up. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves every required
 * child in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The root and all fields are set once in the constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityUpiVpaCollectBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as LinearLayout, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button submit;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final TextView waiting;

  private ActivityUpiVpaCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView receipt, @NonNull TextView status, @NonNull Button submit,
      @NonNull LinearLayout tableContainer, @NonNull TextView waiting) {
    this.rootView = rootView;
    this.icon = icon;
    this.receipt = receipt;
    this.status = status;
    this.submit = submit;
    this.tableContainer = tableContainer;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpiVpaCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpiVpaCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root rather than the parent,
    // which is what bind needs; a given parent still supplies layout params, and attaching is done
    // by the addView below instead.
    View root = inflater.inflate(R.layout.activity_upi_vpa_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpiVpaCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityUpiVpaCollectBinding((LinearLayout) rootView, icon, receipt, status,
          submit, tableContainer, waiting);
    }
    // id still holds the value set just before the failing lookup, so the message gives that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
