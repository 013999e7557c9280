/*
 * Binds the item_price_row layout, a RelativeLayout root with one ImageView and two TextViews, to
 * typed fields. inflate loads the layout and passes the view to bind. bind looks up the three
 * children by ID and passes them to the private constructor. A missing ID makes bind throw a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class ItemPriceRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the ID ic_prize, so the layout uses that name rather than the field's name.
   */
  @NonNull
  public final ImageView icPrize;

  @NonNull
  public final TextView txtPrizeNumber;

  @NonNull
  public final TextView txtPrizeValue;

  private ItemPriceRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPrize,
      @NonNull TextView txtPrizeNumber, @NonNull TextView txtPrizeValue) {
    this.rootView = rootView;
    this.icPrize = icPrize;
    this.txtPrizeNumber = txtPrizeNumber;
    this.txtPrizeValue = txtPrizeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // The first missing child breaks out of this block with id still set to its ID. A missing
    // ic_prize is reported even if the TextViews are also absent.
    missingId: {
      id = R.id.ic_prize;
      // The generic lookup casts to ImageView on assignment; a view of another type under this ID
      // throws ClassCastException.
      ImageView icPrize = ViewBindings.findChildViewById(rootView, id);
      if (icPrize == null) {
        break missingId;
      }

      id = R.id.txtPrizeNumber;
      TextView txtPrizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPrizeNumber == null) {
        break missingId;
      }

      id = R.id.txtPrizeValue;
      TextView txtPrizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPrizeValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPriceRowBinding((RelativeLayout) rootView, icPrize, txtPrizeNumber,
          txtPrizeValue);
    }
    // Builds the message from the resource name of the failed ID, for example the name for
    // R.id.txtPrizeValue when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
