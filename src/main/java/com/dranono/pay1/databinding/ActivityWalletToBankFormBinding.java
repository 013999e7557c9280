/*
 * Gives typed access to the eight child views of the activity_wallet_to_bank_form layout: four
 * EditText fields, three ImageView fields and one Button. Both inflate overloads end in bind,
 * which resolves the ids beneath the root in declaration order. When all are found, bind builds
 * the binding with the root cast to RelativeLayout; otherwise it throws, naming the first missing
 * id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityWalletToBankFormBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView customerPic;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final ImageView panCard;

  @NonNull
  public final ImageView passbook;

  @NonNull
  public final EditText retailerName;

  @NonNull
  public final Button submit;

  /**
   * Private; bind is the single source of instances, and it passes only non-null views.
   */
  private ActivityWalletToBankFormBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountNumber, @NonNull EditText bankName, @NonNull ImageView customerPic,
      @NonNull EditText ifsc, @NonNull ImageView panCard, @NonNull ImageView passbook,
      @NonNull EditText retailerName, @NonNull Button submit) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.customerPic = customerPic;
    this.ifsc = ifsc;
    this.panCard = panCard;
    this.passbook = passbook;
    this.retailerName = retailerName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletToBankFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletToBankFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, so bind
    // searches the right tree even when a parent is given.
    View root = inflater.inflate(R.layout.activity_wallet_to_bank_form, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletToBankFormBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById looks only among descendants of rootView; a match on rootView itself is
      // not found.
      id = R.id.accountNumber;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.customerPic;
      ImageView customerPic = ViewBindings.findChildViewById(rootView, id);
      if (customerPic == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.panCard;
      ImageView panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.passbook;
      ImageView passbook = ViewBindings.findChildViewById(rootView, id);
      if (passbook == null) {
        break missingId;
      }

      id = R.id.retailerName;
      EditText retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      // Example: if all seven earlier views exist but submit does not, the block is left with id
      // equal to R.id.submit, and the message names id/submit.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWalletToBankFormBinding((RelativeLayout) rootView, accountNumber, bankName,
          customerPic, ifsc, panCard, passbook, retailerName, submit);
    }
    // Converts the kept id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
