/*
 * Wraps the fab_support_view layout so callers get its floating action button, counter TextView
 * and two FrameLayout fields as typed references instead of repeated id lookups. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind checks children in a
 * fixed order and throws on the first absent id. flParent is not looked up; it is the root itself,
 * so flParent and getRoot() return the same object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranono.pay1.R;

public final class FabSupportViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView txtCount;

  private FabSupportViewBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout flParent, @NonNull FrameLayout frameLayout, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.fab = fab;
    this.flParent = flParent;
    this.frameLayout = frameLayout;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches; the branch below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fab_support_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSupportViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, never the root's own id, so the root is cast
      // directly; a non-FrameLayout root throws ClassCastException here, after the fab check.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new FabSupportViewBinding((FrameLayout) rootView, fab, flParent, frameLayout,
          txtCount);
    }
    // id still holds the last id tried, so with fab present but frameLayout absent the message
    // names frameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
