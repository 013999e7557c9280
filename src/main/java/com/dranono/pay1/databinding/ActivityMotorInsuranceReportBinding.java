/*
 * Binds the layout activity_motor_insurance_report, whose RelativeLayout root holds one required
 * FrameLayout, flMotorInsurance. inflate builds the view tree and passes it to bind, which looks
 * up that single view and throws, naming its ID, if it is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityMotorInsuranceReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMotorInsurance;

  private ActivityMotorInsuranceReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMotorInsurance) {
    this.rootView = rootView;
    this.flMotorInsurance = flMotorInsurance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorInsuranceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorInsuranceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent only supplies layout parameters, and addView below
    // attaches the root when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_motor_insurance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorInsuranceReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flMotorInsurance;
      FrameLayout flMotorInsurance = ViewBindings.findChildViewById(rootView, id);
      // The only check: a missing flMotorInsurance breaks to the throw, so a returned binding
      // always has it set.
      if (flMotorInsurance == null) {
        break missingId;
      }

      // Casting requires the bound root to be a RelativeLayout.
      return new ActivityMotorInsuranceReportBinding((RelativeLayout) rootView, flMotorInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
