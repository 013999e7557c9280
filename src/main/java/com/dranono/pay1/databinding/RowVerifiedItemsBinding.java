/*
 * Binds the row_verified_items layout, a LinearLayout holding a name TextView and a value
 * TextView. inflate builds the views and calls bind, which finds both by ID and wraps them with
 * the root. If either view is missing, bind throws a NullPointerException naming that ID.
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

public final class RowVerifiedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtVerifedItemName;

  @NonNull
  public final TextView txtVerifedItemValue;

  private RowVerifiedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtVerifedItemName, @NonNull TextView txtVerifedItemValue) {
    this.rootView = rootView;
    this.txtVerifedItemName = txtVerifedItemName;
    this.txtVerifedItemValue = txtVerifedItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerifiedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerifiedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent below instead.
    View root = inflater.inflate(R.layout.row_verified_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerifiedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name view is looked up first, so if both views are missing the error names
      // txtVerifedItemName.
      id = R.id.txtVerifedItemName;
      TextView txtVerifedItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifedItemName == null) {
        break missingId;
      }

      id = R.id.txtVerifedItemValue;
      TextView txtVerifedItemValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifedItemValue == null) {
        break missingId;
      }

      return new RowVerifiedItemsBinding((LinearLayout) rootView, txtVerifedItemName,
          txtVerifedItemValue);
    }
    // Reached only by a break. id still holds the ID whose lookup returned null, and it is turned
    // here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
