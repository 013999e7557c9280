/*
 * Gives typed access to a RelativeLayout containing a LinearLayout and two text views. inflate
 * builds the layout and passes its root to bind, and bind can also be applied to an existing tree.
 * bind finds the three children by ID in a fixed order and returns an instance only when all are
 * found. Otherwise it throws, naming the first missing ID.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class CustomSpinnerBsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtMinAmount;

  /**
   * Private, so an instance always holds three non-null views found by bind.
   */
  private CustomSpinnerBsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView txtBankName, @NonNull TextView txtMinAmount) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.txtBankName = txtBankName;
    this.txtMinAmount = txtMinAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup so the failure path can report it. If txtBankName is
      // missing, the lookups stop there and txtMinAmount is never searched.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtMinAmount;
      TextView txtMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMinAmount == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new CustomSpinnerBsBinding((RelativeLayout) rootView, llTitle, txtBankName,
          txtMinAmount);
    }
    // The resource name lookup turns the failed ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
