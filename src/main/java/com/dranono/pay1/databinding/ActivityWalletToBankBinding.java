/*
 * Gives typed access to seven child views of the activity_wallet_to_bank layout, with a
 * RelativeLayout root. inflate produces the root and delegates to bind. bind finds each id beneath
 * the root in a fixed order and constructs the binding only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ActivityWalletToBankBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activate;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView form;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  /**
   * Reachable only through bind, which supplies non-null views, so the public fields never hold
   * null.
   */
  private ActivityWalletToBankBinding(@NonNull RelativeLayout rootView, @NonNull Button activate,
      @NonNull TextView emptyView, @NonNull TextView form, @NonNull RecyclerView recyclerView,
      @NonNull Button search, @NonNull TextView title, @NonNull TextView to) {
    this.rootView = rootView;
    this.activate = activate;
    this.emptyView = emptyView;
    this.form = form;
    this.recyclerView = recyclerView;
    this.search = search;
    this.title = title;
    this.to = to;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletToBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_wallet_to_bank, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletToBankBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activate;
      Button activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      // Example: with activate present but emptyView absent, id is left as R.id.emptyView and the
      // exception message ends in id/emptyView.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or a ClassCastException is thrown even though
      // every child was found.
      return new ActivityWalletToBankBinding((RelativeLayout) rootView, activate, emptyView, form,
          recyclerView, search, title, to);
    }
    // getResourceName gives the package:id/entry form of the kept id, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
