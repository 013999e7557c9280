/*
 * Gives typed access to the six buttons of the activity_fing_pay_home_new layout, whose root is
 * cast to LinearLayout. inflate builds the tree and bind resolves each button id in turn. bind
 * builds the instance only when all six are present; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityFingPayHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBalanceEnquiry;

  @NonNull
  public final Button btnCashDeposit;

  @NonNull
  public final Button btnCashWithdraw;

  @NonNull
  public final Button btnMiniStatement;

  @NonNull
  public final Button btnPinChange;

  @NonNull
  public final Button btnPinReset;

  /**
   * Only bind calls this, so each field is known to be non-null once an instance exists.
   */
  private ActivityFingPayHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBalanceEnquiry, @NonNull Button btnCashDeposit,
      @NonNull Button btnCashWithdraw, @NonNull Button btnMiniStatement,
      @NonNull Button btnPinChange, @NonNull Button btnPinReset) {
    this.rootView = rootView;
    this.btnBalanceEnquiry = btnBalanceEnquiry;
    this.btnCashDeposit = btnCashDeposit;
    this.btnCashWithdraw = btnCashWithdraw;
    this.btnMiniStatement = btnMiniStatement;
    this.btnPinChange = btnPinChange;
    this.btnPinReset = btnPinReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingPayHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingPayHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below with addView instead of here, because LayoutInflater would
    // otherwise return the parent rather than the inflated root that bind needs. A null parent
    // with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_fing_pay_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingPayHomeNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checks run in declaration order, so with btnCashWithdraw and btnPinReset both absent the
      // exception reports btnCashWithdraw.
      id = R.id.btnBalanceEnquiry;
      // Each result is cast to Button, so a different view class under this id throws
      // ClassCastException rather than the missing-view exception.
      Button btnBalanceEnquiry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceEnquiry == null) {
        break missingId;
      }

      id = R.id.btnCashDeposit;
      Button btnCashDeposit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCashDeposit == null) {
        break missingId;
      }

      id = R.id.btnCashWithdraw;
      Button btnCashWithdraw = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCashWithdraw == null) {
        break missingId;
      }

      id = R.id.btnMiniStatement;
      Button btnMiniStatement = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.btnPinChange;
      Button btnPinChange = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPinChange == null) {
        break missingId;
      }

      id = R.id.btnPinReset;
      Button btnPinReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPinReset == null) {
        break missingId;
      }

      return new ActivityFingPayHomeNewBinding((LinearLayout) rootView, btnBalanceEnquiry,
          btnCashDeposit, btnCashWithdraw, btnMiniStatement, btnPinChange, btnPinReset);
    }
    // id is left at the failed lookup, and getResourceName renders it as a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
