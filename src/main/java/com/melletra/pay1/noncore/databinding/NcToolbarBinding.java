/*
 * Wraps the nc_toolbar layout, whose root is itself the Toolbar, so bind does no child lookups.
 * bind passes the root view as both rootView and toolbar, so the two fields always refer to the
 * same object.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class NcToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private NcToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NcToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nc_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcToolbarBinding bind(@NonNull View rootView) {
    // A null root fails at once with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Toolbar throws ClassCastException on this cast.
    Toolbar toolbar = (Toolbar) rootView;
    return new NcToolbarBinding((Toolbar) rootView, toolbar);
  }
}
