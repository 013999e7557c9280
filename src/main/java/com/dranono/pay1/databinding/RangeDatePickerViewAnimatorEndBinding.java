/*
 * Binds range_date_picker_view_animator_end, a layout whose root is an AccessibleDateAnimator,
 * exposed as rangeAnimatorEnd. Its flow matches the other single-view bindings: inflate detached,
 * attach to the parent on request, then bind null-checks and casts the root.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.borax12.materialdaterangepicker.date.AccessibleDateAnimator;
import com.dranono.pay1.R;

public final class RangeDatePickerViewAnimatorEndBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator rangeAnimatorEnd;

  private RangeDatePickerViewAnimatorEndBinding(@NonNull AccessibleDateAnimator rootView,
      @NonNull AccessibleDateAnimator rangeAnimatorEnd) {
    this.rootView = rootView;
    this.rangeAnimatorEnd = rangeAnimatorEnd;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout parameters while still returning the
    // new animator instead of the parent.
    View root = inflater.inflate(R.layout.range_date_picker_view_animator_end, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the bound view, so no lookup by id is done; a root of any other type
    // throws ClassCastException.
    AccessibleDateAnimator rangeAnimatorEnd = (AccessibleDateAnimator) rootView;

    return new RangeDatePickerViewAnimatorEndBinding((AccessibleDateAnimator) rootView,
        rangeAnimatorEnd);
  }
}
