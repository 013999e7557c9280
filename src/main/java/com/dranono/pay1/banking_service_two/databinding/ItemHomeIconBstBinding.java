/*
 * Binds item_home_icon_bst, a RelativeLayout holding an ImageView and a TextView, to typed fields.
 * inflate builds the tree and passes it to bind, which requires both children and throws, naming
 * whichever one it finds missing first.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ItemHomeIconBstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  private ItemHomeIconBstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView iconName) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconName = iconName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Adding happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_icon_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconBstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      // Reached only when both children are found. The root is cast to RelativeLayout here, so
      // another root type throws ClassCastException.
      return new ItemHomeIconBstBinding((RelativeLayout) rootView, icon, iconName);
    }
    // If icon exists but icon_name does not, id holds R.id.icon_name, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
