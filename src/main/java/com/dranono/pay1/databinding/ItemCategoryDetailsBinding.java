/*
 * Wraps the views of the item_category_details layout: the inflate methods build the view tree
 * from that layout and hand its root to bind, which finds four TextView children by id and keeps
 * them, with the LinearLayout root, in final fields. Callers then read the public fields or
 * getRoot instead of searching the tree again.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCategoryDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBodyDefect;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtScreenDefect;

  @NonNull
  public final TextView txtWorkingCondition;

  /**
   * Private, so bind is the only way to build one, and each view passed here has already been
   * checked as non-null.
   */
  private ItemCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBodyDefect, @NonNull TextView txtCategory,
      @NonNull TextView txtScreenDefect, @NonNull TextView txtWorkingCondition) {
    this.rootView = rootView;
    this.txtBodyDefect = txtBodyDefect;
    this.txtCategory = txtCategory;
    this.txtScreenDefect = txtScreenDefect;
    this.txtWorkingCondition = txtWorkingCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attaching is left false here, so the view is added
    // at most once, below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order listed and the block is left at the first missing view; for
    // example, if txtScreenDefect is absent, the first two lookups succeed and id still holds
    // R.id.txtScreenDefect when the exception is built.
    missingId: {
      id = R.id.txtBodyDefect;
      TextView txtBodyDefect = ViewBindings.findChildViewById(rootView, id);
      if (txtBodyDefect == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtScreenDefect;
      TextView txtScreenDefect = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenDefect == null) {
        break missingId;
      }

      id = R.id.txtWorkingCondition;
      TextView txtWorkingCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingCondition == null) {
        break missingId;
      }

      return new ItemCategoryDetailsBinding((LinearLayout) rootView, txtBodyDefect, txtCategory,
          txtScreenDefect, txtWorkingCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
