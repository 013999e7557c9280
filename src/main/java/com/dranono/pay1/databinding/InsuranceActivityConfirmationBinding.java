/*
 * Binds the LinearLayout root of insurance_activity_confirmation to a proceed button, a
 * confirmation image, and seven text views for customer, retailer, insurance type, price,
 * validity, claim procedure and detail text. The two inflate overloads build the tree from the
 * layout and hand it to bind. bind looks up each child in field order and passes them to the
 * private constructor. All fields are final and non-null once built, and a missing child ends bind
 * with a NullPointerException naming it, so no partly bound object is returned.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedMobileInsurance;

  /**
   * The field name matches the layout id exactly as written, since bind looks it up with
   * R.id.imgCOnfirm.
   */
  @NonNull
  public final ImageView imgCOnfirm;

  @NonNull
  public final TextView txtClaimProcedure;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDetailedText;

  @NonNull
  public final TextView txtInsurancePrice;

  @NonNull
  public final TextView txtInsuranceType;

  @NonNull
  public final TextView txtRetailerName;

  @NonNull
  public final TextView txtValidity;

  private InsuranceActivityConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceedMobileInsurance, @NonNull ImageView imgCOnfirm,
      @NonNull TextView txtClaimProcedure, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDetailedText, @NonNull TextView txtInsurancePrice,
      @NonNull TextView txtInsuranceType, @NonNull TextView txtRetailerName,
      @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.btnProceedMobileInsurance = btnProceedMobileInsurance;
    this.imgCOnfirm = imgCOnfirm;
    this.txtClaimProcedure = txtClaimProcedure;
    this.txtCustomerName = txtCustomerName;
    this.txtDetailedText = txtDetailedText;
    this.txtInsurancePrice = txtInsurancePrice;
    this.txtInsuranceType = txtInsuranceType;
    this.txtRetailerName = txtRetailerName;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated root that bind needs. addView
    // below attaches it on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.insurance_activity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all nine lookups, and id always names the most recent one, so any
    // break reports exactly the view that findChildViewById could not find under the root.
    missingId: {
      id = R.id.btnProceedMobileInsurance;
      Button btnProceedMobileInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedMobileInsurance == null) {
        break missingId;
      }

      id = R.id.imgCOnfirm;
      ImageView imgCOnfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgCOnfirm == null) {
        break missingId;
      }

      id = R.id.txtClaimProcedure;
      TextView txtClaimProcedure = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimProcedure == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDetailedText;
      TextView txtDetailedText = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailedText == null) {
        break missingId;
      }

      id = R.id.txtInsurancePrice;
      TextView txtInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurancePrice == null) {
        break missingId;
      }

      id = R.id.txtInsuranceType;
      TextView txtInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceType == null) {
        break missingId;
      }

      id = R.id.txtRetailerName;
      TextView txtRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerName == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new InsuranceActivityConfirmationBinding((LinearLayout) rootView,
          btnProceedMobileInsurance, imgCOnfirm, txtClaimProcedure, txtCustomerName,
          txtDetailedText, txtInsurancePrice, txtInsuranceType, txtRetailerName, txtValidity);
    }
    // For example, with txtValidity absent, id still equals R.id.txtValidity after the break, and
    // the message reads Missing required view with ID: followed by
    // com.dranono.pay1:id/txtValidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
