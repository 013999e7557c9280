/*
 * Binds the dth_recharge_payment_activity layout, a RelativeLayout root holding the form views:
 * mobile, subscriber id and amount inputs with their TextInputLayout wrappers, a checkbox,
 * operator icon and name, plan views, a recycler view and the recharge button. Callers get an
 * instance from inflate or bind. bind checks seventeen ids one after another and builds the object
 * only when every one resolves. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * same view objects it was built with. Rebinding needs a new call to bind.
 */
public final class DthRechargePaymentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * inputAmount, inputMobile and inputSubId are EditText fields looked up by their own ids. They
   * are separate from the three TextInputLayout fields, and neither set is read through the other
   * here.
   */
  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutMobNumber;

  @NonNull
  public final TextInputLayout inputLayoutSubId;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText inputSubId;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final LinearLayout llBotomView;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final TextView selectPlans;

  @NonNull
  public final TextView txtRenewYourPolicy;

  /**
   * The eighteen parameters are positional, and several share a type: three EditText, three
   * TextInputLayout, four TextView and two LinearLayout. Swapping two of the same type would still
   * compile but would bind the wrong views.
   */
  private DthRechargePaymentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disclaimerText, @NonNull ConstraintLayout infoLayout,
      @NonNull EditText inputAmount, @NonNull TextInputLayout inputLayoutAmount,
      @NonNull TextInputLayout inputLayoutMobNumber, @NonNull TextInputLayout inputLayoutSubId,
      @NonNull EditText inputMobile, @NonNull EditText inputSubId,
      @NonNull CheckBox insuranceCheckBox, @NonNull LinearLayout llBotomView,
      @NonNull ImageView operatorIcon, @NonNull TextView operatorName,
      @NonNull LinearLayout plansLayout, @NonNull Button rechargeButton,
      @NonNull RecyclerView rvNumbers, @NonNull TextView selectPlans,
      @NonNull TextView txtRenewYourPolicy) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.infoLayout = infoLayout;
    this.inputAmount = inputAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutMobNumber = inputLayoutMobNumber;
    this.inputLayoutSubId = inputLayoutSubId;
    this.inputMobile = inputMobile;
    this.inputSubId = inputSubId;
    this.insuranceCheckBox = insuranceCheckBox;
    this.llBotomView = llBotomView;
    this.operatorIcon = operatorIcon;
    this.operatorName = operatorName;
    this.plansLayout = plansLayout;
    this.rechargeButton = rechargeButton;
    this.rvNumbers = rvNumbers;
    this.selectPlans = selectPlans;
    this.txtRenewYourPolicy = txtRenewYourPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DthRechargePaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthRechargePaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply. The view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dth_recharge_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthRechargePaymentActivityBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so a break out of the labelled block leaves it naming
    // the view that was missing. The message below is built from it.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if both disclaimer_text and rvNumbers were
      // absent, only disclaimer_text would be reported.
      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_mob_number;
      TextInputLayout inputLayoutMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_sub_id;
      TextInputLayout inputLayoutSubId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSubId == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_sub_id;
      EditText inputSubId = ViewBindings.findChildViewById(rootView, id);
      if (inputSubId == null) {
        break missingId;
      }

      id = R.id.insuranceCheckBox;
      CheckBox insuranceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.llBotomView;
      LinearLayout llBotomView = ViewBindings.findChildViewById(rootView, id);
      if (llBotomView == null) {
        break missingId;
      }

      id = R.id.operatorIcon;
      ImageView operatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (operatorIcon == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.selectPlans;
      TextView selectPlans = ViewBindings.findChildViewById(rootView, id);
      if (selectPlans == null) {
        break missingId;
      }

      id = R.id.txtRenewYourPolicy;
      TextView txtRenewYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewYourPolicy == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DthRechargePaymentActivityBinding((RelativeLayout) rootView, disclaimerText,
          infoLayout, inputAmount, inputLayoutAmount, inputLayoutMobNumber, inputLayoutSubId,
          inputMobile, inputSubId, insuranceCheckBox, llBotomView, operatorIcon, operatorName,
          plansLayout, rechargeButton, rvNumbers, selectPlans, txtRenewYourPolicy);
    }
    // getResourceName converts the numeric id into its resource name, so the exception reads as an
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
