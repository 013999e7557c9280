/*
 * Binds the activity_return_order_history layout, whose root must be a LinearLayout, to four typed
 * fields: an ImageView, a RecyclerView, a RelativeLayout and a nested ToolbarBinding. inflate
 * builds the view tree and calls bind, which checks the four IDs in alphabetical order and throws
 * naming the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityReturnOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RelativeLayout rlNoItems;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityReturnOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBox, @NonNull RecyclerView recyclerHistory,
      @NonNull RelativeLayout rlNoItems, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imgBox = imgBox;
    this.recyclerHistory = recyclerHistory;
    this.rlNoItems = rlNoItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBox;
      ImageView imgBox = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBox);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerHistory);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.rlNoItems;
      RelativeLayout rlNoItems = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlNoItems);
      if (rlNoItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is checked as a plain View, so its absence gives the same message as the other
      // IDs; it is bound only after that check.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // Unlike the other bindings here, the root is cast to LinearLayout; a view of another type
      // throws ClassCastException at this point, after all lookups have already succeeded.
      return new ActivityReturnOrderHistoryBinding((LinearLayout) rootView, imgBox, recyclerHistory,
          rlNoItems, toolbarBinding);
    }
    // Example: if imgBox and recyclerHistory exist but rlNoItems does not, id holds R.id.rlNoItems
    // and the message names it in the form package:id/rlNoItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
