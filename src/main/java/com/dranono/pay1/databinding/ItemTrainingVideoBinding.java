/*
 * Binds the item_training_video layout, whose root is itself a single TextView, so the binding
 * holds that one view twice: as the root and as txtChild. Both inflate methods end in bind, and
 * callers with an already inflated view can call bind directly.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ItemTrainingVideoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtChild;

  private ItemTrainingVideoBinding(@NonNull TextView rootView, @NonNull TextView txtChild) {
    this.rootView = rootView;
    this.txtChild = txtChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so txtChild is the root cast to TextView; a root of any other
    // type throws ClassCastException here.
    TextView txtChild = (TextView) rootView;

    return new ItemTrainingVideoBinding((TextView) rootView, txtChild);
  }
}
