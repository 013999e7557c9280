/*
 * Gives typed access to the two text views of the commission row layout. inflate loads the layout
 * and passes its root to bind, which looks both views up by id below the root and builds the
 * holder, or throws naming the first id not found; the root must be a LinearLayout.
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

public final class LayoutCommissionStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textProduct;

  private LayoutCommissionStructureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPercent, @NonNull TextView textProduct) {
    this.rootView = rootView;
    this.textPercent = textPercent;
    this.textProduct = textProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommissionStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommissionStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_commission_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommissionStructureBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      // textPercent is checked first, so when both views are absent the error names its id.
      id = R.id.textPercent;
      TextView textPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      return new LayoutCommissionStructureBinding((LinearLayout) rootView, textPercent,
          textProduct);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
