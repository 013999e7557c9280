/*
 * Gives typed access to the two children of the activity_irctc_refund_pending layout: a
 * RecyclerView for the ticket list and a TextView. inflate inflates the layout unattached, adds it
 * to the parent only when asked, and passes the root to bind. bind returns a holder only when both
 * children are found and the root is a LinearLayout. Otherwise it throws on the first missing
 * child.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityIrctcRefundPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTicketList;

  @NonNull
  public final TextView txtRefundPending;

  private ActivityIrctcRefundPendingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTicketList, @NonNull TextView txtRefundPending) {
    this.rootView = rootView;
    this.recyclerViewTicketList = recyclerViewTicketList;
    this.txtRefundPending = txtRefundPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrctcRefundPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrctcRefundPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the layout root, not the parent, is what bind receives. When
    // attachToParent is true, the non-null parent that attaching needs is then added to
    // explicitly.
    View root = inflater.inflate(R.layout.activity_irctc_refund_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrctcRefundPendingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A break carries the failing id out of the block to the error path. If txtRefundPending is
    // missing, the message names that id.
    missingId: {
      id = R.id.recyclerViewTicketList;
      RecyclerView recyclerViewTicketList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicketList == null) {
        break missingId;
      }

      id = R.id.txtRefundPending;
      TextView txtRefundPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundPending == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if bind is given a view of another type.
      return new ActivityIrctcRefundPendingBinding((LinearLayout) rootView, recyclerViewTicketList,
          txtRefundPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
