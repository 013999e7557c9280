/*
 * Binds the activity_dpos layout, whose ConstraintLayout root must contain an include5 view and a
 * txtServiceActivated TextView. inflate builds the hierarchy and defers to bind. bind checks
 * include5 first and then the TextView, and throws a NullPointerException that names the first id
 * it does not find.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityDposBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so code that needs the included layout's specific type, or its children,
   * must cast it or look them up itself.
   */
  @NonNull
  public final View include5;

  @NonNull
  public final TextView txtServiceActivated;

  private ActivityDposBinding(@NonNull ConstraintLayout rootView, @NonNull View include5,
      @NonNull TextView txtServiceActivated) {
    this.rootView = rootView;
    this.include5 = include5;
    this.txtServiceActivated = txtServiceActivated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_dpos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDposBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = ViewBindings.findChildViewById(rootView, id);
      if (include5 == null) {
        break missingId;
      }

      id = R.id.txtServiceActivated;
      TextView txtServiceActivated = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceActivated == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the lookups above search only its
      // descendants, never the root itself.
      return new ActivityDposBinding((ConstraintLayout) rootView, include5, txtServiceActivated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
