/*
 * Binds activity_ask_permission, a RelativeLayout root with a confirm Button and a RecyclerView.
 * inflate inflates it and calls bind, which requires both children and throws naming whichever is
 * missing first.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityAskPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvPermissions;

  private ActivityAskPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvPermissions) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvPermissions = rvPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_permission, parent, false);
    // Adding the root after inflating, rather than letting the inflater attach it, keeps root
    // pointing at the inflated layout that bind must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskPermissionBinding bind(@NonNull View rootView) {
    int id;
    // btnConfirm is checked first, so if both views are missing the message names btnConfirm.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvPermissions;
      RecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissions == null) {
        break missingId;
      }

      // Succeeds only with both views present; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAskPermissionBinding((RelativeLayout) rootView, btnConfirm, rvPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
