/*
 * Binds the loan_history_item layout: a LinearLayout root holding seven named children, six of
 * them AppCompatTextView and one CardView. inflate builds the layout without attaching it through
 * the inflater, adds it to the parent only when asked, and then calls bind. bind looks the
 * children up in a fixed order, remembering each id before the lookup, and stops at the first
 * absent one with a NullPointerException carrying that id's resource name. A binding built by bind
 * therefore holds a non-null reference for each field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonLoanStatus;

  @NonNull
  public final AppCompatTextView loadIdText;

  @NonNull
  public final CardView loanDetailsLine2;

  @NonNull
  public final AppCompatTextView textEndDate;

  @NonNull
  public final AppCompatTextView textLoanAmount;

  @NonNull
  public final AppCompatTextView textLoanNumber;

  @NonNull
  public final AppCompatTextView textStartDate;

  private LoanHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonLoanStatus, @NonNull AppCompatTextView loadIdText,
      @NonNull CardView loanDetailsLine2, @NonNull AppCompatTextView textEndDate,
      @NonNull AppCompatTextView textLoanAmount, @NonNull AppCompatTextView textLoanNumber,
      @NonNull AppCompatTextView textStartDate) {
    this.rootView = rootView;
    this.buttonLoanStatus = buttonLoanStatus;
    this.loadIdText = loadIdText;
    this.loanDetailsLine2 = loanDetailsLine2;
    this.textEndDate = textEndDate;
    this.textLoanAmount = textLoanAmount;
    this.textLoanNumber = textLoanNumber;
    this.textStartDate = textStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the item comes back detached
    // and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the root is attached below instead, so
    // bind is always given the item's own root.
    View root = inflater.inflate(R.layout.loan_history_item, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView on it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonLoanStatus;
      AppCompatTextView buttonLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoanStatus == null) {
        break missingId;
      }

      id = R.id.loadIdText;
      AppCompatTextView loadIdText = ViewBindings.findChildViewById(rootView, id);
      if (loadIdText == null) {
        break missingId;
      }

      // The resource id is loan_details_line2 while the field is loanDetailsLine2; a missing view
      // is reported under the resource name.
      id = R.id.loan_details_line2;
      CardView loanDetailsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine2 == null) {
        break missingId;
      }

      id = R.id.textEndDate;
      AppCompatTextView textEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textEndDate == null) {
        break missingId;
      }

      id = R.id.textLoanAmount;
      AppCompatTextView textLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (textLoanAmount == null) {
        break missingId;
      }

      id = R.id.textLoanNumber;
      AppCompatTextView textLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLoanNumber == null) {
        break missingId;
      }

      id = R.id.textStartDate;
      AppCompatTextView textStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textStartDate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException here.
      return new LoanHistoryItemBinding((LinearLayout) rootView, buttonLoanStatus, loadIdText,
          loanDetailsLine2, textEndDate, textLoanAmount, textLoanNumber, textStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
