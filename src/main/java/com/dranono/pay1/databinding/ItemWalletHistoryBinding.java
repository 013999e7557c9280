/*
 * Binds the item_wallet_history layout, a LinearLayout root with six TextViews, so code can fill
 * in one entry through named fields. A caller obtains the binding from inflate or bind; inflate
 * always routes through bind, so the same checks apply both ways, and getRoot hands back the root
 * view.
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

public final class ItemWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closingTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView openingTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView transactionID;

  @NonNull
  public final TextView transactionTextView;

  private ItemWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closingTextView, @NonNull TextView detailsTextView,
      @NonNull TextView openingTextView, @NonNull TextView timeTextView,
      @NonNull TextView transactionID, @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.closingTextView = closingTextView;
    this.detailsTextView = detailsTextView;
    this.openingTextView = openingTextView;
    this.timeTextView = timeTextView;
    this.transactionID = transactionID;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params; the false argument keeps the
    // inflater from attaching, and the optional addView below does it instead, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups in fixed order from closingTextView to transactionTextView; each checks one id,
    // so a layout lacking both timeTextView and transactionID fails on timeTextView, the earlier
    // of the two.
    missingId: {
      id = R.id.closingTextView;
      TextView closingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closingTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.openingTextView;
      TextView openingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openingTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.transactionID;
      TextView transactionID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionID == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // Reached only when every break was skipped, so all six views are non-null.
      return new ItemWalletHistoryBinding((LinearLayout) rootView, closingTextView, detailsTextView,
          openingTextView, timeTextView, transactionID, transactionTextView);
    }
    // The id left in the variable is the one whose lookup returned null; getResourceName resolves
    // it so the NullPointerException message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
