/*
 * Holds typed references to the views of the item_account_history_one_wallet layout, whose root is
 * a LinearLayout. inflate builds the view tree, attaches it to the parent only when asked, and
 * then hands it to bind. bind looks up three child ids in order and either builds the binding or
 * throws, naming the first id that is missing.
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

public final class ItemAccountHistoryOneWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTodaysDetails;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtTodaysTotalValue;

  private ItemAccountHistoryOneWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTodaysDetails, @NonNull TextView txtKey,
      @NonNull TextView txtTodaysTotalValue) {
    this.rootView = rootView;
    this.llTodaysDetails = llTodaysDetails;
    this.txtKey = txtKey;
    this.txtTodaysTotalValue = txtTodaysTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryOneWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHistoryOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters and returns the item root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_account_history_one_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryOneWalletBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the throw below, so the return inside this block is reached only
    // when all views were found.
    missingId: {
      id = R.id.llTodaysDetails;
      // llTodaysDetails is found by id under the root, so it is a separate view from rootView.
      LinearLayout llTodaysDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTodaysDetails == null) {
        break missingId;
      }

      id = R.id.txtKey;
      TextView txtKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtTodaysTotalValue;
      TextView txtTodaysTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTodaysTotalValue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails with
      // ClassCastException.
      return new ItemAccountHistoryOneWalletBinding((LinearLayout) rootView, llTodaysDetails, txtKey,
          txtTodaysTotalValue);
    }
    // id still holds the id of the failed lookup; for example, if llTodaysDetails was found but
    // txtKey was not, it is R.id.txtKey, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
