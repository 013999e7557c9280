/*
 * Wraps the loder_dialog layout, whose LinearLayout root is the only view exposed; no children are
 * looked up.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class LoderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoderDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.loder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoderDialogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only error bind raises itself, and its
    // message names the argument rather than a resource. A root that is not a LinearLayout fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoderDialogBinding((LinearLayout) rootView);
  }
}
