/*
 * Wraps the inflated activity_microatm_transaction_bst layout and exposes only its LinearLayout
 * root, as it binds no child views by id.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.banking_service_two.R;

/**
 * A view binding class for the view defined in layout/activity_microatm_transaction_bst.xml.
 */
public final class ActivityMicroatmTransactionBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMicroatmTransactionBstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroatmTransactionBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroatmTransactionBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root joins parent only through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_microatm_transaction_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroatmTransactionBstBinding bind(@NonNull View rootView) {
    // Runtime check despite the @NonNull annotation: a null view fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is something other than a
    // LinearLayout.
    return new ActivityMicroatmTransactionBstBinding((LinearLayout) rootView);
  }
}
