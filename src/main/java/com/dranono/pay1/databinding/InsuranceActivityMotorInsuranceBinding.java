/*
 * Binding for the motor insurance layout that exposes only its ConstraintLayout root, because no
 * child views are looked up. inflate creates the tree from
 * R.layout.insurance_activity_motor_insurance and bind wraps the root after checking it is not
 * null.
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

public final class InsuranceActivityMotorInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InsuranceActivityMotorInsuranceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.insurance_activity_motor_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, because casting null succeeds
    // and would leave getRoot() returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, otherwise ClassCastException is thrown.
    return new InsuranceActivityMotorInsuranceBinding((ConstraintLayout) rootView);
  }
}
