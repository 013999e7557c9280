/*
 * Binds the loan_menu_balance_view layout, a LinearLayout root with a text view and an image, to
 * typed fields. inflate creates the layout and calls bind. bind resolves both children by id, in
 * order, and throws an exception naming the first one absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanMenuBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view with the id balanceTextView. bind rejects a root that lacks it.
   */
  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView refresh;

  private LoanMenuBalanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceTextView, @NonNull ImageView refresh) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static LoanMenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanMenuBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent. The addView call below
    // performs the attach instead.
    View root = inflater.inflate(R.layout.loan_menu_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanMenuBalanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // balanceTextView is checked first. If it is missing, the refresh lookup is skipped, and the
      // error names R.id.balanceTextView.
      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new LoanMenuBalanceViewBinding((LinearLayout) rootView, balanceTextView, refresh);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
