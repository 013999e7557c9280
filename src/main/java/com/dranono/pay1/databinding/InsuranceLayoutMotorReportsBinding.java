/*
 * Binds a motor-insurance report row: a LinearLayout root holding a download button, a nested
 * LinearLayout and seven text views for date, type, mobile number, policy number, premium and
 * commission. inflate creates the views and hands the root to bind. bind resolves all nine
 * children in a fixed order and builds the holder only when every one exists. The holder exposes
 * the button so a caller can attach a click listener, and the text views so it can fill each
 * report line. The nested llRight layout is exposed as a plain LinearLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceLayoutMotorReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadReport;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView txtCommissionAmount;

  @NonNull
  public final TextView txtCommissionLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPolicyNo;

  @NonNull
  public final TextView txtPremiumAmount;

  @NonNull
  public final TextView txtType;

  private InsuranceLayoutMotorReportsBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadReport, @NonNull LinearLayout llRight,
      @NonNull TextView txtCommissionAmount, @NonNull TextView txtCommissionLabel,
      @NonNull TextView txtDate, @NonNull TextView txtMobileNo, @NonNull TextView txtPolicyNo,
      @NonNull TextView txtPremiumAmount, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.downloadReport = downloadReport;
    this.llRight = llRight;
    this.txtCommissionAmount = txtCommissionAmount;
    this.txtCommissionLabel = txtCommissionLabel;
    this.txtDate = txtDate;
    this.txtMobileNo = txtMobileNo;
    this.txtPolicyNo = txtPolicyNo;
    this.txtPremiumAmount = txtPremiumAmount;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceLayoutMotorReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and adding the view afterwards keeps the parent's layout
   * parameters while leaving attachment up to the caller. attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static InsuranceLayoutMotorReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_layout_motor_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceLayoutMotorReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and the first null jumps past the constructor to the error
    // below. For example, if txtCommissionLabel is absent, downloadReport, llRight and
    // txtCommissionAmount are already found but discarded. txtDate through txtType are never
    // searched, and the message names txtCommissionLabel.
    missingId: {
      id = R.id.downloadReport;
      Button downloadReport = ViewBindings.findChildViewById(rootView, id);
      if (downloadReport == null) {
        break missingId;
      }

      id = R.id.llRight;
      // The ID must resolve to a LinearLayout or a subclass, because findChildViewById's generic
      // result is assigned to this type.
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.txtCommissionAmount;
      TextView txtCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionAmount == null) {
        break missingId;
      }

      id = R.id.txtCommissionLabel;
      TextView txtCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPolicyNo;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      id = R.id.txtPremiumAmount;
      TextView txtPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new InsuranceLayoutMotorReportsBinding((LinearLayout) rootView, downloadReport,
          llRight, txtCommissionAmount, txtCommissionLabel, txtDate, txtMobileNo, txtPolicyNo,
          txtPremiumAmount, txtType);
    }
    // The numeric ID is turned back into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
