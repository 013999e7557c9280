/*
 * Gives typed, final references to the views of layout activity_mpos__main, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up ten child views by id and hands them, with the root, to the private constructor, so no
 * instance is ever made with a missing view. If a lookup finds nothing, bind throws a
 * NullPointerException naming that id and returns nothing.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.utility.SupportFabView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the one
 * tree it was bound to.
 */
public final class ActivityMposMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final ImageView cashWithdrawalIcon;

  @NonNull
  public final ImageView emiPaymentIcon;

  /**
   * SupportFabView is a project view type, so bind casts to it, and the view under this id must be
   * of that class.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final LinearLayout llCardPayment;

  @NonNull
  public final LinearLayout llCashWithdrawal;

  @NonNull
  public final LinearLayout llEmiPayment;

  @NonNull
  public final TextView mposError;

  @NonNull
  public final ViewFlipper mposFlipper;

  @NonNull
  public final TextView mposService;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private ActivityMposMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardPaymentIcon, @NonNull ImageView cashWithdrawalIcon,
      @NonNull ImageView emiPaymentIcon, @NonNull SupportFabView fabSupport,
      @NonNull LinearLayout llCardPayment, @NonNull LinearLayout llCashWithdrawal,
      @NonNull LinearLayout llEmiPayment, @NonNull TextView mposError,
      @NonNull ViewFlipper mposFlipper, @NonNull TextView mposService) {
    this.rootView = rootView;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cashWithdrawalIcon = cashWithdrawalIcon;
    this.emiPaymentIcon = emiPaymentIcon;
    this.fabSupport = fabSupport;
    this.llCardPayment = llCardPayment;
    this.llCashWithdrawal = llCashWithdrawal;
    this.llEmiPayment = llEmiPayment;
    this.mposError = mposError;
    this.mposFlipper = mposFlipper;
    this.mposService = mposService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMposMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMposMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would otherwise
    // return the parent rather than the layout root, and bind needs the root; a non-null parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_mpos__main, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMposMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id holding the first id that was not found, and
    // falling through the whole block returns instead. For example, if both icons before it are
    // found but emiPaymentIcon is not, id holds R.id.emiPaymentIcon, the later ids are never
    // looked up, and that name is reported.
    missingId: {
      id = R.id.cardPaymentIcon;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if the
      // view under this id is of another type.
      ImageView cardPaymentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.cashWithdrawalIcon;
      ImageView cashWithdrawalIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cashWithdrawalIcon == null) {
        break missingId;
      }

      id = R.id.emiPaymentIcon;
      ImageView emiPaymentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emiPaymentIcon == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = (SupportFabView) ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.ll_cardPayment;
      LinearLayout llCardPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardPayment == null) {
        break missingId;
      }

      id = R.id.ll_cashWithdrawal;
      LinearLayout llCashWithdrawal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_emiPayment;
      LinearLayout llEmiPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmiPayment == null) {
        break missingId;
      }

      id = R.id.mposError;
      TextView mposError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mposError == null) {
        break missingId;
      }

      id = R.id.mposFlipper;
      ViewFlipper mposFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (mposFlipper == null) {
        break missingId;
      }

      id = R.id.mposService;
      TextView mposService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mposService == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be a LinearLayout;
      // passing any other view throws ClassCastException.
      return new ActivityMposMainBinding((LinearLayout) rootView, cardPaymentIcon,
          cashWithdrawalIcon, emiPaymentIcon, fabSupport, llCardPayment, llCashWithdrawal,
          llEmiPayment, mposError, mposFlipper, mposService);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
