/*
 * Binds the loan_weekend_loan_layout tree, exposing a continue button, a RecyclerView for loan
 * offers and a message container as typed fields. Both inflate overloads end in bind. bind
 * searches for the three children in order and throws on the first one absent, so a constructed
 * binding always has all three.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanWeekendLoanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final RecyclerView recyclerViewLoanOffer;

  @NonNull
  public final LinearLayout weekendLoanMsg;

  private LoanWeekendLoanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull RecyclerView recyclerViewLoanOffer,
      @NonNull LinearLayout weekendLoanMsg) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.recyclerViewLoanOffer = recyclerViewLoanOffer;
    this.weekendLoanMsg = weekendLoanMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanWeekendLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the new tree detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanWeekendLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.loan_weekend_loan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanWeekendLoanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the button is found but the RecyclerView is not, the break leaves id at
    // R.id.recyclerViewLoanOffer and the message names that view.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.recyclerViewLoanOffer;
      RecyclerView recyclerViewLoanOffer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoanOffer == null) {
        break missingId;
      }

      id = R.id.weekendLoanMsg;
      LinearLayout weekendLoanMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekendLoanMsg == null) {
        break missingId;
      }

      // weekendLoanMsg is a child LinearLayout found by id, separate from the root LinearLayout
      // cast here.
      return new LoanWeekendLoanLayoutBinding((LinearLayout) rootView, buttonContinue,
          recyclerViewLoanOffer, weekendLoanMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
