/*
 * Holds the views of the shop-confirmation layout: a Button and eight TextViews, all looked up by
 * ID under a LinearLayout root. Both inflate methods build the tree from
 * R.layout.activity_shop_confirm and hand it to bind. bind checks the nine IDs one after another
 * and returns a complete binding only if all of them are present. Otherwise it throws an exception
 * naming the first ID that is missing.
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

public final class ActivityShopConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout; no other member exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHomeScreen;

  @NonNull
  public final TextView txtGST;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPolicyId;

  @NonNull
  public final TextView txtPremiumAmount;

  @NonNull
  public final TextView txtSum;

  @NonNull
  public final TextView txtSumInsured;

  @NonNull
  public final TextView txtTotalPremium;

  @NonNull
  public final TextView txtValidity;

  /**
   * Reached only from bind, after each view has been found and cast, so no field is ever null.
   */
  private ActivityShopConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnHomeScreen,
      @NonNull TextView txtGST, @NonNull TextView txtPolicy, @NonNull TextView txtPolicyId,
      @NonNull TextView txtPremiumAmount, @NonNull TextView txtSum, @NonNull TextView txtSumInsured,
      @NonNull TextView txtTotalPremium, @NonNull TextView txtValidity) {
    this.rootView = rootView;
    this.btnHomeScreen = btnHomeScreen;
    this.txtGST = txtGST;
    this.txtPolicy = txtPolicy;
    this.txtPolicyId = txtPolicyId;
    this.txtPremiumAmount = txtPremiumAmount;
    this.txtSum = txtSum;
    this.txtSumInsured = txtSumInsured;
    this.txtTotalPremium = txtTotalPremium;
    this.txtValidity = txtValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopConfirmBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after the block can name it.
    int id;
    // A break skips the return and goes to the throw, and the order of checks decides which ID is
    // reported when several are missing. For example, with txtSum and txtValidity both absent, the
    // message names txtSum.
    missingId: {
      id = R.id.btnHomeScreen;
      // A view of another class under this ID makes the cast throw ClassCastException instead of
      // the missing-view error.
      Button btnHomeScreen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeScreen == null) {
        break missingId;
      }

      id = R.id.txtGST;
      TextView txtGST = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGST == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TextView txtPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtPolicyId;
      TextView txtPolicyId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyId == null) {
        break missingId;
      }

      id = R.id.txtPremiumAmount;
      TextView txtPremiumAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumAmount == null) {
        break missingId;
      }

      id = R.id.txtSum;
      TextView txtSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSum == null) {
        break missingId;
      }

      id = R.id.txtSumInsured;
      TextView txtSumInsured = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSumInsured == null) {
        break missingId;
      }

      id = R.id.txtTotalPremium;
      TextView txtTotalPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPremium == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot declares, or this cast fails.
      return new ActivityShopConfirmBinding((LinearLayout) rootView, btnHomeScreen, txtGST,
          txtPolicy, txtPolicyId, txtPremiumAmount, txtSum, txtSumInsured, txtTotalPremium,
          txtValidity);
    }
    // getResourceName turns the int ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
