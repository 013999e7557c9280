/*
 * Binds item_daily_deposit_withdraw. The root RelativeLayout is held privately as rootView and
 * exposed publicly as clTop, and imgRb, txtDays and txtIntrestRate are looked up beneath it. Both
 * inflate overloads lead into bind, which checks the three children in that order and throws on
 * the first one missing.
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

public final class ItemDailyDepositWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView imgRb;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtIntrestRate;

  private ItemDailyDepositWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clTop, @NonNull ImageView imgRb, @NonNull TextView txtDays,
      @NonNull TextView txtIntrestRate) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgRb = imgRb;
    this.txtDays = txtDays;
    this.txtIntrestRate = txtIntrestRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_deposit_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDepositWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clTop is the root itself, not a searched child, so it can never be the missing ID reported
      // below.
      RelativeLayout clTop = (RelativeLayout) rootView;

      // If imgRb and txtDays were both missing, the message would name imgRb, since it is checked
      // first.
      id = R.id.imgRb;
      ImageView imgRb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtIntrestRate;
      TextView txtIntrestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIntrestRate == null) {
        break missingId;
      }

      return new ItemDailyDepositWithdrawBinding((RelativeLayout) rootView, clTop, imgRb, txtDays,
          txtIntrestRate);
    }
    // id holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
