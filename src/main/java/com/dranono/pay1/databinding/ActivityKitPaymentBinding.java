/*
 * Binds the activity_kit_payment layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind, which can also be called on a root inflated elsewhere. bind finds
 * five child views by id in field order. If one is missing, it throws with that id's resource
 * name, so every field of a returned instance is non-null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityKitPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOnline;

  @NonNull
  public final TextView payWallet;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planName;

  @NonNull
  public final Button purchase;

  private ActivityKitPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView payOnline,
      @NonNull TextView payWallet, @NonNull TextView planAmount, @NonNull TextView planName,
      @NonNull Button purchase) {
    this.rootView = rootView;
    this.payOnline = payOnline;
    this.payWallet = payWallet;
    this.planAmount = planAmount;
    this.planName = planName;
    this.purchase = purchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout's root rather than the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this block with id holding the id that failed, and control
    // goes to the throw below.
    missingId: {
      // The ids in this layout use underscores, and each maps to a camelCase field: pay_online
      // goes to payOnline, plan_amount to planAmount.
      id = R.id.pay_online;
      TextView payOnline = ViewBindings.findChildViewById(rootView, id);
      if (payOnline == null) {
        break missingId;
      }

      id = R.id.pay_wallet;
      TextView payWallet = ViewBindings.findChildViewById(rootView, id);
      if (payWallet == null) {
        break missingId;
      }

      id = R.id.plan_amount;
      TextView planAmount = ViewBindings.findChildViewById(rootView, id);
      if (planAmount == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.purchase;
      Button purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      // The root is not looked up, so this cast is where a root that is not a LinearLayout fails
      // with a ClassCastException.
      return new ActivityKitPaymentBinding((LinearLayout) rootView, payOnline, payWallet,
          planAmount, planName, purchase);
    }
    // Gives the full package:id/name of the first missing id. For example, a missing pay_wallet
    // gives a message ending in id/pay_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
