/*
 * Binds the row_insurance_attach_item layout to typed fields. inflate builds the views from the
 * layout and hands the root to bind, which looks up seven TextViews by ID under that root and
 * stores them with the root in a new instance. Callers can also call bind directly on an existing
 * view from this layout. Each field is final and set once in the private constructor. If a
 * required view is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RowInsuranceAttachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgDownload;

  @NonNull
  public final TextView imgEdit;

  @NonNull
  public final TextView imgRefresh;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRechargePrice;

  /**
   * Private so that instances come only from bind, and only after every view has been found.
   */
  private RowInsuranceAttachItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imgDownload, @NonNull TextView imgEdit, @NonNull TextView imgRefresh,
      @NonNull TextView txtMobileNo, @NonNull TextView txtPolicy, @NonNull TextView txtPrice,
      @NonNull TextView txtRechargePrice) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgEdit = imgEdit;
    this.imgRefresh = imgRefresh;
    this.txtMobileNo = txtMobileNo;
    this.txtPolicy = txtPolicy;
    this.txtPrice = txtPrice;
    this.txtRechargePrice = txtRechargePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInsuranceAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInsuranceAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens below through addView, so
    // parent is used here only to build the root's layout params.
    View root = inflater.inflate(R.layout.row_insurance_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInsuranceAttachItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. When a lookup fails, the break leaves it set to that ID for
    // the error message. For example, if imgDownload and imgEdit are found but imgRefresh is not,
    // the message names the imgRefresh resource.
    int id;
    missingId: {
      id = R.id.imgDownload;
      TextView imgDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      TextView imgEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      TextView imgRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtRechargePrice;
      TextView txtRechargePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRechargePrice == null) {
        break missingId;
      }

      return new RowInsuranceAttachItemBinding((LinearLayout) rootView, imgDownload, imgEdit,
          imgRefresh, txtMobileNo, txtPolicy, txtPrice, txtRechargePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
