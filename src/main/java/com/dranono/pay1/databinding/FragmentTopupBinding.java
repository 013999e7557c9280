/*
 * Gives typed access to the three CustomTextView entries of the fragment_topup layout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds bankDetails, onlineBalance
 * and requestTopup by id in that order and throws on the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CustomTextView is the ui.base class. Each of the three ids must resolve to that class, or
   * the implicit cast on lookup throws ClassCastException.
   */
  @NonNull
  public final CustomTextView bankDetails;

  @NonNull
  public final CustomTextView onlineBalance;

  @NonNull
  public final CustomTextView requestTopup;

  private FragmentTopupBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView bankDetails,
      @NonNull CustomTextView onlineBalance, @NonNull CustomTextView requestTopup) {
    this.rootView = rootView;
    this.bankDetails = bankDetails;
    this.onlineBalance = onlineBalance;
    this.requestTopup = requestTopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The manual addView below does any
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Example: if onlineBalance is missing, bankDetails was already found, id holds
    // R.id.onlineBalance, and requestTopup is never searched.
    missingId: {
      id = R.id.bankDetails;
      CustomTextView bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.onlineBalance;
      CustomTextView onlineBalance = ViewBindings.findChildViewById(rootView, id);
      if (onlineBalance == null) {
        break missingId;
      }

      id = R.id.requestTopup;
      CustomTextView requestTopup = ViewBindings.findChildViewById(rootView, id);
      if (requestTopup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTopupBinding((LinearLayout) rootView, bankDetails, onlineBalance,
          requestTopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
