/*
 * Binds a compact row showing an amount and a bank reference id inside a LinearLayout root.
 * inflate builds the hierarchy and optionally attaches it. bind then resolves both text views
 * before the private constructor stores them, so a holder never has a missing field.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemDmtTextBankRefIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankRefId;

  private ItemDmtTextBankRefIdBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bankRefId) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankRefId = bankRefId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmtTextBankRefIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmtTextBankRefIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView; passing attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_dmt_text_bank_ref_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmtTextBankRefIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // amount is checked before bankRefId, so a layout missing both reports amount.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bankRefId;
      TextView bankRefId = ViewBindings.findChildViewById(rootView, R.id.bankRefId);
      if (bankRefId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemDmtTextBankRefIdBinding((LinearLayout) rootView, amount, bankRefId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
