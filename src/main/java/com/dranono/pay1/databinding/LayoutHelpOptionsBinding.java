/*
 * Wraps the inflated layout_help_options view tree and keeps typed references to its root
 * RelativeLayout, an ImageView and a TextView, so callers need no findViewById calls. Both inflate
 * overloads end in bind, the single place that checks the views and calls the private constructor,
 * and a bound object's fields never change afterwards.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutHelpOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView txtContactValue;

  private LayoutHelpOptionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHelp,
      @NonNull RelativeLayout rlTop, @NonNull TextView txtContactValue) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.rlTop = rlTop;
    this.txtContactValue = txtContactValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view by hand; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutHelpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_help_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-view exception, if the
      // layout's top element is not a RelativeLayout.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.txtContactValue;
      TextView txtContactValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContactValue == null) {
        break missingId;
      }

      return new LayoutHelpOptionsBinding((RelativeLayout) rootView, imgHelp, rlTop,
          txtContactValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
