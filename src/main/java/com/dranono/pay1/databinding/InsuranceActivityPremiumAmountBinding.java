/*
 * Inflates or wraps the premium-amount layout and holds typed references to its seventeen named
 * child views and its LinearLayout root. Both inflate overloads end in bind, and a caller with an
 * already inflated view can call bind directly. bind looks up each view in a fixed order and calls
 * the private constructor only after every lookup succeeds. If a lookup fails, the chain stops at
 * the first absent view and an exception names it, so any instance that exists has every field
 * set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * The public final fields let callers reach each view without their own findViewById calls, and
 * they cannot be reassigned after bind.
 */
public final class InsuranceActivityPremiumAmountBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; every other field refers to a view below
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalCulatePremium;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText edtPhonePrice;

  @NonNull
  public final TextInputLayout ilPhonePrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final AppCompatSeekBar seekBarPrice;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDifferentAmount;

  @NonNull
  public final TextView txtEndRange;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLiability;

  @NonNull
  public final TextView txtLiabilityAmount;

  @NonNull
  public final TextView txtLiabilityPercent;

  @NonNull
  public final TextView txtPremiumAmount;

  @NonNull
  public final TextView txtPremiumInfo;

  @NonNull
  public final TextView txtStartRange;

  /**
   * Private so that only bind creates instances, which keeps every field non-null; the arguments
   * arrive in the same order bind looks the views up.
   */
  private InsuranceActivityPremiumAmountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalCulatePremium, @NonNull Button btnProceed,
      @NonNull EditText edtPhonePrice, @NonNull TextInputLayout ilPhonePrice,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlPremium,
      @NonNull AppCompatSeekBar seekBarPrice, @NonNull TextView txtAmount,
      @NonNull TextView txtDifferentAmount, @NonNull TextView txtEndRange,
      @NonNull TextView txtError, @NonNull TextView txtLiability,
      @NonNull TextView txtLiabilityAmount, @NonNull TextView txtLiabilityPercent,
      @NonNull TextView txtPremiumAmount, @NonNull TextView txtPremiumInfo,
      @NonNull TextView txtStartRange) {
    this.rootView = rootView;
    this.btnCalCulatePremium = btnCalCulatePremium;
    this.btnProceed = btnProceed;
    this.edtPhonePrice = edtPhonePrice;
    this.ilPhonePrice = ilPhonePrice;
    this.llTop = llTop;
    this.rlPremium = rlPremium;
    this.seekBarPrice = seekBarPrice;
    this.txtAmount = txtAmount;
    this.txtDifferentAmount = txtDifferentAmount;
    this.txtEndRange = txtEndRange;
    this.txtError = txtError;
    this.txtLiability = txtLiability;
    this.txtLiabilityAmount = txtLiabilityAmount;
    this.txtLiabilityPercent = txtLiabilityPercent;
    this.txtPremiumAmount = txtPremiumAmount;
    this.txtPremiumInfo = txtPremiumInfo;
    this.txtStartRange = txtStartRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrowing the plain View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static InsuranceActivityPremiumAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityPremiumAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent's type, while inflate still returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.insurance_activity_premium_amount, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing the exception comes after
      // the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityPremiumAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCalCulatePremium;
      // findChildViewById searches the descendants of rootView, so a root that itself carries this
      // id does not satisfy the lookup.
      Button btnCalCulatePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnCalCulatePremium == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtPhonePrice;
      EditText edtPhonePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPhonePrice == null) {
        break missingId;
      }

      id = R.id.ilPhonePrice;
      TextInputLayout ilPhonePrice = ViewBindings.findChildViewById(rootView, id);
      if (ilPhonePrice == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlPremium;
      RelativeLayout rlPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlPremium == null) {
        break missingId;
      }

      id = R.id.seekBarPrice;
      AppCompatSeekBar seekBarPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrice == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDifferentAmount;
      TextView txtDifferentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDifferentAmount == null) {
        break missingId;
      }

      id = R.id.txtEndRange;
      TextView txtEndRange = ViewBindings.findChildViewById(rootView, id);
      if (txtEndRange == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtLiability;
      TextView txtLiability = ViewBindings.findChildViewById(rootView, id);
      if (txtLiability == null) {
        break missingId;
      }

      id = R.id.txtLiabilityAmount;
      TextView txtLiabilityAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtLiabilityAmount == null) {
        break missingId;
      }

      id = R.id.txtLiabilityPercent;
      TextView txtLiabilityPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtLiabilityPercent == null) {
        break missingId;
      }

      id = R.id.txtPremiumAmount;
      TextView txtPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.txtPremiumInfo;
      TextView txtPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumInfo == null) {
        break missingId;
      }

      id = R.id.txtStartRange;
      TextView txtStartRange = ViewBindings.findChildViewById(rootView, id);
      if (txtStartRange == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all seventeen lookups have passed.
      return new InsuranceActivityPremiumAmountBinding((LinearLayout) rootView,
          btnCalCulatePremium, btnProceed, edtPhonePrice, ilPhonePrice, llTop, rlPremium,
          seekBarPrice, txtAmount, txtDifferentAmount, txtEndRange, txtError, txtLiability,
          txtLiabilityAmount, txtLiabilityPercent, txtPremiumAmount, txtPremiumInfo, txtStartRange);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // txtError is absent, the first ten lookups pass, the eleventh breaks, and the six views after
    // it are never checked. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that guards against a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
