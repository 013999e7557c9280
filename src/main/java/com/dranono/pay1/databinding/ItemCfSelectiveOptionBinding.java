/*
 * Binds a selectable option layout with two text views, icon and name, under a LinearLayout root.
 * Either inflate overload passes the root to bind, which finds both children and throws naming the
 * first missing one. icon is a TextView, so it shows whatever text or drawable the layout gives it
 * rather than an image view.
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

public final class ItemCfSelectiveOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView name;

  private ItemCfSelectiveOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfSelectiveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfSelectiveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done manually afterwards, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_cf_selective_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfSelectiveOptionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception after the block names whichever of icon or
    // name failed first.
    missingId: {
      id = R.id.icon;
      // A match that is not a TextView throws ClassCastException instead of returning null.
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a LinearLayout.
      return new ItemCfSelectiveOptionBinding((LinearLayout) rootView, icon, name);
    }
    // Converts the failing ID into its "package:id/name" string before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
