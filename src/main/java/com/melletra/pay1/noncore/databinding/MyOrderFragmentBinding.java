/*
 * Holds a typed reference to the RecyclerView inside the FrameLayout root of the my_order_fragment
 * layout. The inflate overloads build the view tree and pass its root to bind, which finds the
 * RecyclerView by id and only then builds the holder. With no parent, the root stays detached for
 * the caller to place.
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

public final class MyOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerMyOrders;

  private MyOrderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerMyOrders) {
    this.rootView = rootView;
    this.recyclerMyOrders = recyclerMyOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the FrameLayout root instead of parent, so
    // bind gets it. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.my_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerMyOrders;
      RecyclerView recyclerMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyOrders == null) {
        break missingId;
      }

      return new MyOrderFragmentBinding((FrameLayout) rootView, recyclerMyOrders);
    }
    // Reached only when recyclerMyOrders is absent. The resource name turns the numeric id into
    // readable text, such as one ending ":id/recyclerMyOrders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
