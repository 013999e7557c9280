/*
 * Gives typed access to the views of the fragment_save_transaction layout, whose root is a
 * RelativeLayout. inflate builds that tree, optionally adds it to a parent, and passes the root to
 * bind; bind can also be used directly on a tree inflated elsewhere. bind resolves 27 child ids
 * one after another and reaches the private constructor only when all were found, so each binding
 * has every field set. A missing id stops it with a NullPointerException carrying that id's
 * resource name.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class FragmentSaveTransactionBinding implements ViewBinding {
  /**
   * Private, returned only through getRoot; it is the same RelativeLayout object that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it keeps referring to views of
   * the tree bind was given; a re-inflated layout needs a new binding.
   */
  @NonNull
  public final TextView addBeneficiaryTextView;

  @NonNull
  public final TextView addSenderTextView;

  @NonNull
  public final EditText amountTextView;

  /**
   * Typed as TextView, so only TextView methods are reachable through it, and bind accepts any
   * TextView under this id, an EditText included.
   */
  @NonNull
  public final TextView beneficiaryEditText;

  @NonNull
  public final TextView beneficiaryLabel;

  @NonNull
  public final CardView detailCardView;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconSelectBene;

  @NonNull
  public final RadioButton impsRadio;

  @NonNull
  public final Button indoNepalButton;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final LinearLayout insuranceLayout;

  /**
   * Typed as the Material TextInputLayout, so its own methods such as setError are usable without
   * a cast; mobileNumberEditText is a separate field with its own id.
   */
  @NonNull
  public final TextInputLayout mobileHint;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final RadioButton neftRadio;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollViewMoneyTransfer;

  /**
   * This CustomTextView is the one in com.dranono.pay1.ui.base, not the lib.UIComponent class of
   * the same simple name used by FragmentRetailerShopBinding.
   */
  @NonNull
  public final CustomTextView senderBalanceLabel;

  @NonNull
  public final TextView senderLimit;

  @NonNull
  public final CustomTextView senderNameEdit;

  @NonNull
  public final RadioGroup transTypeGroup;

  @NonNull
  public final RelativeLayout transTypeLayout;

  @NonNull
  public final TextView transferModeLabel;

  @NonNull
  public final TextView txtRenewYourPolicy;

  @NonNull
  public final TextView verifyEKYC;

  /**
   * Private, so instances come only from bind once all 27 views were found; the arguments are
   * stored as given, with no null checks of their own.
   */
  private FragmentSaveTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addBeneficiaryTextView, @NonNull TextView addSenderTextView,
      @NonNull EditText amountTextView, @NonNull TextView beneficiaryEditText,
      @NonNull TextView beneficiaryLabel, @NonNull CardView detailCardView,
      @NonNull ImageView iconClear, @NonNull ImageView iconSelectBene,
      @NonNull RadioButton impsRadio, @NonNull Button indoNepalButton,
      @NonNull CheckBox insuranceCheckBox, @NonNull LinearLayout insuranceLayout,
      @NonNull TextInputLayout mobileHint, @NonNull EditText mobileNumberEditText,
      @NonNull RadioButton neftRadio, @NonNull LinearLayout plansLayout,
      @NonNull Button proceedButton, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollViewMoneyTransfer, @NonNull CustomTextView senderBalanceLabel,
      @NonNull TextView senderLimit, @NonNull CustomTextView senderNameEdit,
      @NonNull RadioGroup transTypeGroup, @NonNull RelativeLayout transTypeLayout,
      @NonNull TextView transferModeLabel, @NonNull TextView txtRenewYourPolicy,
      @NonNull TextView verifyEKYC) {
    this.rootView = rootView;
    this.addBeneficiaryTextView = addBeneficiaryTextView;
    this.addSenderTextView = addSenderTextView;
    this.amountTextView = amountTextView;
    this.beneficiaryEditText = beneficiaryEditText;
    this.beneficiaryLabel = beneficiaryLabel;
    this.detailCardView = detailCardView;
    this.iconClear = iconClear;
    this.iconSelectBene = iconSelectBene;
    this.impsRadio = impsRadio;
    this.indoNepalButton = indoNepalButton;
    this.insuranceCheckBox = insuranceCheckBox;
    this.insuranceLayout = insuranceLayout;
    this.mobileHint = mobileHint;
    this.mobileNumberEditText = mobileNumberEditText;
    this.neftRadio = neftRadio;
    this.plansLayout = plansLayout;
    this.proceedButton = proceedButton;
    this.progressBar = progressBar;
    this.scrollViewMoneyTransfer = scrollViewMoneyTransfer;
    this.senderBalanceLabel = senderBalanceLabel;
    this.senderLimit = senderLimit;
    this.senderNameEdit = senderNameEdit;
    this.transTypeGroup = transTypeGroup;
    this.transTypeLayout = transTypeLayout;
    this.transferModeLabel = transferModeLabel;
    this.txtRenewYourPolicy = txtRenewYourPolicy;
    this.verifyEKYC = verifyEKYC;
  }

  /**
   * Returns the stored RelativeLayout, narrowing the ViewBinding return type so root-specific
   * methods need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the root then gets
   * LayoutParams only when the caller adds it to a container.
   */
  @NonNull
  public static FragmentSaveTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root itself; an attaching
    // inflate returns parent, which bind would then search and cast. parent is still passed so the
    // root gets LayoutParams generated for it, used by addView below.
    View root = inflater.inflate(R.layout.fragment_save_transaction, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the views under rootView with ViewBindings.findChildViewById, which
   * returns null when absent; rootView is cast to RelativeLayout only after every child was found.
   */
  @NonNull
  public static FragmentSaveTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in field order and the first miss wins: with both amountTextView and
      // verifyEKYC absent, the message names amountTextView.
      id = R.id.addBeneficiaryTextView;
      TextView addBeneficiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryTextView == null) {
        break missingId;
      }

      id = R.id.addSenderTextView;
      TextView addSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSenderTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      // Assigning to EditText casts the found view, so a view with this id of another class throws
      // ClassCastException here rather than reaching the null test.
      EditText amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.beneficiaryEditText;
      // Only a TextView is required, so this check fails solely when the id is absent under the
      // root.
      TextView beneficiaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryLabel;
      TextView beneficiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryLabel == null) {
        break missingId;
      }

      id = R.id.detailCardView;
      CardView detailCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailCardView == null) {
        break missingId;
      }

      id = R.id.iconClear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.iconSelectBene;
      ImageView iconSelectBene = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectBene == null) {
        break missingId;
      }

      id = R.id.impsRadio;
      RadioButton impsRadio = ViewBindings.findChildViewById(rootView, id);
      if (impsRadio == null) {
        break missingId;
      }

      id = R.id.indoNepalButton;
      Button indoNepalButton = ViewBindings.findChildViewById(rootView, id);
      if (indoNepalButton == null) {
        break missingId;
      }

      id = R.id.insuranceCheckBox;
      CheckBox insuranceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.insuranceLayout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.mobileHint;
      TextInputLayout mobileHint = ViewBindings.findChildViewById(rootView, id);
      if (mobileHint == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      EditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.neftRadio;
      RadioButton neftRadio = ViewBindings.findChildViewById(rootView, id);
      if (neftRadio == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id is scroll_view_money_transfer while the field is camelCase, so search the layout
      // for the snake_case name; trans_type_group and trans_type_layout below map the same way.
      id = R.id.scroll_view_money_transfer;
      ScrollView scrollViewMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMoneyTransfer == null) {
        break missingId;
      }

      id = R.id.senderBalanceLabel;
      CustomTextView senderBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderBalanceLabel == null) {
        break missingId;
      }

      id = R.id.senderLimit;
      TextView senderLimit = ViewBindings.findChildViewById(rootView, id);
      if (senderLimit == null) {
        break missingId;
      }

      id = R.id.senderNameEdit;
      CustomTextView senderNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (senderNameEdit == null) {
        break missingId;
      }

      id = R.id.trans_type_group;
      RadioGroup transTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (transTypeGroup == null) {
        break missingId;
      }

      id = R.id.trans_type_layout;
      RelativeLayout transTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transTypeLayout == null) {
        break missingId;
      }

      id = R.id.transferModeLabel;
      TextView transferModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferModeLabel == null) {
        break missingId;
      }

      id = R.id.txtRenewYourPolicy;
      TextView txtRenewYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewYourPolicy == null) {
        break missingId;
      }

      id = R.id.verifyEKYC;
      TextView verifyEKYC = ViewBindings.findChildViewById(rootView, id);
      if (verifyEKYC == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even though all 27
      // lookups succeeded.
      return new FragmentSaveTransactionBinding((RelativeLayout) rootView, addBeneficiaryTextView,
          addSenderTextView, amountTextView, beneficiaryEditText, beneficiaryLabel, detailCardView,
          iconClear, iconSelectBene, impsRadio, indoNepalButton, insuranceCheckBox, insuranceLayout,
          mobileHint, mobileNumberEditText, neftRadio, plansLayout, proceedButton, progressBar,
          scrollViewMoneyTransfer, senderBalanceLabel, senderLimit, senderNameEdit, transTypeGroup,
          transTypeLayout, transferModeLabel, txtRenewYourPolicy, verifyEKYC);
    }
    // Only a break reaches here, and id still holds the lookup that failed; getResourceName turns
    // it into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning a binding with a missing field, so
    // callers never see null in a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
