/*
 * Binds the dialog_how_to_buy_gold layout, keeping only its root LinearLayout because the layout
 * exposes no child views. The inflate overloads inflate the layout and pass it to bind. bind
 * checks for null and casts before wrapping the root.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class DialogHowToBuyGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogHowToBuyGoldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToBuyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_how_to_buy_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToBuyGoldBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null rootView would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new DialogHowToBuyGoldBinding((LinearLayout) rootView);
  }
}
