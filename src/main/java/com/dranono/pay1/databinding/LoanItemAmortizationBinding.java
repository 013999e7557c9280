/*
 * Binds the loan_item_amortization layout, a ConstraintLayout root holding a LinearLayout and five
 * text views named balance, emiAmount, interestAmount, principal and serialNumber. inflate creates
 * the layout detached, adds it to the given parent only on request, and passes it to bind. bind
 * finds the six children in a fixed order, recording each id before its lookup, and throws a
 * NullPointerException naming the first missing one; only if every lookup succeeds is the binding
 * constructed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanItemAmortizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView interestAmount;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView principal;

  @NonNull
  public final TextView serialNumber;

  private LoanItemAmortizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balance, @NonNull TextView emiAmount, @NonNull TextView interestAmount,
      @NonNull LinearLayout parentLayout, @NonNull TextView principal,
      @NonNull TextView serialNumber) {
    this.rootView = rootView;
    this.balance = balance;
    this.emiAmount = emiAmount;
    this.interestAmount = interestAmount;
    this.parentLayout = parentLayout;
    this.principal = principal;
    this.serialNumber = serialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemAmortizationBinding inflate(@NonNull LayoutInflater inflater) {
    // null parent and false: the root is returned detached, with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemAmortizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the layout root and not parent; addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.loan_item_amortization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemAmortizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // Resource ids use snake case (emi_amount, interest_amount, serial_number) while fields use
      // camel case; error messages show the resource names.
      id = R.id.emi_amount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.interest_amount;
      TextView interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.principal;
      TextView principal = ViewBindings.findChildViewById(rootView, id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LoanItemAmortizationBinding((ConstraintLayout) rootView, balance, emiAmount,
          interestAmount, parentLayout, principal, serialNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, so a missing balance view yields the
    // prefix followed by the name getResourceName gives for R.id.balance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
