/*
 * Binds the LinearLayout root of insurance_activity_customer_mobile_details to its form controls.
 * These are four EditTexts for IMEI, invoice number, model and purchase date, three Material
 * TextInputLayouts, a Spinner, an image, a bottom RelativeLayout and a proceed button. inflate
 * produces the tree, and bind resolves each of the eleven children in field order before building
 * the immutable holder. A missing child throws with its resource name rather than leaving a null
 * field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class InsuranceActivityCustomerMobileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedCustomer;

  @NonNull
  public final EditText edtIMEI;

  @NonNull
  public final EditText edtInvoiceNumber;

  @NonNull
  public final EditText edtModel;

  @NonNull
  public final EditText edtPurchaseDate;

  /**
   * Resolved by its own id in bind, independently of the EditText fields.
   */
  @NonNull
  public final TextInputLayout ilIMEI;

  @NonNull
  public final TextInputLayout ilInvoice;

  @NonNull
  public final TextInputLayout ilModel;

  @NonNull
  public final ImageView imgMobileInsurance;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Spinner secondSpinner;

  private InsuranceActivityCustomerMobileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceedCustomer, @NonNull EditText edtIMEI,
      @NonNull EditText edtInvoiceNumber, @NonNull EditText edtModel,
      @NonNull EditText edtPurchaseDate, @NonNull TextInputLayout ilIMEI,
      @NonNull TextInputLayout ilInvoice, @NonNull TextInputLayout ilModel,
      @NonNull ImageView imgMobileInsurance, @NonNull RelativeLayout rlBottom,
      @NonNull Spinner secondSpinner) {
    this.rootView = rootView;
    this.btnProceedCustomer = btnProceedCustomer;
    this.edtIMEI = edtIMEI;
    this.edtInvoiceNumber = edtInvoiceNumber;
    this.edtModel = edtModel;
    this.edtPurchaseDate = edtPurchaseDate;
    this.ilIMEI = ilIMEI;
    this.ilInvoice = ilInvoice;
    this.ilModel = ilModel;
    this.imgMobileInsurance = imgMobileInsurance;
    this.rlBottom = rlBottom;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityCustomerMobileDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no container layout params and the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityCustomerMobileDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root itself for bind. addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.insurance_activity_customer_mobile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityCustomerMobileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findChildViewById call, so a break exits with id holding the
    // first id not found in the order below. For example, if both ilModel and rlBottom are
    // missing, only ilModel is reported.
    missingId: {
      id = R.id.btnProceedCustomer;
      Button btnProceedCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedCustomer == null) {
        break missingId;
      }

      id = R.id.edtIMEI;
      EditText edtIMEI = ViewBindings.findChildViewById(rootView, id);
      if (edtIMEI == null) {
        break missingId;
      }

      id = R.id.edtInvoiceNumber;
      EditText edtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.edtModel;
      EditText edtModel = ViewBindings.findChildViewById(rootView, id);
      if (edtModel == null) {
        break missingId;
      }

      id = R.id.edtPurchaseDate;
      EditText edtPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (edtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.ilIMEI;
      // The lookup is generic, so the result is cast to the declared type at this assignment. A
      // view with this id but of another type therefore surfaces as a ClassCastException here
      // rather than as a null.
      TextInputLayout ilIMEI = ViewBindings.findChildViewById(rootView, id);
      if (ilIMEI == null) {
        break missingId;
      }

      id = R.id.ilInvoice;
      TextInputLayout ilInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ilInvoice == null) {
        break missingId;
      }

      id = R.id.ilModel;
      TextInputLayout ilModel = ViewBindings.findChildViewById(rootView, id);
      if (ilModel == null) {
        break missingId;
      }

      id = R.id.imgMobileInsurance;
      ImageView imgMobileInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileInsurance == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.secondSpinner;
      Spinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even with every child present.
      return new InsuranceActivityCustomerMobileDetailsBinding((LinearLayout) rootView,
          btnProceedCustomer, edtIMEI, edtInvoiceNumber, edtModel, edtPurchaseDate, ilIMEI,
          ilInvoice, ilModel, imgMobileInsurance, rlBottom, secondSpinner);
    }
    // The name is resolved only on this failure path, in package:type/entry form, e.g.
    // com.dranono.pay1:id/secondSpinner when that spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
