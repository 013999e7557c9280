/*
 * Wraps the fragment_payments layout, a FrameLayout root holding the payment RecyclerView, so
 * callers get the list as a typed field. inflate builds the tree and passes it to bind. bind finds
 * the list by id, then returns a binding or throws a NullPointerException naming the id it could
 * not find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerPaymentList;

  private FragmentPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerPaymentList) {
    this.rootView = rootView;
    this.recyclerPaymentList = recyclerPaymentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root, while parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    // Passing true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.recyclerPaymentList;
      RecyclerView recyclerPaymentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
      // thrown.
      return new FragmentPaymentsBinding((FrameLayout) rootView, recyclerPaymentList);
    }
    // Reached only when the list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
