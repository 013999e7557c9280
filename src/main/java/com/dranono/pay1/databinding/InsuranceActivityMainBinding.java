/*
 * Binds the main insurance layout, whose ConstraintLayout root holds a toolbar and a txtMarquee
 * text view. inflate creates the tree from R.layout.insurance_activity_main and bind resolves both
 * children. The toolbar is not kept as a plain view but passed through ToolbarBinding.bind, and
 * that result is stored.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtMarquee;

  private InsuranceActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtMarquee) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtMarquee = txtMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done by addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because it is handed on to ToolbarBinding.bind before txtMarquee is
      // looked up, so that call runs even when txtMarquee later turns out to be missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtMarquee;
      TextView txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      // Casting requires the root of the layout to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new InsuranceActivityMainBinding((ConstraintLayout) rootView, binding_toolbar,
          txtMarquee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
