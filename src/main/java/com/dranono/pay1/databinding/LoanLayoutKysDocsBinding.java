/*
 * Binds the loan_layout_kys_docs layout, a LinearLayout root with one image and one text view, to
 * typed fields. inflate creates the views and calls bind. bind checks both children by id before
 * constructing the binding, so a binding exists only when both were found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanLayoutKysDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShopInsurance;

  @NonNull
  public final TextView txtDocName;

  private LoanLayoutKysDocsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShopInsurance, @NonNull TextView txtDocName) {
    this.rootView = rootView;
    this.imgShopInsurance = imgShopInsurance;
    this.txtDocName = txtDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, leaving the root's layout params unset by any
   * container.
   */
  @NonNull
  public static LoanLayoutKysDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanLayoutKysDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater size the root for that parent
    // without adding it. addView below does the adding if asked.
    View root = inflater.inflate(R.layout.loan_layout_kys_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanLayoutKysDocsBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both children are absent, the reported id is
    // R.id.imgShopInsurance.
    missingId: {
      id = R.id.imgShopInsurance;
      ImageView imgShopInsurance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance == null) {
        break missingId;
      }

      id = R.id.txtDocName;
      TextView txtDocName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDocName == null) {
        break missingId;
      }

      return new LoanLayoutKysDocsBinding((LinearLayout) rootView, imgShopInsurance, txtDocName);
    }
    // id still holds the value assigned just before the failed lookup. Its resource name forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
