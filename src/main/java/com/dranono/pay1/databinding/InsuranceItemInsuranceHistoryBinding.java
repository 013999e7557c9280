/*
 * Wraps one inflated insurance-history row and exposes its LinearLayout root plus three text views
 * for amount, date and policy. Both inflate overloads end in bind, which finds every required
 * child by ID. It then either returns a holder whose references never change or throws, naming the
 * first view it could not find. Callers fill the row by setting text on the public fields.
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

public final class InsuranceItemInsuranceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView policy;

  private InsuranceItemInsuranceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView policy) {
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
  public static InsuranceItemInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then attaches by
   * hand when asked. Passing attachToParent true needs a non-null parent, or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static InsuranceItemInsuranceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_item_insurance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceItemInsuranceHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break reports the first missing view. For example,
    // with amount present but date absent, the message ends in "<package>:id/date" and policy is
    // never looked up.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new InsuranceItemInsuranceHistoryBinding((LinearLayout) rootView, amount, date,
          policy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
