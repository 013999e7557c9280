/*
 * Binds a layout whose ConstraintLayout root exposes no child views, so the binding carries only
 * the root. inflate loads the layout and attaches it if asked; bind checks for null and casts.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class ActivityInvoiceDetailsNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityInvoiceDetailsNew2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_details_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsNew2Binding bind(@NonNull View rootView) {
    // There are no id lookups here, so the only failures are a null view, reported under the name
    // rootView, or a root that is not a ConstraintLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInvoiceDetailsNew2Binding((ConstraintLayout) rootView);
  }
}
