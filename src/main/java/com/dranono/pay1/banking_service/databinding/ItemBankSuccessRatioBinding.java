/*
 * Inflates item_bank_success_ratio and binds its LinearLayout root, two TextViews (bankName and
 * bankPercent) and a ProgressBar named progress. Both inflate overloads pass the new view to bind.
 * bind resolves the three children in that order and builds the instance only if all exist.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemBankSuccessRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankPercent;

  /**
   * This field is typed as a plain ProgressBar; a view with this ID of any other type fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind with all three children already found.
   */
  private ItemBankSuccessRatioBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull TextView bankPercent, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankPercent = bankPercent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the caller sets layout
   * params.
   */
  @NonNull
  public static ItemBankSuccessRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemBankSuccessRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_success_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankSuccessRatioBinding bind(@NonNull View rootView) {
    // Child views are looked up in order; the first missing one is reported.
    int id;
    // Example: if bankName and bankPercent are found but progress is not, id holds R.id.progress
    // at the break and the exception names that resource.
    missingId: {
      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankPercent;
      TextView bankPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankPercent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ItemBankSuccessRatioBinding((LinearLayout) rootView, bankName, bankPercent,
          progress);
    }
    // The message is built from the resource name of whichever id was current at the break, not
    // from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
