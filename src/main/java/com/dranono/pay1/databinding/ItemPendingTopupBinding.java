/*
 * Binds the item_pending_topup layout, a LinearLayout root holding two TextViews, txtAmount and
 * txtDateTime. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * up both ids in that order and throws NullPointerException naming the first missing one, so a
 * returned binding always has both fields set.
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

public final class ItemPendingTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateTime;

  private ItemPendingTopupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching through addView instead means bind
    // receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_pending_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingTopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemPendingTopupBinding((LinearLayout) rootView, txtAmount, txtDateTime);
    }
    // If txtAmount is missing, id still holds R.id.txtAmount, txtDateTime is never looked up, and
    // the message reports txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
