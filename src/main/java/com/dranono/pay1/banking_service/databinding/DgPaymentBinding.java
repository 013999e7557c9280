/*
 * Wraps the inflated dg_payment layout and keeps typed references to nine child views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds each
 * required child below the root, casts the root to RelativeLayout and builds the instance. bind
 * can also be called directly on a view inflated elsewhere. All references are final and set once
 * in the private constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DgPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DareTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView title;

  private DgPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView DareTextView,
      @NonNull TextView amountTextView, @NonNull LinearLayout container,
      @NonNull TextView header, @NonNull ImageView iconImageView,
      @NonNull TextView messageTextView, @NonNull TextView mobileTextView,
      @NonNull TextView textAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.DareTextView = DareTextView;
    this.amountTextView = amountTextView;
    this.container = container;
    this.header = header;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.mobileTextView = mobileTextView;
    this.textAmount = textAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no layout params from a container
   * and the caller must add it.
   */
  @NonNull
  public static DgPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params suited to that container,
   * and always with attach set to false. When attachToParent is true the root is added afterwards
   * with addView, which needs a non-null parent. Either way the result goes through bind.
   */
  @NonNull
  public static DgPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dg_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in this
    // order. If header is absent, the search stops before iconImageView and the message names
    // header.
    missingId: {
      id = R.id.DareTextView;
      TextView DareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (DareTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new DgPaymentBinding((RelativeLayout) rootView, DareTextView, amountTextView,
          container, header, iconImageView, messageTextView, mobileTextView, textAmount, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
