/*
 * Wraps the dynamic_edit_text layout, whose root is a TextInputLayout holding a TextInputEditText,
 * and exposes both as fields. Both inflate overloads build the view tree and pass it to bind. Code
 * that already has the inflated view calls bind directly, and bind throws if the edit text cannot
 * be found.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class DynamicEditTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtDynamic;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final TextInputLayout ilDynamic;

  private DynamicEditTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtDynamic, @NonNull TextInputLayout ilDynamic) {
    this.rootView = rootView;
    this.edtDynamic = edtDynamic;
    this.ilDynamic = ilDynamic;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // When attachToParent is true, the next step attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicEditTextBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.edtDynamic;
      TextInputEditText edtDynamic = ViewBindings.findChildViewById(rootView, id);
      if (edtDynamic == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind gets a root that is not a TextInputLayout.
      TextInputLayout ilDynamic = (TextInputLayout) rootView;

      return new DynamicEditTextBinding((TextInputLayout) rootView, edtDynamic, ilDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
