/*
 * Wraps the views of the dth_activity layout in typed fields so callers can reach them without
 * their own id lookups. Both inflate overloads end in bind, and callers can also pass an existing
 * view to bind directly. bind looks up the button, support FAB, recycler view and title by id
 * under the root. It builds the object only if all four are found and the root is a
 * RelativeLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.SupportFabView;

/**
 * The constructor is private and is only called from bind after all four lookups succeed, so every
 * public field holds a non-null view.
 */
public final class DthActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAddSupply;

  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleProduct;

  private DthActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAddSupply,
      @NonNull SupportFabView fabSupport, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.buttonAddSupply = buttonAddSupply;
    this.fabSupport = fabSupport;
    this.recyclerView = recyclerView;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from it
    // without adding the view. Attaching happens separately below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // several views are missing, the first one in this order is reported.
    int id;
    missingId: {
      id = R.id.buttonAddSupply;
      Button buttonAddSupply = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSupply == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new DthActivityBinding((RelativeLayout) rootView, buttonAddSupply, fabSupport,
          recyclerView, titleProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
