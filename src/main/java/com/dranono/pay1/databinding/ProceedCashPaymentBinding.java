/*
 * Wraps the proceed_cash_payment view tree, whose root is a RelativeLayout, exposing a payment
 * button, a logo image and five text views as typed fields. The root is also exposed as
 * slidingPanel. inflate loads the layout and passes its root to bind. bind finds each child by id
 * in field order and constructs the object only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ProceedCashPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Same object as rootView. bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final TextView textViewExpiryDate;

  @NonNull
  public final TextView textViewMobNumber;

  @NonNull
  public final TextView textViewProvider;

  @NonNull
  public final TextView textViewRefId;

  @NonNull
  public final TextView textViewRupee;

  private ProceedCashPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayment,
      @NonNull ImageView imageLogo, @NonNull RelativeLayout slidingPanel,
      @NonNull TextView textViewExpiryDate, @NonNull TextView textViewMobNumber,
      @NonNull TextView textViewProvider, @NonNull TextView textViewRefId,
      @NonNull TextView textViewRupee) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.imageLogo = imageLogo;
    this.slidingPanel = slidingPanel;
    this.textViewExpiryDate = textViewExpiryDate;
    this.textViewMobNumber = textViewMobNumber;
    this.textViewProvider = textViewProvider;
    this.textViewRefId = textViewRefId;
    this.textViewRupee = textViewRupee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProceedCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProceedCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind needs. Attaching is
    // done manually and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.proceed_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProceedCashPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view's id. btnPayment is checked first,
    // so if it and later views are all absent, only btnPayment is named.
    missingId: {
      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast is done mid-sequence. A root that is not a RelativeLayout throws
      // ClassCastException here, after btnPayment and imageLogo were found but before the text
      // views are checked.
      RelativeLayout slidingPanel = (RelativeLayout) rootView;

      id = R.id.textViewExpiryDate;
      TextView textViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpiryDate == null) {
        break missingId;
      }

      id = R.id.textViewMobNumber;
      TextView textViewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobNumber == null) {
        break missingId;
      }

      id = R.id.textViewProvider;
      TextView textViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvider == null) {
        break missingId;
      }

      id = R.id.textViewRefId;
      TextView textViewRefId = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefId == null) {
        break missingId;
      }

      id = R.id.textViewRupee;
      TextView textViewRupee = ViewBindings.findChildViewById(rootView, id);
      if (textViewRupee == null) {
        break missingId;
      }

      // rootView and slidingPanel receive the same reference, so changes through either field
      // affect one view.
      return new ProceedCashPaymentBinding((RelativeLayout) rootView, btnPayment, imageLogo,
          slidingPanel, textViewExpiryDate, textViewMobNumber, textViewProvider, textViewRefId,
          textViewRupee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
