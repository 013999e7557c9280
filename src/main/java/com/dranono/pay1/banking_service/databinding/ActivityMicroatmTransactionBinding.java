/*
 * Wraps R.layout.activity_microatm_transaction and keeps only its LinearLayout root, exposed
 * through getRoot, since no child views are bound; both inflate overloads route through bind.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service.R;

public final class ActivityMicroatmTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMicroatmTransactionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroatmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and added with
   * addView, so it joins the parent once.
   */
  @NonNull
  public static ActivityMicroatmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_microatm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroatmTransactionBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, since no child lookup would do it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMicroatmTransactionBinding((LinearLayout) rootView);
  }
}
