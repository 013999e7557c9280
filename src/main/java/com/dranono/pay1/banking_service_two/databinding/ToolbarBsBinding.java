/*
 * Binds a layout whose root is itself a Toolbar, so there are no child lookups. The root is stored
 * both as the root and as the toolbar field.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service_two.R;

public final class ToolbarBsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both parameters receive the same object from bind, so rootView and toolbar always refer to one
   * view.
   */
  private ToolbarBsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the toolbar is the root, there is no missing-view branch. The only failures are a null
   * root and a root that is not a Toolbar.
   */
  @NonNull
  public static ToolbarBsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView before the cast below
    // could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarBsBinding((Toolbar) rootView, toolbar);
  }
}
