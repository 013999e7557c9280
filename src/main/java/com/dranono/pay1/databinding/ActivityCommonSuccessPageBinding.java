/*
 * Gives typed access to the success-page layout's root and sixteen child views, each held in a
 * final field. Either inflate overload loads the layout and passes the root to bind. bind looks up
 * every required child by id, stops at the first one it cannot find and throws with that id's
 * resource name. When all are found, bind hands them to the private constructor. The object keeps
 * no state beyond these view references, all assigned once at construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class ActivityCommonSuccessPageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPolicyHolderDetails;

  @NonNull
  public final CardView cardPolicySuccessDetails;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtBackToHome;

  /**
   * Held as a LinearLayout, not a TextView, because bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout txtBottomView;

  @NonNull
  public final TextView txtDownloadPolicyDoc;

  @NonNull
  public final TextView txtGstAmount;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNewRecharge;

  @NonNull
  public final TextView txtPolicyAmount;

  @NonNull
  public final TextView txtRechargeAmount;

  @NonNull
  public final TextView txtRetailerCommision;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so instances come only from bind, which passes a non-null view found in the layout
   * for every argument.
   */
  private ActivityCommonSuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPolicyHolderDetails, @NonNull CardView cardPolicySuccessDetails,
      @NonNull LinearLayout formLayout, @NonNull ImageView imgSuccess,
      @NonNull TextView txtBackToHome, @NonNull LinearLayout txtBottomView,
      @NonNull TextView txtDownloadPolicyDoc, @NonNull TextView txtGstAmount,
      @NonNull TextView txtId, @NonNull TextView txtMobile, @NonNull TextView txtNewRecharge,
      @NonNull TextView txtPolicyAmount, @NonNull TextView txtRechargeAmount,
      @NonNull TextView txtRetailerCommision, @NonNull TextView txtStatus,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.cardPolicyHolderDetails = cardPolicyHolderDetails;
    this.cardPolicySuccessDetails = cardPolicySuccessDetails;
    this.formLayout = formLayout;
    this.imgSuccess = imgSuccess;
    this.txtBackToHome = txtBackToHome;
    this.txtBottomView = txtBottomView;
    this.txtDownloadPolicyDoc = txtDownloadPolicyDoc;
    this.txtGstAmount = txtGstAmount;
    this.txtId = txtId;
    this.txtMobile = txtMobile;
    this.txtNewRecharge = txtNewRecharge;
    this.txtPolicyAmount = txtPolicyAmount;
    this.txtRechargeAmount = txtRechargeAmount;
    this.txtRetailerCommision = txtRetailerCommision;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  /**
   * The covariant return narrows ViewBinding's View root to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCommonSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from it but
    // leaves attaching to the addView below, so root is always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_common_success_page, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSuccessPageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks to the throw after it,
    // and only a run where all sixteen lookups succeed reaches the return.
    missingId: {
      id = R.id.cardPolicyHolderDetails;
      // findChildViewById searches below rootView and takes its result type from the assignment. A
      // view with this id but a different class therefore fails here with ClassCastException
      // rather than returning null.
      CardView cardPolicyHolderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyHolderDetails == null) {
        break missingId;
      }

      id = R.id.cardPolicySuccessDetails;
      CardView cardPolicySuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicySuccessDetails == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txtBackToHome;
      TextView txtBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
        break missingId;
      }

      id = R.id.txtBottomView;
      LinearLayout txtBottomView = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomView == null) {
        break missingId;
      }

      id = R.id.txtDownloadPolicyDoc;
      TextView txtDownloadPolicyDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPolicyDoc == null) {
        break missingId;
      }

      id = R.id.txtGstAmount;
      TextView txtGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGstAmount == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtNewRecharge;
      TextView txtNewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtNewRecharge == null) {
        break missingId;
      }

      id = R.id.txtPolicyAmount;
      TextView txtPolicyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyAmount == null) {
        break missingId;
      }

      id = R.id.txtRechargeAmount;
      TextView txtRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txtRetailerCommision;
      TextView txtRetailerCommision = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerCommision == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonSuccessPageBinding((LinearLayout) rootView,
          cardPolicyHolderDetails, cardPolicySuccessDetails, formLayout, imgSuccess, txtBackToHome,
          txtBottomView, txtDownloadPolicyDoc, txtGstAmount, txtId, txtMobile, txtNewRecharge,
          txtPolicyAmount, txtRechargeAmount, txtRetailerCommision, txtStatus, txtTotal);
    }
    // Reached only by a break. If imgSuccess is absent, id still holds R.id.imgSuccess, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
