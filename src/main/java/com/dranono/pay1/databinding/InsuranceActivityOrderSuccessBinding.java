/*
 * Typed access to the order success layout: three buttons, two LinearLayouts and a RelativeLayout
 * under a LinearLayout root. inflate builds the tree from
 * R.layout.insurance_activity_order_success and passes it to bind. bind looks up the six children
 * in order and creates the binding only when each is present, otherwise it throws with the name of
 * the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClaimInsurance;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnNewInsurance;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Only bind calls this, after all six lookups succeeded, so none of the fields is null.
   */
  private InsuranceActivityOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClaimInsurance, @NonNull Button btnGoHome, @NonNull Button btnNewInsurance,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnClaimInsurance = btnClaimInsurance;
    this.btnGoHome = btnGoHome;
    this.btnNewInsurance = btnNewInsurance;
    this.llButtons = llButtons;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done by addView below, so the root is
    // added once at most; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.insurance_activity_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first null: if llTop is missing, the three
    // buttons and llButtons are found, id is R.id.llTop, and rlBottom is never looked up.
    missingId: {
      id = R.id.btnClaimInsurance;
      Button btnClaimInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimInsurance == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnNewInsurance;
      Button btnNewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnNewInsurance == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new InsuranceActivityOrderSuccessBinding((LinearLayout) rootView, btnClaimInsurance,
          btnGoHome, btnNewInsurance, llButtons, llTop, rlBottom);
    }
    // id still holds the value from the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
