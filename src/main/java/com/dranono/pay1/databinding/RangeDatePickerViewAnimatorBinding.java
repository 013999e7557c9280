/*
 * Binds the range_date_picker_view_animator layout, whose top-level view is an
 * AccessibleDateAnimator from the date range picker library. inflate creates the view and hands it
 * to bind, which rejects null and casts it; getRoot and rangeAnimator then refer to the same
 * animator.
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

public final class RangeDatePickerViewAnimatorBinding implements ViewBinding {
  @NonNull
  private final AccessibleDateAnimator rootView;

  @NonNull
  public final AccessibleDateAnimator rangeAnimator;

  private RangeDatePickerViewAnimatorBinding(@NonNull AccessibleDateAnimator rootView,
      @NonNull AccessibleDateAnimator rangeAnimator) {
    this.rootView = rootView;
    this.rangeAnimator = rangeAnimator;
  }

  @Override
  @NonNull
  public AccessibleDateAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the animator is created detached, and layout parameters on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new animator rather than the parent, so bind
    // receives the right view; addView attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.range_date_picker_view_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDatePickerViewAnimatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so no child lookup happens; any other view type throws
    // ClassCastException.
    AccessibleDateAnimator rangeAnimator = (AccessibleDateAnimator) rootView;

    return new RangeDatePickerViewAnimatorBinding((AccessibleDateAnimator) rootView, rangeAnimator);
  }
}
