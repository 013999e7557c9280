/*
 * Wraps the fragment_invoices layout, which has a FrameLayout root holding a single RecyclerView.
 * inflate creates the view and calls bind, which either returns a binding exposing the list or
 * throws naming the missing id.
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

public final class FragmentInvoicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerInvoiceList;

  private FragmentInvoicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerInvoiceList) {
    this.rootView = rootView;
    this.recyclerInvoiceList = recyclerInvoiceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here. parent.addView handles attaching, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // recyclerInvoiceList is the only required child, so this one lookup decides whether bind
      // succeeds or throws.
      id = R.id.recyclerInvoiceList;
      RecyclerView recyclerInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoiceList == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentInvoicesBinding((FrameLayout) rootView, recyclerInvoiceList);
    }
    // The message uses the resource name of the failed id, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
