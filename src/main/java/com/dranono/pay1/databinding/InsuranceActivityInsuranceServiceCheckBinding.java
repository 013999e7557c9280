/*
 * Wraps the views of the insurance service check layout so callers get typed references instead of
 * repeated lookups. An inflate method builds the tree from
 * R.layout.insurance_activity_insurance_service_check and hands its root to bind. bind finds three
 * CardView and three ImageView descendants by id and passes them, with the root, to the private
 * constructor. Every field is final and set once, so a binding stays tied to the tree it was bound
 * to, and a missing child stops construction with an exception naming that id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityInsuranceServiceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGeneralInsurance;

  @NonNull
  public final CardView cvMobileInsurance;

  @NonNull
  public final CardView cvMotorInsurance;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final ImageView imgMobInsurance;

  @NonNull
  public final ImageView imgMotorInsurance;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null.
   */
  private InsuranceActivityInsuranceServiceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvGeneralInsurance, @NonNull CardView cvMobileInsurance,
      @NonNull CardView cvMotorInsurance, @NonNull ImageView imgGeneral,
      @NonNull ImageView imgMobInsurance, @NonNull ImageView imgMotorInsurance) {
    this.rootView = rootView;
    this.cvGeneralInsurance = cvGeneralInsurance;
    this.cvMobileInsurance = cvMobileInsurance;
    this.cvMotorInsurance = cvMotorInsurance;
    this.imgGeneral = imgGeneral;
    this.imgMobInsurance = imgMobInsurance;
    this.imgMotorInsurance = imgMotorInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy when
   * needed.
   */
  @NonNull
  public static InsuranceActivityInsuranceServiceCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityInsuranceServiceCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout parameters can be built for it, while
    // attaching stays false here and is done below, so the root is added at most once; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.insurance_activity_insurance_service_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityInsuranceServiceCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id still holding that view's
    // id: if cvMobileInsurance is missing, cvGeneralInsurance has been found, id is
    // R.id.cvMobileInsurance, and the four later lookups never run.
    missingId: {
      id = R.id.cvGeneralInsurance;
      CardView cvGeneralInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvGeneralInsurance == null) {
        break missingId;
      }

      id = R.id.cvMobileInsurance;
      CardView cvMobileInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvMobileInsurance == null) {
        break missingId;
      }

      id = R.id.cvMotorInsurance;
      CardView cvMotorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvMotorInsurance == null) {
        break missingId;
      }

      id = R.id.imgGeneral;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.imgMobInsurance;
      ImageView imgMobInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgMobInsurance == null) {
        break missingId;
      }

      id = R.id.imgMotorInsurance;
      ImageView imgMotorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgMotorInsurance == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new InsuranceActivityInsuranceServiceCheckBinding((LinearLayout) rootView,
          cvGeneralInsurance, cvMobileInsurance, cvMotorInsurance, imgGeneral, imgMobInsurance,
          imgMotorInsurance);
    }
    // Reached only through a break, so id is the missing view's id, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
