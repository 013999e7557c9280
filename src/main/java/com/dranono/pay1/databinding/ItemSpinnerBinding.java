/*
 * Binds the item_spinner layout, whose root is itself a TextView, so there are no children to look
 * up and bind only checks for null and casts.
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

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Explicit check, because the @NonNull annotation is not enforced at run time. A null view
    // fails here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    // The root and text fields refer to the same TextView object, and a root of any other type
    // throws ClassCastException at the cast.
    return new ItemSpinnerBinding((TextView) rootView, view);
  }
}
