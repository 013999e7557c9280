/*
 * Wraps the loan_confirm_loan_details layout so callers reach its seventeen named views through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which finds each view by id in a fixed order and throws at the first absent one.
 * Only when every lookup succeeds does bind call the private constructor, with the root cast to
 * RelativeLayout. An already inflated tree can also be passed straight to bind. The fields point
 * into the tree under getRoot, so changes made through them show in that tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once, and
 * none is null after bind returns.
 */
public final class LoanConfirmLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankDetailsLine1;

  @NonNull
  public final TextView bankShopName;

  @NonNull
  public final TextView borrowerName;

  @NonNull
  public final TextView borrowerNumber;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout docListLayout;

  @NonNull
  public final TextView iifscCode;

  @NonNull
  public final TextView loanAmountVal;

  @NonNull
  public final CardView loanDetailsLine;

  @NonNull
  public final TextView loanStartDateVal;

  @NonNull
  public final TextView shopAddrLine1;

  @NonNull
  public final TextView shopAddrLine2;

  @NonNull
  public final TextView shopAddrLine3;

  @NonNull
  public final TextView shopName;

  /**
   * Typed as CheckBox, so the view under R.id.text_tnc_msg must be a CheckBox or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final CheckBox textTncMsg;

  @NonNull
  public final LinearLayout textualListLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references without any checks, so it relies on bind having found every view first. Many
   * parameters share the TextView type, so a swapped argument in bind's call would compile and
   * silently mismatch fields.
   */
  private LoanConfirmLoanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankDetailsLine1, @NonNull TextView bankShopName,
      @NonNull TextView borrowerName, @NonNull TextView borrowerNumber,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout docListLayout,
      @NonNull TextView iifscCode, @NonNull TextView loanAmountVal,
      @NonNull CardView loanDetailsLine, @NonNull TextView loanStartDateVal,
      @NonNull TextView shopAddrLine1, @NonNull TextView shopAddrLine2,
      @NonNull TextView shopAddrLine3, @NonNull TextView shopName, @NonNull CheckBox textTncMsg,
      @NonNull LinearLayout textualListLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bankDetailsLine1 = bankDetailsLine1;
    this.bankShopName = bankShopName;
    this.borrowerName = borrowerName;
    this.borrowerNumber = borrowerNumber;
    this.buttonContinue = buttonContinue;
    this.docListLayout = docListLayout;
    this.iifscCode = iifscCode;
    this.loanAmountVal = loanAmountVal;
    this.loanDetailsLine = loanDetailsLine;
    this.loanStartDateVal = loanStartDateVal;
    this.shopAddrLine1 = shopAddrLine1;
    this.shopAddrLine2 = shopAddrLine2;
    this.shopAddrLine3 = shopAddrLine3;
    this.shopName = shopName;
    this.textTncMsg = textTncMsg;
    this.textualListLayout = textualListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanConfirmLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no LayoutParams from one and is attached nowhere;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanConfirmLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent, and bind
    // would then search the wrong view; a given parent only supplies LayoutParams for the root
    // here.
    View root = inflater.inflate(R.layout.loan_confirm_loan_details, parent, false);
    // A true attachToParent requires a non-null parent, because the parent goes straight to
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static LoanConfirmLoanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code after the block, so the return is reached only
    // when all seventeen lookups succeed.
    missingId: {
      id = R.id.bank_details_line1;
      // findChildViewById searches rootView's descendants for the id. The assignment checks the
      // class, so a view of another class under this id throws ClassCastException rather than
      // yielding null.
      TextView bankDetailsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLine1 == null) {
        break missingId;
      }

      id = R.id.bank_shop_name;
      TextView bankShopName = ViewBindings.findChildViewById(rootView, id);
      if (bankShopName == null) {
        break missingId;
      }

      id = R.id.borrower_name;
      TextView borrowerName = ViewBindings.findChildViewById(rootView, id);
      if (borrowerName == null) {
        break missingId;
      }

      id = R.id.borrower_number;
      TextView borrowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (borrowerNumber == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.docListLayout;
      LinearLayout docListLayout = ViewBindings.findChildViewById(rootView, id);
      if (docListLayout == null) {
        break missingId;
      }

      id = R.id.iifsc_code;
      TextView iifscCode = ViewBindings.findChildViewById(rootView, id);
      if (iifscCode == null) {
        break missingId;
      }

      id = R.id.loan_amount_val;
      TextView loanAmountVal = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountVal == null) {
        break missingId;
      }

      id = R.id.loan_details_line;
      CardView loanDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine == null) {
        break missingId;
      }

      id = R.id.loan_start_date_val;
      TextView loanStartDateVal = ViewBindings.findChildViewById(rootView, id);
      if (loanStartDateVal == null) {
        break missingId;
      }

      id = R.id.shop_addr_line1;
      TextView shopAddrLine1 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddrLine1 == null) {
        break missingId;
      }

      id = R.id.shop_addr_line2;
      TextView shopAddrLine2 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddrLine2 == null) {
        break missingId;
      }

      id = R.id.shop_addr_line3;
      TextView shopAddrLine3 = ViewBindings.findChildViewById(rootView, id);
      if (shopAddrLine3 == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if both shop_name and toolbar are absent, the message names
      // shop_name.
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_tnc_msg;
      CheckBox textTncMsg = ViewBindings.findChildViewById(rootView, id);
      if (textTncMsg == null) {
        break missingId;
      }

      id = R.id.textualListLayout;
      LinearLayout textualListLayout = ViewBindings.findChildViewById(rootView, id);
      if (textualListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup, so a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new LoanConfirmLoanDetailsBinding((RelativeLayout) rootView, bankDetailsLine1,
          bankShopName, borrowerName, borrowerNumber, buttonContinue, docListLayout, iifscCode,
          loanAmountVal, loanDetailsLine, loanStartDateVal, shopAddrLine1, shopAddrLine2,
          shopAddrLine3, shopName, textTncMsg, textualListLayout, toolbar);
    }
    // Here id still holds the view that failed, so getResourceName names it, for example
    // "com.dranono.pay1:id/toolbar" when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws rather than returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
