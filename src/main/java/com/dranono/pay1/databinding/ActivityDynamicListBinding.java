/*
 * Binds the activity_dynamic_list layout, whose root is a ConstraintLayout, to its two required
 * children, btnNext and frameLayout. The inflate overloads inflate the layout unattached and pass
 * its root to bind. bind looks up both views and either builds the binding or throws, naming the
 * first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityDynamicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Only bind calls this, after both views were found, so neither field is ever null.
   */
  private ActivityDynamicListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the tree's root is of another type.
      return new ActivityDynamicListBinding((ConstraintLayout) rootView, btnNext, frameLayout);
    }
    // Reached only by a break. id still holds the failed lookup, which is btnNext if both views
    // are missing, because btnNext is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
