/*
 * Binds the three TextViews of the item_commission_heading layout to public fields, with a
 * LinearLayout as the root. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each view and either returns a fully populated instance or throws naming the first id
 * it could not find.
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

public final class ItemCommissionHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtOffer;

  /**
   * This is reached only through bind, after all three views have been found.
   */
  private ItemCommissionHeadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCommission, @NonNull TextView txtHeading, @NonNull TextView txtOffer) {
    this.rootView = rootView;
    this.txtCommission = txtCommission;
    this.txtHeading = txtHeading;
    this.txtOffer = txtOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. It is added to the parent
    // afterwards only if asked, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commission_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionHeadingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The checks run in the order txtCommission, txtHeading, txtOffer. If txtHeading and txtOffer
    // are both absent, the error reports txtHeading.
    missingId: {
      id = R.id.txtCommission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCommissionHeadingBinding((LinearLayout) rootView, txtCommission, txtHeading,
          txtOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
