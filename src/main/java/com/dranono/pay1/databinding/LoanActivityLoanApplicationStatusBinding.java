/*
 * Wraps only the LinearLayout root of the loan_activity_loan_application_status layout. No child
 * views are looked up, so bind cannot fail on a missing id, and the two inflate overloads differ
 * only in whether the root is attached.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class LoanActivityLoanApplicationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoanActivityLoanApplicationStatusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityLoanApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityLoanApplicationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand means bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.loan_activity_loan_application_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityLoanApplicationStatusBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation here; a root that is not a
    // LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoanActivityLoanApplicationStatusBinding((LinearLayout) rootView);
  }
}
