/*
 * Connects the shop insurance amount layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up thirteen descendant views by
 * id and either wraps them in an unchangeable holder or throws if any one is absent. The
 * constructor is private, so instances come only from inflate or bind. Callers then reach the
 * views through the public final fields and reach the tree through getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityShopInsuranceAmountBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind, kept so that getRoot returns the tree that every field
   * below points into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtRevenue;

  @NonNull
  public final TextInputLayout ilInventoryAmount;

  @NonNull
  public final TextInputLayout ilRevenue;

  @NonNull
  public final LinearLayout llInsuranceAmount;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAmountText;

  @NonNull
  public final TextView txtInLacs;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtSumAmount;

  @NonNull
  public final TextView txtValidity;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup came back non-null. Since each field is
   * final and set here once, no reference can be null for the life of the object.
   */
  private ActivityShopInsuranceAmountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText edtAmount, @NonNull EditText edtRevenue,
      @NonNull TextInputLayout ilInventoryAmount, @NonNull TextInputLayout ilRevenue,
      @NonNull LinearLayout llInsuranceAmount, @NonNull TextView txt,
      @NonNull TextView txtAmountText, @NonNull TextView txtInLacs, @NonNull TextView txtPremium,
      @NonNull TextView txtSumAmount, @NonNull TextView txtValidity, @NonNull View view) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtAmount = edtAmount;
    this.edtRevenue = edtRevenue;
    this.ilInventoryAmount = ilInventoryAmount;
    this.ilRevenue = ilRevenue;
    this.llInsuranceAmount = llInsuranceAmount;
    this.txt = txt;
    this.txtAmountText = txtAmountText;
    this.txtInLacs = txtInLacs;
    this.txtPremium = txtPremium;
    this.txtSumAmount = txtSumAmount;
    this.txtValidity = txtValidity;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInsuranceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInsuranceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still shapes the layout params. The manual addView below does the attaching,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_shop_insurance_amount, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInsuranceAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in this fixed order, so when several views are absent only the first is
    // reported. For example, a layout lacking both edtRevenue and txtPremium reports edtRevenue.
    missingId: {
      id = R.id.btnContinue;
      // The result is a generic view, so a view with this id that is not a Button fails here with
      // a ClassCastException instead of the missing-view error.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtRevenue;
      EditText edtRevenue = ViewBindings.findChildViewById(rootView, id);
      if (edtRevenue == null) {
        break missingId;
      }

      id = R.id.ilInventoryAmount;
      TextInputLayout ilInventoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (ilInventoryAmount == null) {
        break missingId;
      }

      id = R.id.ilRevenue;
      TextInputLayout ilRevenue = ViewBindings.findChildViewById(rootView, id);
      if (ilRevenue == null) {
        break missingId;
      }

      id = R.id.llInsuranceAmount;
      LinearLayout llInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtAmountText;
      TextView txtAmountText = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountText == null) {
        break missingId;
      }

      id = R.id.txtInLacs;
      TextView txtInLacs = ViewBindings.findChildViewById(rootView, id);
      if (txtInLacs == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtSumAmount;
      TextView txtSumAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSumAmount == null) {
        break missingId;
      }

      id = R.id.txtValidity;
      TextView txtValidity = ViewBindings.findChildViewById(rootView, id);
      if (txtValidity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws a
      // ClassCastException even when all thirteen children are present.
      return new ActivityShopInsuranceAmountBinding((LinearLayout) rootView, btnContinue, edtAmount,
          edtRevenue, ilInventoryAmount, ilRevenue, llInsuranceAmount, txt, txtAmountText,
          txtInLacs, txtPremium, txtSumAmount, txtValidity, view);
    }
    // This is reached only through a break, with id holding the lookup that failed.
    // getResourceName turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
