/*
 * Wraps the activity_transaction_aeps layout, whose LinearLayout root has no child views bound, so
 * the binding holds only the root. inflate creates the tree and passes it to bind, which
 * null-checks it and casts it.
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

/**
 * ViewBinding for the activity_transaction_aeps layout.
 */
public final class ActivityTransactionAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTransactionAepsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_aeps, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionAepsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check throws with the parameter
    // name. A root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTransactionAepsBinding((LinearLayout) rootView);
  }
}
