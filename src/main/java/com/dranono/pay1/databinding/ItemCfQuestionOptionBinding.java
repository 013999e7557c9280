/*
 * Binds a question-option layout made of a single TextView, which is both the root and the only
 * view exposed. inflate creates it and bind just checks it for null and casts it, with no child
 * lookups.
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

public final class ItemCfQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCfQuestionOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cf_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfQuestionOptionBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root; without this check the cast
    // below would pass and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemCfQuestionOptionBinding((TextView) rootView);
  }
}
