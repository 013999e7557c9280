/*
 * Gives typed access to the views of the activity_shop_insurance_status layout, so callers do not
 * have to look each one up by id. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up seventeen views in a fixed order and stops at the first one it cannot find.
 * The private constructor runs only after every lookup has succeeded, so a returned binding never
 * holds a null view. Otherwise bind throws an exception naming the missing view's resource.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class ActivityShopInsuranceStatusBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once and is never null, because bind reaches
   * the constructor only after all seventeen lookups have found a view.
   */
  @NonNull
  public final Button btnGetShopInsurance;

  @NonNull
  public final ImageView imgShopInsured;

  @NonNull
  public final ImageView imgShopNotInsured;

  @NonNull
  public final LinearLayout llConTop;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llShopInsured;

  @NonNull
  public final RelativeLayout rlNotInsured;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInsured;

  @NonNull
  public final TextView txtInsuredAmount;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPremiumAmount;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtPurchaseDate;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final TextView txtValidityDuration;

  /**
   * Only stores the references. All null checks happen in bind before this is called, so the
   * constructor validates nothing itself.
   */
  private ActivityShopInsuranceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetShopInsurance, @NonNull ImageView imgShopInsured,
      @NonNull ImageView imgShopNotInsured, @NonNull LinearLayout llConTop,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llShopInsured,
      @NonNull RelativeLayout rlNotInsured, @NonNull TextView txtInfo, @NonNull TextView txtInsured,
      @NonNull TextView txtInsuredAmount, @NonNull TextView txtPremium,
      @NonNull TextView txtPremiumAmount, @NonNull TextView txtPurchase,
      @NonNull TextView txtPurchaseDate, @NonNull TextView txtShopName,
      @NonNull TextView txtValidity, @NonNull TextView txtValidityDuration) {
    this.rootView = rootView;
    this.btnGetShopInsurance = btnGetShopInsurance;
    this.imgShopInsured = imgShopInsured;
    this.imgShopNotInsured = imgShopNotInsured;
    this.llConTop = llConTop;
    this.llNoData = llNoData;
    this.llShopInsured = llShopInsured;
    this.rlNotInsured = rlNotInsured;
    this.txtInfo = txtInfo;
    this.txtInsured = txtInsured;
    this.txtInsuredAmount = txtInsuredAmount;
    this.txtPremium = txtPremium;
    this.txtPremiumAmount = txtPremiumAmount;
    this.txtPurchase = txtPurchase;
    this.txtPurchaseDate = txtPurchaseDate;
    this.txtShopName = txtShopName;
    this.txtValidity = txtValidity;
    this.txtValidityDuration = txtValidityDuration;
  }

  /**
   * Narrows the return type from View to LinearLayout, which the covariant override of
   * ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied and the view stays detached.
   */
  @NonNull
  public static ActivityShopInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent is used only to build LayoutParams, then adds the
   * view itself. Inflating with attach set to true would return parent instead of the layout's
   * root, and bind needs the layout's root.
   */
  @NonNull
  public static ActivityShopInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_insurance_status, parent, false);
    // parent is dereferenced here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these ids, not only one inflated above. The root
   * itself must be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityShopInsuranceStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out past the return, leaving id set to the view that failed. Lookups
    // run in field order, so if both txtInfo and txtShopName are absent, the error names txtInfo.
    missingId: {
      id = R.id.btnGetShopInsurance;
      // The cast is checked only at runtime. A view with this id that is not a Button throws
      // ClassCastException instead of the missing-view error.
      Button btnGetShopInsurance = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGetShopInsurance);
      if (btnGetShopInsurance == null) {
        break missingId;
      }

      id = R.id.imgShopInsured;
      ImageView imgShopInsured = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgShopInsured);
      if (imgShopInsured == null) {
        break missingId;
      }

      id = R.id.imgShopNotInsured;
      ImageView imgShopNotInsured = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgShopNotInsured);
      if (imgShopNotInsured == null) {
        break missingId;
      }

      id = R.id.llConTop;
      LinearLayout llConTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llConTop);
      if (llConTop == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llShopInsured;
      LinearLayout llShopInsured = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShopInsured);
      if (llShopInsured == null) {
        break missingId;
      }

      id = R.id.rlNotInsured;
      RelativeLayout rlNotInsured = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlNotInsured);
      if (rlNotInsured == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtInfo);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInsured;
      TextView txtInsured = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtInsured);
      if (txtInsured == null) {
        break missingId;
      }

      id = R.id.txtInsuredAmount;
      TextView txtInsuredAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtInsuredAmount);
      if (txtInsuredAmount == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPremium);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtPremiumAmount;
      TextView txtPremiumAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPremiumAmount);
      if (txtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPurchase);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDate;
      TextView txtPurchaseDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPurchaseDate);
      if (txtPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShopName);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtValidity);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.txtValidityDuration;
      TextView txtValidityDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtValidityDuration);
      if (txtValidityDuration == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityShopInsuranceStatusBinding((LinearLayout) rootView, btnGetShopInsurance,
          imgShopInsured, imgShopNotInsured, llConTop, llNoData, llShopInsured, rlNotInsured,
          txtInfo, txtInsured, txtInsuredAmount, txtPremium, txtPremiumAmount, txtPurchase,
          txtPurchaseDate, txtShopName, txtValidity, txtValidityDuration);
    }
    // id still holds the constant whose lookup returned null. getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
