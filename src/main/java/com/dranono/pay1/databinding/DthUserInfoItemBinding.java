/*
 * Binds the dth_user_info_item layout, a ConstraintLayout root holding two TextViews for a label
 * and a value. inflate creates the views and hands the root to bind. bind finds both TextViews by
 * id and throws if either is absent.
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

/**
 * Instances come only from bind, so both TextView fields are always non-null.
 */
public final class DthUserInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  private DthUserInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DthUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DthUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent only when the flag is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dth_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DthUserInfoItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DthUserInfoItemBinding((ConstraintLayout) rootView, labelTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
