/*
 * Gives typed access to the three TextViews of the row_commission_child layout, whose root is a
 * LinearLayout. inflate turns R.layout.row_commission_child into a view tree and passes it to
 * bind. bind finds txtCommissionName, txtCommissionValue and txtOfferValue in that order and
 * builds the instance only when all three exist; the fields cannot change after that.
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

public final class RowCommissionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCommissionName;

  @NonNull
  public final TextView txtCommissionValue;

  @NonNull
  public final TextView txtOfferValue;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private RowCommissionChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCommissionName, @NonNull TextView txtCommissionValue,
      @NonNull TextView txtOfferValue) {
    this.rootView = rootView;
    this.txtCommissionName = txtCommissionName;
    this.txtCommissionValue = txtCommissionValue;
    this.txtOfferValue = txtOfferValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommissionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommissionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the explicit addView below is the only
    // attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_commission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommissionChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // The order of the lookups decides which id is reported: if both txtCommissionValue and
    // txtOfferValue are missing, the message names txtCommissionValue.
    missingId: {
      id = R.id.txtCommissionName;
      TextView txtCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionName == null) {
        break missingId;
      }

      id = R.id.txtCommissionValue;
      TextView txtCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionValue == null) {
        break missingId;
      }

      id = R.id.txtOfferValue;
      TextView txtOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferValue == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that bind receive the layout's root, not one of its
      // children; otherwise a ClassCastException is thrown.
      return new RowCommissionChildBinding((LinearLayout) rootView, txtCommissionName,
          txtCommissionValue, txtOfferValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
