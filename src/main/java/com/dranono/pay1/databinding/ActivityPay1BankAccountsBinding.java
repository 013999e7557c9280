/*
 * Wraps the activity_pay1_bank_accounts layout, exposing only its ConstraintLayout root, because
 * no child view is bound. The inflate overloads create the tree and pass it to bind, which just
 * wraps the root.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class ActivityPay1BankAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPay1BankAccountsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPay1BankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPay1BankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned View as the layout root; attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay1_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPay1BankAccountsBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this explicit test makes a null root fail with a
    // message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
    return new ActivityPay1BankAccountsBinding((ConstraintLayout) rootView);
  }
}
