/*
 * Holds typed references to the image and text views of the layout_items_travel layout, so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and calls the private constructor only after both are found. Code
 * that already has the inflated view can call bind directly, and a returned instance never holds a
 * missing view.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutItemsTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtItemName;

  private LayoutItemsTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItem, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root, which is what bind needs, while
    // parent still supplies the layout params. Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.layout_items_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so when both views are absent the error names imgItem.
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new LayoutItemsTravelBinding((ConstraintLayout) rootView, imgItem, txtItemName);
    }
    // getResourceName yields the package:type/entry form, so the message ends in, for example,
    // ":id/txtItemName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
