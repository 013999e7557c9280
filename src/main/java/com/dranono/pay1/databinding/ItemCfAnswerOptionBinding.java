/*
 * Binds item_cf_answer_option, whose whole layout is a single TextView: there are no child
 * lookups, so bind only checks for null and casts the root.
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

public final class ItemCfAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCfAnswerOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cf_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfAnswerOptionBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and the
    // binding would hold null; this way the exception names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type fails here with a ClassCastException.
    return new ItemCfAnswerOptionBinding((TextView) rootView);
  }
}
