/*
 * Binds the activity_filter layout to a button and a RecyclerView held as non-null fields.
 * Inflation runs through inflate into bind, and bind throws, naming the resource, if either view
 * is missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root view from bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnServices;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnServices,
      @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.btnServices = btnServices;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for its layout parameters and then adds the root by hand when
   * asked. attachToParent must be false if parent is null.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // If btnServices is missing, the block exits before recyclerViewFilter is checked, so only
    // btnServices is reported.
    missingId: {
      id = R.id.btnServices;
      Button btnServices = ViewBindings.findChildViewById(rootView, id);
      if (btnServices == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      return new ActivityFilterBinding((RelativeLayout) rootView, btnServices, recyclerViewFilter);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
