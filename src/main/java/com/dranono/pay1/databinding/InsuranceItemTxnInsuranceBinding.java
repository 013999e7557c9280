/*
 * Binds the transaction-insurance row layout, exposing its LinearLayout root and amount, date and
 * policy text views. It has the same fields and lookup order as the history-row binding but
 * inflates a different layout resource. Both inflate overloads feed bind, which either returns a
 * complete holder or throws naming the missing view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceItemTxnInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView policy;

  private InsuranceItemTxnInsuranceBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView policy) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.policy = policy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceItemTxnInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes layout parameters, and the view is
   * added afterwards when requested. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static InsuranceItemTxnInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_item_txn_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceItemTxnInsuranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so the exception below names exactly the view
    // that was null. Later IDs are not checked once one is missing.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new InsuranceItemTxnInsuranceBinding((LinearLayout) rootView, amount, date, policy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
