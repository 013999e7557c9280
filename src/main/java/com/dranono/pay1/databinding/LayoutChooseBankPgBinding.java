/*
 * Wraps the bank-choice row layout in typed view references: inflate builds the tree from its
 * resource and hands the root to bind, which checks that each required child exists and returns an
 * instance or throws. The root itself serves as clTop, so only the two image views are searched
 * for.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutChooseBankPgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final ImageView imgRb;

  private LayoutChooseBankPgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView imgBankLogo,
      @NonNull ImageView imgRb) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgBankLogo = imgBankLogo;
    this.imgRb = imgRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseBankPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseBankPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout parameters,
    // while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.layout_choose_bank_pg, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate always passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseBankPgBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails on this cast with a ClassCastException, before
      // any child lookup.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.imgBankLogo;
      ImageView imgBankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.imgRb;
      ImageView imgRb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      return new LayoutChooseBankPgBinding((ConstraintLayout) rootView, clTop, imgBankLogo, imgRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
