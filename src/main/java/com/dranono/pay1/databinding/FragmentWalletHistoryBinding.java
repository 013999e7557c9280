/*
 * Gives typed access to the five required views of the fragment_wallet_history layout under a
 * LinearLayout root: a recycler view, two linear layouts and two text views. Both inflate
 * overloads inflate that layout and end in bind, which resolves each child by ID in a fixed order.
 * bind constructs the instance only when none is missing, so every field of a returned instance is
 * set.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class FragmentWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout totalEarning;

  @NonNull
  public final TextView totalEarningText;

  @NonNull
  public final TextView totalSaleText;

  @NonNull
  public final LinearLayout totalSales;

  private FragmentWalletHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout totalEarning,
      @NonNull TextView totalEarningText, @NonNull TextView totalSaleText,
      @NonNull LinearLayout totalSales) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.totalEarning = totalEarning;
    this.totalEarningText = totalEarningText;
    this.totalSaleText = totalSaleText;
    this.totalSales = totalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets it build matching layout params. addView
    // below attaches the root only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block with id holding the ID just searched, and
    // the code after the block reports it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalEarning;
      LinearLayout totalEarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      id = R.id.totalEarningText;
      TextView totalEarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalEarningText == null) {
        break missingId;
      }

      id = R.id.totalSaleText;
      TextView totalSaleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSaleText == null) {
        break missingId;
      }

      id = R.id.totalSales;
      LinearLayout totalSales = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast to succeed.
      return new FragmentWalletHistoryBinding((LinearLayout) rootView, recyclerView, totalEarning,
          totalEarningText, totalSaleText, totalSales);
    }
    // Example: if totalSaleText and totalSales are both missing, the totalSaleText check runs
    // first, so only R.id.totalSaleText appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
