/*
 * Binds activity_alert_details, a RelativeLayout root with a RecyclerView and an included toolbar.
 * The toolbar is exposed as its own ToolbarBinding rather than as a raw view. bind finds both
 * children and only then builds the instance.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvShowAlerts;

  /**
   * Holds a nested binding, so toolbar views are reached as toolbar.<field> through
   * ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAlertDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvShowAlerts, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvShowAlerts = rvShowAlerts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvShowAlerts;
      RecyclerView rvShowAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvShowAlerts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typing is left to
      // ToolbarBinding.bind, which receives this view as its own root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so a missing toolbar id is reported here with
      // this layout's resource name.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAlertDetailsBinding((RelativeLayout) rootView, rvShowAlerts,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
