/*
 * Wraps the item_earnings layout: a LinearLayout root with four required TextViews named charges,
 * commission, date and sale. Both inflate methods pass the inflated root to bind. bind looks up
 * the four ids in that order and throws a NullPointerException naming the first one absent.
 * Otherwise it returns a binding whose public final fields hold the found views.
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

public final class ItemEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView sale;

  /**
   * Private so that a binding exists only after bind has confirmed all four views are present.
   */
  private ItemEarningsBinding(@NonNull LinearLayout rootView, @NonNull TextView charges,
      @NonNull TextView commission, @NonNull TextView date, @NonNull TextView sale) {
    this.rootView = rootView;
    this.charges = charges;
    this.commission = commission;
    this.date = date;
    this.sale = sale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied; use the
    // three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earnings, parent, false);
    if (attachToParent) {
      // Must not be reached with a null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With charges and sale both missing, the break here means the error names charges.
      id = R.id.charges;
      TextView charges = ViewBindings.findChildViewById(rootView, id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemEarningsBinding((LinearLayout) rootView, charges, commission, date, sale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
