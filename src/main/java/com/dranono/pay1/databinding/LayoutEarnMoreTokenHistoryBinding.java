/*
 * Provides typed references to the product, token-points and transaction-date text views of a
 * ConstraintLayout row. inflate turns the layout resource into a view tree and passes its root to
 * bind, which locates the three views in that order. All three must exist; the first missing one
 * halts binding with a NullPointerException naming its id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutEarnMoreTokenHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtTokenPoints;

  @NonNull
  public final TextView txtTransactionDate;

  private LayoutEarnMoreTokenHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtProduct, @NonNull TextView txtTokenPoints,
      @NonNull TextView txtTransactionDate) {
    this.rootView = rootView;
    this.txtProduct = txtProduct;
    this.txtTokenPoints = txtTokenPoints;
    this.txtTransactionDate = txtTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view to add to a container when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutEarnMoreTokenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarnMoreTokenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attaching, when asked for, is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_earn_more_token_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarnMoreTokenHistoryBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.txtProduct;
      TextView txtProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      // Reached only after txtProduct was found; id is reassigned before each lookup so the throw
      // below reports the right one.
      id = R.id.txtTokenPoints;
      TextView txtTokenPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokenPoints == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView txtTransactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      return new LayoutEarnMoreTokenHistoryBinding((ConstraintLayout) rootView, txtProduct,
          txtTokenPoints, txtTransactionDate);
    }
    // Example: with txtProduct present and txtTokenPoints absent, id still holds
    // R.id.txtTokenPoints here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
