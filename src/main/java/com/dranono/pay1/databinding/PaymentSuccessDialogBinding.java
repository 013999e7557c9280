/*
 * Wraps the payment_success_dialog view tree, whose root is a ConstraintLayout, and exposes twenty
 * descendant views found by id as public final fields: labels and values, row layouts, two
 * dividers, a radio group with two radio buttons, a status image and a continue control. The
 * inflate overloads load the layout and pass its root to bind. bind looks up every child in field
 * order and constructs the object only once all are found; otherwise it throws, naming the first
 * missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class PaymentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptPaymentLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountValue;

  /**
   * Held as a TextView rather than a Button, so any TextView with this id binds. A view of an
   * unrelated type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView btnContinue;

  /**
   * Held as a plain View, so any widget type carrying the dividerFirst id satisfies bind.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final TextView mobileValue;

  @NonNull
  public final TextView operatorText;

  /**
   * The two radio buttons below are bound separately by their own ids. bind does not check that
   * they sit inside this group.
   */
  @NonNull
  public final RadioGroup paymentRadioGroup;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final RadioButton radiomPos;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subscriberLabel;

  @NonNull
  public final LinearLayout subscriberLayout;

  @NonNull
  public final TextView subscriberValue;

  @NonNull
  public final TextView txnIdText;

  private PaymentSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptPaymentLabel, @NonNull TextView amountLabel,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountValue,
      @NonNull TextView btnContinue, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull TextView mobileLabel, @NonNull LinearLayout mobileNumberLayout,
      @NonNull TextView mobileValue, @NonNull TextView operatorText,
      @NonNull RadioGroup paymentRadioGroup, @NonNull RadioButton radioCash,
      @NonNull RadioButton radiomPos, @NonNull ImageView statusImage, @NonNull TextView statusText,
      @NonNull TextView subscriberLabel, @NonNull LinearLayout subscriberLayout,
      @NonNull TextView subscriberValue, @NonNull TextView txnIdText) {
    this.rootView = rootView;
    this.acceptPaymentLabel = acceptPaymentLabel;
    this.amountLabel = amountLabel;
    this.amountLayout = amountLayout;
    this.amountValue = amountValue;
    this.btnContinue = btnContinue;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.mobileLabel = mobileLabel;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileValue = mobileValue;
    this.operatorText = operatorText;
    this.paymentRadioGroup = paymentRadioGroup;
    this.radioCash = radioCash;
    this.radiomPos = radiomPos;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.subscriberLabel = subscriberLabel;
    this.subscriberLayout = subscriberLayout;
    this.subscriberValue = subscriberValue;
    this.txnIdText = txnIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the cast in bind sees the layout's root. With attachToParent
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.payment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order. The first one returning null breaks out with id naming
    // that view, so later ids are not checked and only one missing view is reported per call.
    missingId: {
      id = R.id.acceptPaymentLabel;
      TextView acceptPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptPaymentLabel == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.mobileLabel;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      LinearLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.mobileValue;
      TextView mobileValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileValue == null) {
        break missingId;
      }

      id = R.id.operatorText;
      TextView operatorText = ViewBindings.findChildViewById(rootView, id);
      if (operatorText == null) {
        break missingId;
      }

      // Resolved by the id payment_radio_group, which is spelled differently from the field name.
      // Searching the layout for the field name will therefore not find it.
      id = R.id.payment_radio_group;
      RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.radiomPos;
      RadioButton radiomPos = ViewBindings.findChildViewById(rootView, id);
      if (radiomPos == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subscriberLabel;
      TextView subscriberLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriberLabel == null) {
        break missingId;
      }

      id = R.id.subscriberLayout;
      LinearLayout subscriberLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriberLayout == null) {
        break missingId;
      }

      id = R.id.subscriberValue;
      TextView subscriberValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriberValue == null) {
        break missingId;
      }

      id = R.id.txnIdText;
      TextView txnIdText = ViewBindings.findChildViewById(rootView, id);
      if (txnIdText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeds. A root of
      // another type passes all id checks and then fails with ClassCastException.
      return new PaymentSuccessDialogBinding((ConstraintLayout) rootView, acceptPaymentLabel,
          amountLabel, amountLayout, amountValue, btnContinue, dividerFirst, dividerSecond,
          mobileLabel, mobileNumberLayout, mobileValue, operatorText, paymentRadioGroup,
          radioCash, radiomPos, statusImage, statusText, subscriberLabel, subscriberLayout,
          subscriberValue, txnIdText);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name,
    // so a missing status image is reported with a name ending in id/statusImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
