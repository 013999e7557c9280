/*
 * Wraps the inflated activity_indo_nepal_home layout, whose root is a LinearLayout, and hands each
 * required child view to callers as a final public field. Callers get an instance only through
 * inflate or bind. inflate inflates the layout detached, adds it to a parent if asked, and passes
 * the root to bind. bind looks up every child by its resource id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names that id; otherwise it passes all
 * the found views, by position, to the private constructor. An instance holds no state beyond
 * those view references.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.CustomTextView;

public final class ActivityIndoNepalHomeBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind casts the supplied view to LinearLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBeneficiaryTextView;

  @NonNull
  public final TextView addSenderTextView;

  @NonNull
  public final TextInputLayout amountHint;

  /**
   * Declared as EditText, so bind needs the view with id amountTextView to be an EditText or a
   * subclass; the type check happens when the found view is assigned to its typed local.
   */
  @NonNull
  public final EditText amountTextView;

  @NonNull
  public final TextView beneficiaryEditText;

  @NonNull
  public final TextView beneficiaryLabel;
  /**
   * Declared here next to beneficiaryLabel but taken by the constructor after mobileHint, so field
   * order and parameter order differ.
   */
  @NonNull
  public final EditText mobileNumberEditText;
  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconSelectBene;

  @NonNull
  public final RadioButton impsRadio;

  @NonNull
  public final Button indoNepalReport;

  @NonNull
  public final TextInputLayout mobileHint;



  @NonNull
  public final RadioButton neftRadio;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAmount;

  @NonNull
  public final TextView searchButton;

  /**
   * Typed as the project's CustomTextView, so the layout must use that class, not a plain
   * TextView, under this id.
   */
  @NonNull
  public final CustomTextView senderBalanceLabel;

  @NonNull
  public final TextView senderLimit;

  @NonNull
  public final TextView senderNameEdit;

  @NonNull
  public final TextView senderStatus;

  @NonNull
  public final TextView senderTxnLimit;

  @NonNull
  public final Spinner spRemitanceReason;

  @NonNull
  public final TextView textNPR;

  /**
   * Declared before the transfer-type fields but taken as the constructor's last parameter.
   */
  @NonNull
  public final TextView verifyEKYC;

  /**
   * Found under id trans_type_group, and transTypeLayout under trans_type_layout; the field names
   * do not match the snake_case ids letter for letter.
   */
  @NonNull
  public final RadioGroup transTypeGroup;
  @NonNull
  public final RelativeLayout transTypeLayout;

  @NonNull
  public final TextView transferModeLabel;


  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Many parameters share the TextView type, so swapping two of them at the call in bind
   * still compiles and silently wires a field to the wrong view.
   */
  private ActivityIndoNepalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBeneficiaryTextView, @NonNull TextView addSenderTextView,
      @NonNull TextInputLayout amountHint, @NonNull EditText amountTextView,
      @NonNull TextView beneficiaryEditText, @NonNull TextView beneficiaryLabel,
      @NonNull ImageView iconClear, @NonNull ImageView iconSelectBene,
      @NonNull RadioButton impsRadio,@NonNull Button indoNepalReport,
      @NonNull TextInputLayout mobileHint, @NonNull EditText mobileNumberEditText,@NonNull RadioButton neftRadio,
      @NonNull Button proceedButton, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarAmount, @NonNull TextView searchButton,
      @NonNull CustomTextView senderBalanceLabel, @NonNull TextView senderLimit,
      @NonNull TextView senderNameEdit, @NonNull TextView senderStatus,
      @NonNull TextView senderTxnLimit, @NonNull Spinner spRemitanceReason,
      @NonNull TextView textNPR, @NonNull RadioGroup transTypeGroup,@NonNull RelativeLayout transTypeLayout,
      @NonNull TextView transferModeLabel, @NonNull TextView verifyEKYC) {
    this.rootView = rootView;
    this.addBeneficiaryTextView = addBeneficiaryTextView;
    this.addSenderTextView = addSenderTextView;
    this.amountHint = amountHint;
    this.amountTextView = amountTextView;
    this.beneficiaryEditText = beneficiaryEditText;
    this.beneficiaryLabel = beneficiaryLabel;
    this.iconClear = iconClear;
    this.iconSelectBene = iconSelectBene;
    this.impsRadio = impsRadio;
    this.indoNepalReport = indoNepalReport;
    this.mobileHint = mobileHint;
    this.mobileNumberEditText = mobileNumberEditText;
    this.neftRadio = neftRadio;
    this.proceedButton = proceedButton;
    this.progressBar = progressBar;
    this.progressBarAmount = progressBarAmount;
    this.searchButton = searchButton;
    this.senderBalanceLabel = senderBalanceLabel;
    this.senderLimit = senderLimit;
    this.senderNameEdit = senderNameEdit;
    this.senderStatus = senderStatus;
    this.senderTxnLimit = senderTxnLimit;
    this.spRemitanceReason = spRemitanceReason;
    this.textNPR = textNPR;
    this.transTypeGroup = transTypeGroup;
    this.transTypeLayout = transTypeLayout;
    this.transferModeLabel = transferModeLabel;
    this.verifyEKYC = verifyEKYC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was bound; every child field refers to a view inside this hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root itself rather than the
    // parent, which is what bind needs; the parent, when given, still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_indo_nepal_home, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a view that already holds this layout, not only from inflate.
   */
  @NonNull
  public static ActivityIndoNepalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break jumps past the return, id still holds
    // the view that was not found; the locals live inside the block and exist only on the success
    // path.
    missingId: {
      id = R.id.addBeneficiaryTextView;
      // findChildViewById searches the children of rootView for the id and casts to the declared
      // type; a view of another class under the same id throws ClassCastException here instead of
      // reaching the NullPointerException below.
      TextView addBeneficiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBeneficiaryTextView == null) {
        break missingId;
      }

      id = R.id.addSenderTextView;
      TextView addSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSenderTextView == null) {
        break missingId;
      }

      id = R.id.amountHint;
      TextInputLayout amountHint = ViewBindings.findChildViewById(rootView, id);
      if (amountHint == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      EditText amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.beneficiaryEditText;
      TextView beneficiaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryEditText == null) {
        break missingId;
      }

      id = R.id.beneficiaryLabel;
      TextView beneficiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryLabel == null) {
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

      id = R.id.indoNepalReport;
      Button indoNepalReport = ViewBindings.findChildViewById(rootView,id);
      if (indoNepalReport == null) {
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

      id = R.id.progressBarAmount;
      ProgressBar progressBarAmount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAmount == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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
      TextView senderNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (senderNameEdit == null) {
        break missingId;
      }

      id = R.id.senderStatus;
      TextView senderStatus = ViewBindings.findChildViewById(rootView, id);
      if (senderStatus == null) {
        break missingId;
      }

      id = R.id.senderTxnLimit;
      TextView senderTxnLimit = ViewBindings.findChildViewById(rootView, id);
      if (senderTxnLimit == null) {
        break missingId;
      }

      id = R.id.spRemitanceReason;
      Spinner spRemitanceReason = ViewBindings.findChildViewById(rootView, id);
      if (spRemitanceReason == null) {
        break missingId;
      }

      id = R.id.textNPR;
      TextView textNPR = ViewBindings.findChildViewById(rootView, id);
      if (textNPR == null) {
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

      // Last lookup; getting past it means every required view was found.
      id = R.id.verifyEKYC;
      TextView verifyEKYC = ViewBindings.findChildViewById(rootView, id);
      if (verifyEKYC == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order, not the
      // field declaration order.
      return new ActivityIndoNepalHomeBinding((LinearLayout) rootView, addBeneficiaryTextView,
          addSenderTextView, amountHint, amountTextView, beneficiaryEditText, beneficiaryLabel,
          iconClear, iconSelectBene, impsRadio,indoNepalReport, mobileHint, mobileNumberEditText,
          neftRadio,proceedButton, progressBar,
          progressBarAmount, searchButton, senderBalanceLabel, senderLimit, senderNameEdit,
          senderStatus, senderTxnLimit, spRemitanceReason, textNPR, transTypeGroup,transTypeLayout,
          transferModeLabel, verifyEKYC);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name, for example one ending in id/proceedButton when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, before any caller can touch a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
