/*
 * Holds typed references to the gold_activity_customer_dashboard layout: a RelativeLayout root
 * with a CardView, name, mobileNumber, amount and grams views, a kyc icon and text, a LinearLayout
 * and a FrameLayout container. inflate creates the tree and passes the root to bind. bind looks up
 * all ten child ids in a fixed order, from amount through name, and builds the binding only if
 * each one is found. Otherwise it throws an error naming the first absent id. The binding holds no
 * state beyond these final references.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.CustomTextView;
import com.melletra.pay1.noncore.R;

/**
 * Binding for gold_activity_customer_dashboard. divider is kept as a plain View, so any widget
 * type can back that id without a cast failure. grams and mobileNumber use the CustomTextView from
 * the noncore package, not the drawable-click one of the loan view package.
 */
public final class GoldActivityCustomerDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView customerDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView grams;

  @NonNull
  public final ImageView kycIcon;

  @NonNull
  public final TextView kycText;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final TextView name;

  private GoldActivityCustomerDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull FrameLayout container, @NonNull CardView customerDetails,
      @NonNull View divider, @NonNull CustomTextView grams, @NonNull ImageView kycIcon,
      @NonNull TextView kycText, @NonNull LinearLayout linear1, @NonNull CustomTextView mobileNumber,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.customerDetails = customerDetails;
    this.divider = divider;
    this.grams = grams;
    this.kycIcon = kycIcon;
    this.kycText = kycText;
    this.linear1 = linear1;
    this.mobileNumber = mobileNumber;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldActivityCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldActivityCustomerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to it, while attaching is left to the
    // explicit addView. This way bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.gold_activity_customer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldActivityCustomerDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. For example, if a layout lacks kyc_icon but has every
    // earlier id, the sixth lookup breaks and reports kyc_icon, and the four lookups after it
    // never run.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customerDetails;
      CardView customerDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grams;
      // If a view with this id is not a noncore CustomTextView, this cast throws
      // ClassCastException instead of reaching the missing-view error.
      CustomTextView grams = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.kyc_icon;
      ImageView kycIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kycIcon == null) {
        break missingId;
      }

      id = R.id.kyc_text;
      TextView kycText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kycText == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      CustomTextView mobileNumber = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast without any lookup, so binding a view that is not a RelativeLayout throws
      // ClassCastException even after all ten children were found.
      return new GoldActivityCustomerDashboardBinding((RelativeLayout) rootView, amount, container,
          customerDetails, divider, grams, kycIcon, kycText, linear1, mobileNumber, name);
    }
    // getResourceName returns the package-qualified entry name, so a missing kyc_text gives a
    // message ending in :id/kyc_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
