/*
 * Holds typed references to the views of the activity_daily_deposit_home layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads end in bind. Bind resolves each
 * required id under the root in a fixed order, stops at the first one it cannot find and throws
 * with that id's resource name, so only a full set of views reaches the private constructor. The
 * root is exposed as a RelativeLayout through getRoot, and the landingLayout id is wrapped in a
 * nested LayoutServiceBuyNewBinding. Every field is final and set once, so a binding keeps the
 * view references taken when it was bound.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the passed root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cradDetails;

  @NonNull
  public final TextInputEditText edtAmount;

  /**
   * Holds a nested binding object built from the view with id landingLayout, not that view itself,
   * so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutServiceBuyNewBinding landingLayout;

  @NonNull
  public final LinearLayout llBalnk;

  @NonNull
  public final LinearLayout llLandingPage;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvTenure;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView txtAmountLimit;

  @NonNull
  public final TextView txtEnterAmount;

  @NonNull
  public final TextView txtFinalValue;

  @NonNull
  public final TextView txtTenure;

  @NonNull
  public final TextView txtTotalInvestmentValue;

  @NonNull
  public final TextView txtTotalReturn;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument after checking each lookup.
   */
  private ActivityDailyDepositHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView cradDetails, @NonNull TextInputEditText edtAmount,
      @NonNull LayoutServiceBuyNewBinding landingLayout, @NonNull LinearLayout llBalnk,
      @NonNull LinearLayout llLandingPage, @NonNull RelativeLayout parentLayout,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvAmount,
      @NonNull RecyclerView rvTenure, @NonNull TextInputLayout textInputLayoutAmount,
      @NonNull TextView txtAmountLimit, @NonNull TextView txtEnterAmount,
      @NonNull TextView txtFinalValue, @NonNull TextView txtTenure,
      @NonNull TextView txtTotalInvestmentValue, @NonNull TextView txtTotalReturn,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cradDetails = cradDetails;
    this.edtAmount = edtAmount;
    this.landingLayout = landingLayout;
    this.llBalnk = llBalnk;
    this.llLandingPage = llLandingPage;
    this.parentLayout = parentLayout;
    this.radioGroup = radioGroup;
    this.rvAmount = rvAmount;
    this.rvTenure = rvTenure;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.txtAmountLimit = txtAmountLimit;
    this.txtEnterAmount = txtEnterAmount;
    this.txtFinalValue = txtFinalValue;
    this.txtTenure = txtTenure;
    this.txtTotalInvestmentValue = txtTotalInvestmentValue;
    this.txtTotalReturn = txtTotalReturn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no parent to
   * build layout params from, so the root's layout_ attributes are not applied until the caller
   * gives it a parent.
   */
  @NonNull
  public static ActivityDailyDepositHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here and is done by hand below, which keeps the inflated layout root as the
    // returned view rather than the parent.
    View root = inflater.inflate(R.layout.activity_daily_deposit_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the id of the first view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below; the label shares its name with a later local variable, which Java allows
    // because labels and variables are separate names.
    missingId: {
      id = R.id.btnProceed;
      // Each cast assumes the layout declares that view type for the id; a view of another type
      // fails here with ClassCastException rather than the missing-view error.
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cradDetails;
      CardView cradDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cradDetails == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.landingLayout;
      View landingLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingLayout == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutServiceBuyNewBinding.bind always receives a view
      // that was found.
      LayoutServiceBuyNewBinding binding_landingLayout = LayoutServiceBuyNewBinding.bind(landingLayout);

      id = R.id.llBalnk;
      LinearLayout llBalnk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBalnk == null) {
        break missingId;
      }

      id = R.id.llLandingPage;
      LinearLayout llLandingPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLandingPage == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rvAmount;
      RecyclerView rvAmount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.rvTenure;
      RecyclerView rvTenure = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTenure == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountLimit;
      TextView txtAmountLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLimit == null) {
        break missingId;
      }

      id = R.id.txtEnterAmount;
      TextView txtEnterAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterAmount == null) {
        break missingId;
      }

      id = R.id.txtFinalValue;
      TextView txtFinalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFinalValue == null) {
        break missingId;
      }

      id = R.id.txtTenure;
      TextView txtTenure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTenure == null) {
        break missingId;
      }

      id = R.id.txtTotalInvestmentValue;
      TextView txtTotalInvestmentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalInvestmentValue == null) {
        break missingId;
      }

      id = R.id.txtTotalReturn;
      TextView txtTotalReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalReturn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast fails with
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityDailyDepositHomeBinding((RelativeLayout) rootView, btnProceed,
          cradDetails, edtAmount, binding_landingLayout, llBalnk, llLandingPage, parentLayout,
          radioGroup, rvAmount, rvTenure, textInputLayoutAmount, txtAmountLimit, txtEnterAmount,
          txtFinalValue, txtTenure, txtTotalInvestmentValue, txtTotalReturn, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // txtTenure gives a name ending in id/txtTenure and the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the first in lookup order is reported, starting from
    // btnProceed, so fixing one may reveal the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
