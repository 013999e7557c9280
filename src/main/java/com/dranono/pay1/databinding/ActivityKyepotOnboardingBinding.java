/*
 * Binds the activity_kyepot_onboarding layout to two fields: a TextView found by id and a nested
 * ToolbarBinding built from the view with the toolbar id. inflate builds the tree from the layout
 * and calls bind on its root. bind either returns a complete binding or throws, naming the first
 * id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityKyepotOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submit;

  /**
   * Holds the binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityKyepotOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView submit, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKyepotOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKyepotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if asked, the root is added to parent by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_kyepot_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKyepotOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run submit first, then toolbar, so a layout missing both reports only submit.
    missingId: {
      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only a found toolbar view reaches ToolbarBinding.bind; a missing one breaks out before
      // this line.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout.
      return new ActivityKyepotOnboardingBinding((RelativeLayout) rootView, submit, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
