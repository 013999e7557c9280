/*
 * Wraps the inflated fragment_indo_nepal_home layout in an object whose final fields hold 26 views
 * picked out by id, so a fragment can reach them without repeated lookups. Both inflate overloads
 * end in bind. bind looks up every required id under the root in a fixed order and, on success,
 * passes the views to the private constructor. getRoot then returns the LinearLayout root. If any
 * id is absent, bind stops at the first one and throws rather than return a partly filled binding;
 * the object keeps no state beyond these view references.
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
import com.dranono.pay1.ui.base.CustomTextView;

public final class FragmentIndoNepalHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it receives to
   * LinearLayout to fill this field, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBeneficiaryTextView;

  @NonNull
  public final TextView addSenderTextView;

  @NonNull
  public final TextInputLayout amountHint;

  @NonNull
  public final EditText amountTextView;

  @NonNull
  public final TextView beneficiaryEditText;

  @NonNull
  public final TextView beneficiaryLabel;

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
  public final EditText mobileNumberEditText;

  @NonNull
  public final RadioButton neftRadio;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAmount;

  /**
   * Typed as the app's CustomTextView rather than TextView. The view with this id must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomTextView senderBalanceLabel;

  @NonNull
  public final TextView senderLimit;

  @NonNull
  public final TextView senderNameEdit;

  @NonNull
  public final TextView senderTxnLimit;

  @NonNull
  public final Spinner spRemitanceReason;

  @NonNull
  public final TextView textNPR;

  /**
   * The field name is the camel-cased form of the layout id trans_type_group, and bind looks it up
   * by that id.
   */
  @NonNull
  public final RadioGroup transTypeGroup;

  @NonNull
  public final RelativeLayout transTypeLayout;

  @NonNull
  public final TextView transferModeLabel;

  @NonNull
  public final TextView verifyEKYC;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private FragmentIndoNepalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBeneficiaryTextView, @NonNull TextView addSenderTextView,
      @NonNull TextInputLayout amountHint, @NonNull EditText amountTextView,
      @NonNull TextView beneficiaryEditText, @NonNull TextView beneficiaryLabel,
      @NonNull ImageView iconClear, @NonNull ImageView iconSelectBene,
      @NonNull RadioButton impsRadio, @NonNull Button indoNepalReport,
      @NonNull TextInputLayout mobileHint, @NonNull EditText mobileNumberEditText,
      @NonNull RadioButton neftRadio, @NonNull Button proceedButton,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAmount,
      @NonNull CustomTextView senderBalanceLabel, @NonNull TextView senderLimit,
      @NonNull TextView senderNameEdit, @NonNull TextView senderTxnLimit,
      @NonNull Spinner spRemitanceReason, @NonNull TextView textNPR,
      @NonNull RadioGroup transTypeGroup, @NonNull RelativeLayout transTypeLayout,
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
    this.senderBalanceLabel = senderBalanceLabel;
    this.senderLimit = senderLimit;
    this.senderNameEdit = senderNameEdit;
    this.senderTxnLimit = senderTxnLimit;
    this.spRemitanceReason = spRemitanceReason;
    this.textNPR = textNPR;
    this.transTypeGroup = transTypeGroup;
    this.transTypeLayout = transTypeLayout;
    this.transferModeLabel = transferModeLabel;
    this.verifyEKYC = verifyEKYC;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. With a null parent, LayoutInflater cannot
   * resolve the layout_* attributes of the root element, so the root gets default layout
   * parameters.
   */
  @NonNull
  public static FragmentIndoNepalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentIndoNepalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the call returns the inflated root itself rather than
    // parent, which bind needs. parent is still passed so the root's layout parameters are built
    // for it.
    View root = inflater.inflate(R.layout.fragment_indo_nepal_home, parent, false);
    // Attaching here, after inflation and before binding, yields the same tree as inflating with
    // attach set to true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 26 ids under rootView in field order and builds the binding only when all are
   * found. rootView must be a LinearLayout inflated from the matching layout.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static FragmentIndoNepalHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Leaving this labeled block by break skips the return, so the code after the block runs only
    // for a missing view, with id still set to the id last tried. Example: if iconClear is absent,
    // the six earlier lookups succeed, id holds R.id.iconClear, and the error names that id.
    missingId: {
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
      Button indoNepalReport = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.verifyEKYC;
      TextView verifyEKYC = ViewBindings.findChildViewById(rootView, id);
      if (verifyEKYC == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have returned views. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentIndoNepalHomeBinding((LinearLayout) rootView, addBeneficiaryTextView,
          addSenderTextView, amountHint, amountTextView, beneficiaryEditText, beneficiaryLabel,
          iconClear, iconSelectBene, impsRadio, indoNepalReport, mobileHint, mobileNumberEditText,
          neftRadio, proceedButton, progressBar, progressBarAmount, senderBalanceLabel, senderLimit,
          senderNameEdit, senderTxnLimit, spRemitanceReason, textNPR, transTypeGroup,
          transTypeLayout, transferModeLabel, verifyEKYC);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, and no partial binding
    // is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
