/*
 * Binds the activity_order_history layout, a LinearLayout root holding a RecyclerView, three
 * TextViews and an included toolbar. bind resolves each child by id. The toolbar view is then
 * wrapped by ToolbarBinding.bind, so its own children are reached through the nested toolbar
 * field. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNoOrder;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtReturnOrder;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtNoOrder, @NonNull TextView txtOrder, @NonNull TextView txtReturnOrder) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtNoOrder = txtNoOrder;
    this.txtOrder = txtOrder;
    this.txtReturnOrder = txtReturnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the three TextViews are checked. If ToolbarBinding.bind throws, that exception
      // propagates first, and a missing txtNoOrder is not reported in that case.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtNoOrder;
      TextView txtNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOrder == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtReturnOrder;
      TextView txtReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the nested binding is stored
      // in place of the toolbar view.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, recycler, binding_toolbar,
          txtNoOrder, txtOrder, txtReturnOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
