/*
 * Binds the dg_payment_bs layout, whose root is a RelativeLayout, to typed final references for
 * nine child views: seven TextViews, the LinearLayout container and the ImageView iconImageView.
 * The inflate overloads create the root and pass it to bind, which is the only path to the private
 * constructor. bind resolves the nine ids in declaration order and throws on the first one
 * missing. Every public field is therefore non-null in any instance.
 */
package com.dranono.pay1.banking_service_two.databinding;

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

import com.dranono.pay1.banking_service_two.R;

public final class DgPaymentBsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the id R.id.DareTextView exactly, capital D included. bind looks the
   * view up by that id.
   */
  @NonNull
  public final TextView DareTextView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout container;

  /**
   * Here the view with R.id.header must be a TextView, while DgActivityEmiTenureBinding requires a
   * LinearLayout under the same id. The type checked is the one declared in this class.
   */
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

  private DgPaymentBsBinding(@NonNull RelativeLayout rootView, @NonNull TextView DareTextView,
      @NonNull TextView amountTextView, @NonNull LinearLayout container, @NonNull TextView header,
      @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull TextView mobileTextView, @NonNull TextView textAmount, @NonNull TextView title) {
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
    // Returns the RelativeLayout root that bind cast, so callers can use RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DgPaymentBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgPaymentBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, not the parent. The parent, when
    // given, still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.dg_payment_bs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgPaymentBsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      // DareTextView is checked first. A rootView that is not a ViewGroup yields null from every
      // lookup and is reported as missing DareTextView.
      id = R.id.DareTextView;
      TextView DareTextView = ViewBindings.findChildViewById(rootView, id);
      if (DareTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // rather than reaching the missing-view path.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all nine views were found.
      return new DgPaymentBsBinding((RelativeLayout) rootView, DareTextView, amountTextView,
          container, header, iconImageView, messageTextView, mobileTextView, textAmount, title);
    }
    // id still holds the constant that failed its lookup, and its resource name identifies the
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
