/*
 * Binds the six buttons of the activity_fing_pay_home_new_bs layout, whose root is a LinearLayout,
 * to final fields. inflate creates the tree and hands the root to bind. bind checks each button id
 * in turn and constructs the binding only when all six were found; otherwise it throws with the
 * name of the first missing id.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ActivityFingPayHomeNewBsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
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
   * Only bind calls this, after all six lookups succeeded.
   */
  private ActivityFingPayHomeNewBsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFingPayHomeNewBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingPayHomeNewBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachment is deferred to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fing_pay_home_new_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingPayHomeNewBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that a break carries the id that just failed; with
      // btnPinChange and btnPinReset both absent, btnPinChange is reported because it is checked
      // first.
      id = R.id.btnBalanceEnquiry;
      Button btnBalanceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceEnquiry == null) {
        break missingId;
      }

      id = R.id.btnCashDeposit;
      Button btnCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnCashDeposit == null) {
        break missingId;
      }

      id = R.id.btnCashWithdraw;
      Button btnCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnCashWithdraw == null) {
        break missingId;
      }

      id = R.id.btnMiniStatement;
      Button btnMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnMiniStatement == null) {
        break missingId;
      }

      id = R.id.btnPinChange;
      Button btnPinChange = ViewBindings.findChildViewById(rootView, id);
      if (btnPinChange == null) {
        break missingId;
      }

      id = R.id.btnPinReset;
      Button btnPinReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPinReset == null) {
        break missingId;
      }

      // All six buttons are non-null here; the cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ActivityFingPayHomeNewBsBinding((LinearLayout) rootView, btnBalanceEnquiry,
          btnCashDeposit, btnCashWithdraw, btnMiniStatement, btnPinChange, btnPinReset);
    }
    // The id is converted to its package-qualified resource name, ending in id/btnCashDeposit for
    // that button, before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
