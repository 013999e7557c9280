/*
 * Binds the activity_dynamic_report layout, rooted at a FrameLayout, to a RecyclerView field named
 * pay1Product and a ProgressBar. Callers either use the inflate overloads or call bind on an
 * existing tree. Both routes end in bind, which checks pay1Product first and then progressBar, and
 * throws at the first one not found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityDynamicReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView pay1Product;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores views that bind has already verified. Being private, it cannot be given null or
   * unchecked views from outside.
   */
  private ActivityDynamicReportBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView pay1Product, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pay1Product = pay1Product;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The view is attached afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.pay1Product;
      RecyclerView pay1Product = ViewBindings.findChildViewById(rootView, id);
      if (pay1Product == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root is another type, even when
      // both children exist.
      return new ActivityDynamicReportBinding((FrameLayout) rootView, pay1Product, progressBar);
    }
    // For example, if only progressBar is missing, id was last set to its id, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
