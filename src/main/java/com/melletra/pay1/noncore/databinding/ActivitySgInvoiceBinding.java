/*
 * Binds the invoice layout R.layout.activity_sg_invoice to typed, final view fields. The inflate
 * overloads inflate the layout and delegate to bind. bind checks ten required child views in order
 * and either builds the binding or throws NullPointerException naming the first missing one. Views
 * are cast to the field types, so a layout element of another type makes bind fail with
 * ClassCastException.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivitySgInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView grams;

  /**
   * home is the only Button in this binding; the layout element with that ID must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button home;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transaction;

  /**
   * Private, so bind is the only path that creates a binding, and every field is non-null once
   * set.
   */
  private ActivitySgInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull TextView grams, @NonNull Button home,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView mobile,
      @NonNull TextView name, @NonNull TextView title, @NonNull TextView transaction) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.grams = grams;
    this.home = home;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.mobile = mobile;
    this.name = name;
    this.title = title;
    this.transaction = transaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout
    // parameters, while attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_sg_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so that, after a break, id names the view that
    // was not found. If mobile is absent, six lookups succeed and the message names mobile.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = (Button) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction;
      TextView transaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new ActivitySgInvoiceBinding((RelativeLayout) rootView, amount, amountLabel, grams,
          home, icon1, icon2, mobile, name, title, transaction);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
