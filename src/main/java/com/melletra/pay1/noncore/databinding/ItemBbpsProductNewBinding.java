/*
 * Connects a product item layout to typed fields: a logo ImageView, a name TextView and a nested
 * parentLayout LinearLayout, all under a LinearLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind checks the three ids in order and builds the binding only if all are
 * present.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemBbpsProductNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * A LinearLayout distinct from the root. Because bind's lookup searches the root's children but
   * not the root itself, moving this id onto the top element would make bind throw.
   */
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Private; bind is the only caller, and it supplies non-null views.
   */
  private ItemBbpsProductNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bbps_product_new, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsProductNewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the first view that was not found.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // The cast throws ClassCastException if the view with this id exists but is not a
      // LinearLayout.
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout.
      return new ItemBbpsProductNewBinding((LinearLayout) rootView, logo, name, parentLayout);
    }
    // Turns the failing id into its resource name so the exception identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
