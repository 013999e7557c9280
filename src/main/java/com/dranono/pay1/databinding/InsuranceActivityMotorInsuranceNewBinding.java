/*
 * Binds the newer motor insurance layout: a RelativeLayout root with a FrameLayout and a
 * LinearLayout found by id. inflate builds the tree from
 * R.layout.insurance_activity_motor_insurance_new and passes it to bind. bind constructs the
 * binding only when both children exist, and otherwise throws an exception naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityMotorInsuranceNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMotorInsurance;

  @NonNull
  public final LinearLayout linear1;

  private InsuranceActivityMotorInsuranceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMotorInsurance, @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.flMotorInsurance = flMotorInsurance;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by addView below, so the root is added at most
    // once, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_activity_motor_insurance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityMotorInsuranceNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // flMotorInsurance is looked up first, so if both are missing the message names
    // flMotorInsurance; if only linear1 is missing, id is R.id.linear1 when the block breaks.
    missingId: {
      id = R.id.flMotorInsurance;
      FrameLayout flMotorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flMotorInsurance == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new InsuranceActivityMotorInsuranceNewBinding((RelativeLayout) rootView,
          flMotorInsurance, linear1);
    }
    // Only reached through a break, so id names the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
