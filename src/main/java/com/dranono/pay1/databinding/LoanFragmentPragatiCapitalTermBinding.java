/*
 * Binds the eight required child views of the loan_fragment_pragati_capital_term layout to typed
 * fields. Both inflate methods end in bind, which finds each child by ID in a fixed order. bind
 * either builds the binding with all eight views or throws, naming the first ID it could not find.
 * Once built, the object only exposes these references and the top view through getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanFragmentPragatiCapitalTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout loanAmountLayout;

  @NonNull
  public final LinearLayout loanInterestLayout;

  @NonNull
  public final LinearLayout loanProcessingLayout;

  @NonNull
  public final LinearLayout loanTenureLayout;

  /**
   * This is the only list view here. The binding only holds it, so any adapter or layout manager
   * must be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewLoanOffer;

  @NonNull
  public final LinearLayout weekendLoanMsg;

  /**
   * Only bind calls this, and never with a null argument. Five of the arguments are LinearLayouts
   * matched by position, so their order must match the fields.
   */
  private LoanFragmentPragatiCapitalTermBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout loanAmountLayout, @NonNull LinearLayout loanInterestLayout,
      @NonNull LinearLayout loanProcessingLayout, @NonNull LinearLayout loanTenureLayout,
      @NonNull RecyclerView recyclerViewLoanOffer, @NonNull LinearLayout weekendLoanMsg) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.infoLayout = infoLayout;
    this.loanAmountLayout = loanAmountLayout;
    this.loanInterestLayout = loanInterestLayout;
    this.loanProcessingLayout = loanProcessingLayout;
    this.loanTenureLayout = loanTenureLayout;
    this.recyclerViewLoanOffer = recyclerViewLoanOffer;
    this.weekendLoanMsg = weekendLoanMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFragmentPragatiCapitalTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFragmentPragatiCapitalTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment happens in the next step. A null parent
    // with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.loan_fragment_pragati_capital_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFragmentPragatiCapitalTermBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks the IDs in the order written and stops at the first that yields null.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.loanAmountLayout;
      LinearLayout loanAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanAmountLayout == null) {
        break missingId;
      }

      id = R.id.loanInterestLayout;
      LinearLayout loanInterestLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanInterestLayout == null) {
        break missingId;
      }

      id = R.id.loanProcessingLayout;
      LinearLayout loanProcessingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanProcessingLayout == null) {
        break missingId;
      }

      id = R.id.loanTenureLayout;
      LinearLayout loanTenureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanTenureLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLoanOffer;
      // Returns null only when no view has the ID. A view with this ID that is not a RecyclerView
      // throws ClassCastException at this cast.
      RecyclerView recyclerViewLoanOffer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoanOffer == null) {
        break missingId;
      }

      id = R.id.weekendLoanMsg;
      LinearLayout weekendLoanMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekendLoanMsg == null) {
        break missingId;
      }

      // All eight views were found if control gets here. The top view must be a RelativeLayout for
      // the cast.
      return new LoanFragmentPragatiCapitalTermBinding((RelativeLayout) rootView, buttonContinue,
          infoLayout, loanAmountLayout, loanInterestLayout, loanProcessingLayout, loanTenureLayout,
          recyclerViewLoanOffer, weekendLoanMsg);
    }
    // Reached only by a break. If weekendLoanMsg were the missing view, every earlier lookup
    // succeeded, and the message ends with weekendLoanMsg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
