/*
 * Binds the KYC upload layout, whose root is a LinearLayout. It holds two RecyclerView grids for
 * address and identity documents, an address spinner and two label TextViews. inflate creates the
 * tree from loan_activity_upload_kyc and calls bind, which checks the five ids in order and builds
 * the binding only if all are present. The RecyclerViews and the spinner are only referenced here,
 * so they show nothing until the caller gives them adapters.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * getRoot returns the LinearLayout type, so a caller placing the root needs no cast.
 */
public final class LoanActivityUploadKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGridAddressDocs;

  @NonNull
  public final RecyclerView rvGridIdentityDocs;

  @NonNull
  public final Spinner spinnerAddress;

  @NonNull
  public final TextView txtAddressProof;

  @NonNull
  public final TextView txtIdentityProof;

  private LoanActivityUploadKycBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGridAddressDocs, @NonNull RecyclerView rvGridIdentityDocs,
      @NonNull Spinner spinnerAddress, @NonNull TextView txtAddressProof,
      @NonNull TextView txtIdentityProof) {
    this.rootView = rootView;
    this.rvGridAddressDocs = rvGridAddressDocs;
    this.rvGridIdentityDocs = rvGridIdentityDocs;
    this.spinnerAddress = spinnerAddress;
    this.txtAddressProof = txtAddressProof;
    this.txtIdentityProof = txtIdentityProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityUploadKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation; attachment happens
    // on the next line when requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.loan_activity_upload_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityUploadKycBinding bind(@NonNull View rootView) {
    int id;
    // The address grid is checked first and the identity label last; for example, if both
    // spinnerAddress and txtIdentityProof are missing, id stops at R.id.spinnerAddress and only
    // that name is reported.
    missingId: {
      id = R.id.rvGridAddressDocs;
      RecyclerView rvGridAddressDocs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGridAddressDocs == null) {
        break missingId;
      }

      id = R.id.rvGridIdentityDocs;
      RecyclerView rvGridIdentityDocs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGridIdentityDocs == null) {
        break missingId;
      }

      id = R.id.spinnerAddress;
      Spinner spinnerAddress = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressProof;
      TextView txtAddressProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddressProof == null) {
        break missingId;
      }

      id = R.id.txtIdentityProof;
      TextView txtIdentityProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIdentityProof == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than as a missing-view error.
      return new LoanActivityUploadKycBinding((LinearLayout) rootView, rvGridAddressDocs,
          rvGridIdentityDocs, spinnerAddress, txtAddressProof, txtIdentityProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
