/*
 * View binding for toolbar_bs_bs whose only member is the root Toolbar, reached through getRoot
 * after inflate or bind.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service.R;

/**
 * Binding for toolbar_bs_bs, whose views carry no ids: only the root is held.
 */
public final class ToolbarBsBsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarBsBsBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBsBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the toolbar comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBsBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done by addView, so bind
    // always gets the new root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_bs_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBsBsBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarBsBsBinding((Toolbar) rootView);
  }
}
