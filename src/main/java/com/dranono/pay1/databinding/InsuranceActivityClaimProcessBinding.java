/*
 * Wraps the root ConstraintLayout of insurance_activity_claim_process; no child views are bound,
 * so the binding holds only the root and bind reduces to a null check and a cast.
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

public final class InsuranceActivityClaimProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InsuranceActivityClaimProcessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityClaimProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityClaimProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; bind receives the inflated root, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_activity_claim_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityClaimProcessBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose getRoot
    // returns null; a root that is not a ConstraintLayout throws ClassCastException at that cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InsuranceActivityClaimProcessBinding((ConstraintLayout) rootView);
  }
}
