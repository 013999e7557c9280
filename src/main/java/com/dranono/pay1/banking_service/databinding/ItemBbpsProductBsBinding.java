/*
 * Inflates item_bbps_product_bs and binds its LinearLayout root, an ImageView logo, a TextView
 * name and a LinearLayout parentLayout as final fields. Either inflate overload ends in bind. bind
 * looks up logo, name and parentLayout in order and constructs the instance only when all three
 * are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dranono.pay1.banking_service.databinding;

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

import com.dranono.pay1.banking_service.R;

public final class ItemBbpsProductBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * parentLayout comes from an ID lookup rather than from the root, so the layout must contain a
   * LinearLayout carrying that ID.
   */
  @NonNull
  public final LinearLayout parentLayout;

  private ItemBbpsProductBsBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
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

  /**
   * A null parent means the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemBbpsProductBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ItemBbpsProductBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bbps_product_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsProductBsBinding bind(@NonNull View rootView) {
    // Child views are looked up in order; the first missing one is reported.
    int id;
    // Example: if logo and name exist but parentLayout does not, the break fires with id equal to
    // R.id.parentLayout and the message names it.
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

      // A view with this ID that is not a LinearLayout makes the cast throw ClassCastException
      // rather than the missing-view exception.
      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the inflated top view is of
      // another type.
      return new ItemBbpsProductBsBinding((LinearLayout) rootView, logo, name, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
