/*
 * Binds the loan summary screen by inflating R.layout.loan_activity_loan_summary, or by taking an
 * already inflated view, and resolving 29 child views by ID into public final fields. Both inflate
 * overloads end in bind, which is the only path that reaches the private constructor. bind looks
 * the views up in a fixed order and stops at the first one it cannot find, throwing an exception
 * that names that ID. A returned instance therefore holds a non-null reference for every field,
 * all pointing into the same view tree whose root getRoot returns.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.ResizeTextView;

/**
 * Each instance is immutable: every field is final and is set once by the constructor, so it keeps
 * pointing at the same view objects for as long as the view tree is kept.
 */
public final class LoanActivityLoanSummaryBinding implements ViewBinding {
  /**
   * The tree's root must be a RelativeLayout, because bind casts the passed view to that type. It
   * is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView amortizationRecyclerView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView defaultEmiCount;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView emiCount;

  @NonNull
  public final AppCompatTextView emiDailyAmount;

  @NonNull
  public final TextView firstCaseTextView;

  @NonNull
  public final TextView interestAmount;

  @NonNull
  public final AppCompatTextView interestRate;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * This field is declared as ResizeTextView, not TextView. The view at loan_amount_value must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ResizeTextView loanAmountValue;

  @NonNull
  public final RelativeLayout loanDetailsLine1;

  @NonNull
  public final CardView loanDetailsLine2;

  @NonNull
  public final LinearLayout loanDetailsLine3;

  @NonNull
  public final CardView loanDetailsLine4;

  @NonNull
  public final TextView loanEndDateVal;

  /**
   * loanNumberVal and loanNumberValue are bound from two different IDs, loan_number_val and
   * loan_number_value. They are separate views, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView loanNumberVal;

  @NonNull
  public final TextView loanNumberValue;

  @NonNull
  public final TextView loanStartDateVal;

  @NonNull
  public final TextView loanStatusLabel;

  @NonNull
  public final ResizeTextView outstandingAmt;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView principal;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView shopNameValue;

  @NonNull
  public final AppCompatTextView tenure;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  private LoanActivityLoanSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView amortizationRecyclerView, @NonNull TextView balance,
      @NonNull TextView defaultEmiCount, @NonNull TextView emiAmount, @NonNull TextView emiCount,
      @NonNull AppCompatTextView emiDailyAmount, @NonNull TextView firstCaseTextView,
      @NonNull TextView interestAmount, @NonNull AppCompatTextView interestRate,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ResizeTextView loanAmountValue, @NonNull RelativeLayout loanDetailsLine1,
      @NonNull CardView loanDetailsLine2, @NonNull LinearLayout loanDetailsLine3,
      @NonNull CardView loanDetailsLine4, @NonNull TextView loanEndDateVal,
      @NonNull TextView loanNumberVal, @NonNull TextView loanNumberValue,
      @NonNull TextView loanStartDateVal, @NonNull TextView loanStatusLabel,
      @NonNull ResizeTextView outstandingAmt, @NonNull LinearLayout parentLayout,
      @NonNull TextView principal, @NonNull TextView serialNumber, @NonNull TextView shopNameValue,
      @NonNull AppCompatTextView tenure, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.amortizationRecyclerView = amortizationRecyclerView;
    this.balance = balance;
    this.defaultEmiCount = defaultEmiCount;
    this.emiAmount = emiAmount;
    this.emiCount = emiCount;
    this.emiDailyAmount = emiDailyAmount;
    this.firstCaseTextView = firstCaseTextView;
    this.interestAmount = interestAmount;
    this.interestRate = interestRate;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loanAmountValue = loanAmountValue;
    this.loanDetailsLine1 = loanDetailsLine1;
    this.loanDetailsLine2 = loanDetailsLine2;
    this.loanDetailsLine3 = loanDetailsLine3;
    this.loanDetailsLine4 = loanDetailsLine4;
    this.loanEndDateVal = loanEndDateVal;
    this.loanNumberVal = loanNumberVal;
    this.loanNumberValue = loanNumberValue;
    this.loanStartDateVal = loanStartDateVal;
    this.loanStatusLabel = loanStatusLabel;
    this.outstandingAmt = outstandingAmt;
    this.parentLayout = parentLayout;
    this.principal = principal;
    this.serialNumber = serialNumber;
    this.shopNameValue = shopNameValue;
    this.tenure = tenure;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * getRoot returns the same RelativeLayout that was passed to bind. An activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and no attaching. The root then gets no layout params from
   * a parent.
   */
  @NonNull
  public static LoanActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent's type without adding the view to it. Attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.loan_activity_loan_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. addView uses the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LoanActivityLoanSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control then
    // falls to the code after the block, where id still holds the ID that failed.
    missingId: {
      id = R.id.amortization_recycler_view;
      // The search covers the views under rootView, and the result is cast to the declared
      // variable type at this assignment. A null result means no view with this ID exists in the
      // tree.
      RecyclerView amortizationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amortizationRecyclerView == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.default_emi_count;
      TextView defaultEmiCount = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmiCount == null) {
        break missingId;
      }

      id = R.id.emi_amount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.emi_count;
      TextView emiCount = ViewBindings.findChildViewById(rootView, id);
      if (emiCount == null) {
        break missingId;
      }

      id = R.id.emi_daily_amount;
      AppCompatTextView emiDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiDailyAmount == null) {
        break missingId;
      }

      id = R.id.firstCaseTextView;
      TextView firstCaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCaseTextView == null) {
        break missingId;
      }

      id = R.id.interest_amount;
      TextView interestAmount = ViewBindings.findChildViewById(rootView, id);
      if (interestAmount == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      AppCompatTextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.loan_amount_value;
      // Like the field, this local is typed ResizeTextView. A plain TextView with this ID would be
      // found but would fail the cast.
      ResizeTextView loanAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountValue == null) {
        break missingId;
      }

      id = R.id.loan_details_line1;
      RelativeLayout loanDetailsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine1 == null) {
        break missingId;
      }

      id = R.id.loan_details_line2;
      CardView loanDetailsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine2 == null) {
        break missingId;
      }

      id = R.id.loan_details_line3;
      LinearLayout loanDetailsLine3 = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine3 == null) {
        break missingId;
      }

      id = R.id.loan_details_line4;
      CardView loanDetailsLine4 = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailsLine4 == null) {
        break missingId;
      }

      id = R.id.loan_end_date_val;
      TextView loanEndDateVal = ViewBindings.findChildViewById(rootView, id);
      if (loanEndDateVal == null) {
        break missingId;
      }

      id = R.id.loan_number_val;
      TextView loanNumberVal = ViewBindings.findChildViewById(rootView, id);
      if (loanNumberVal == null) {
        break missingId;
      }

      id = R.id.loan_number_value;
      TextView loanNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (loanNumberValue == null) {
        break missingId;
      }

      id = R.id.loan_start_date_val;
      TextView loanStartDateVal = ViewBindings.findChildViewById(rootView, id);
      if (loanStartDateVal == null) {
        break missingId;
      }

      id = R.id.loan_status_label;
      TextView loanStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanStatusLabel == null) {
        break missingId;
      }

      id = R.id.outstanding_amt;
      ResizeTextView outstandingAmt = ViewBindings.findChildViewById(rootView, id);
      if (outstandingAmt == null) {
        break missingId;
      }

      // R.id.parentLayout is also used by the offer details binding. Each bind searches only the
      // tree it is given, so the shared constant matches the view in this layout only.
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

      id = R.id.shop_name_value;
      TextView shopNameValue = ViewBindings.findChildViewById(rootView, id);
      if (shopNameValue == null) {
        break missingId;
      }

      id = R.id.tenure;
      AppCompatTextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      // The Toolbar here is the androidx.appcompat class, not android.widget.Toolbar. A view of
      // the platform class with this ID would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This point is reached only when all 29 lookups succeeded. The cast throws
      // ClassCastException if the root of the passed view is not a RelativeLayout.
      return new LoanActivityLoanSummaryBinding((RelativeLayout) rootView, amortizationRecyclerView,
          balance, defaultEmiCount, emiAmount, emiCount, emiDailyAmount, firstCaseTextView,
          interestAmount, interestRate, layout1, layout2, loanAmountValue, loanDetailsLine1,
          loanDetailsLine2, loanDetailsLine3, loanDetailsLine4, loanEndDateVal, loanNumberVal,
          loanNumberValue, loanStartDateVal, loanStatusLabel, outstandingAmt, parentLayout,
          principal, serialNumber, shopNameValue, tenure, toolbar, topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if the
    // view with ID balance is absent, the lookups before it succeed, id equals R.id.balance, and
    // this yields something like "<package>:id/balance".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups after it never run. The exception
    // is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
