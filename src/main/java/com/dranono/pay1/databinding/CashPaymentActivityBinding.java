/*
 * Binds the cash_payment_activity layout, whose RelativeLayout root holds a payment button and a
 * mobile-number field. inflate builds the tree and hands the root to bind. bind looks up the two
 * children and reuses the root itself as slidingPanel. As a result, slidingPanel and getRoot()
 * return the same view, so changes through either reference affect the whole screen.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class CashPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCashPayment;

  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final RelativeLayout slidingPanel;

  private CashPaymentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCashPayment, @NonNull EditText editMobileNumber,
      @NonNull RelativeLayout slidingPanel) {
    this.rootView = rootView;
    this.btnCashPayment = btnCashPayment;
    this.editMobileNumber = editMobileNumber;
    this.slidingPanel = slidingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPaymentActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The button is looked up before the text field, so if both are absent the error names
    // btnCashPayment.
    missingId: {
      id = R.id.btnCashPayment;
      Button btnCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCashPayment == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      EditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as slidingPanel, so this field can never be
      // missing and cannot trigger the error path.
      RelativeLayout slidingPanel = (RelativeLayout) rootView;

      // The same root reference is passed twice, once as rootView and once as slidingPanel.
      return new CashPaymentActivityBinding((RelativeLayout) rootView, btnCashPayment,
          editMobileNumber, slidingPanel);
    }
    // id holds the failed lookup, which can only be btnCashPayment or editMobileNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
